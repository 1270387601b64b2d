package app.core;

/**
 * The stored account as the start-up restore hands it to ApiClient (FileSharer.currentConfig):
 * sessionId is the account's user id, appName its display name, loggedIn its admin flag and
 * deviceToken its refresh token; baseUrl is the server URL it signed in to.
 */
public final class SessionConfig {
    public final String baseUrl;
    public final String sessionId;
    public final String authToken;
    public final String deviceToken;
    public final String appName;
    public final boolean loggedIn;
    public final long familyExpiresAt;

    public SessionConfig(String baseUrl, String sessionId, String authToken, String deviceToken, String appName, boolean loggedIn, long familyExpiresAt) {
        this.baseUrl = baseUrl;
        this.sessionId = sessionId;
        this.authToken = authToken;
        this.deviceToken = deviceToken;
        this.appName = appName;
        this.loggedIn = loggedIn;
        this.familyExpiresAt = familyExpiresAt;
    }
}
