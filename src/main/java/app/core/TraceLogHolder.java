package app.core;

/** The call code's log settings; its companion is checked before a verbose log line. */
public final class TraceLogHolder {
    public static final TraceLogHolder Companion = new TraceLogHolder();
}
