package app.core;

/**
 * The throwable the ANR watchdog (TaskRunner2 kind 6) reports: it carries the blocked main
 * thread's stack, not its own. The kind byte is kept as given.
 */
public final class AnrException extends Exception {
    public final int kind;

    public AnrException(String message, byte kind) {
        super(message);
        this.kind = kind;
    }
}
