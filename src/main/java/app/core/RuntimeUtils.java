package app.core;

/**
 * The hash of a long the code calls under this name (the same as Long.hashCode).
 */
public final class RuntimeUtils {

    private RuntimeUtils() {
    }

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
