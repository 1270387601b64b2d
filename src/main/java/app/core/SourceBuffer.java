package app.core;

/**
 * Result of a service connection attempt, as the connection callbacks pass it on. status 0 is
 * success; any other value is the failure code (4 asks the user to sign in).
 */
public final class SourceBuffer {
    public final int status;

    public SourceBuffer(int status) {
        this.status = status;
    }
}
