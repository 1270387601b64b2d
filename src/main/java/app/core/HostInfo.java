package app.core;

/** The parts of a URL authority UrlSafetyChecker reads: the ASCII host, the port and the user info. */
public final class HostInfo {
    public final String host;
    public final Integer port;
    public final String userInfo;

    public HostInfo(String host, Integer port, String userInfo) {
        this.host = host;
        this.port = port;
        this.userInfo = userInfo;
    }
}
