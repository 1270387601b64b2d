package app.core;

/**
 * The throw helper the copied library code calls when a checked exception can't go on: the cause is
 * rethrown wrapped in a RuntimeException.
 */
public final class IllegalArgumentThrower {
    private IllegalArgumentThrower() {
    }

    /** Throws the cause wrapped in a RuntimeException; callers follow it with `throw null`. */
    public static void throwWrapped(Throwable cause) {
        throw new RuntimeException(cause);
    }
}
