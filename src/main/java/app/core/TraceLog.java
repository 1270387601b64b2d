package app.core;

/**
 * Verbose log lines of the call code go to the log sinks planted here. The app plants none, so
 * loggerCount() is 0 and callers skip building the line.
 */
public final class TraceLog {
    private TraceLog() {
    }

    public static int loggerCount() {
        return 0;
    }

    public static void log() {
    }
}
