package app.core;

/**
 * Diagnostics of the group call room. The callers only touch its companion before they check the
 * log level.
 */
public final class RoomDiagnostics {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
