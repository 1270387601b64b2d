package app.core;

/** The argument check failures of the generated enum and back-stack code: each call throws. */
public final class Errors {
    private Errors() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(Object value, String message) {
        throw new IllegalArgumentException(value + message);
    }

    /** A state check failure: each call throws. */
    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
