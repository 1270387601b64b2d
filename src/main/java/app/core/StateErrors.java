package app.core;

/**
 * The IllegalStateException throws the code calls under this name.
 */
public final class StateErrors {

    private StateErrors() {
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void unexpected() {
        throw new IllegalStateException();
    }

    public static void alreadySet() {
        throw new IllegalStateException();
    }
}
