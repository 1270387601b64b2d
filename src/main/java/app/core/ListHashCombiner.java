/*
 * Static hash-combining steps. combineList and mixList compute the same value, Objects.hashCode
 * makes a null value add 0, and int overflow wraps silently.
 */
package app.core;

import java.util.Objects;

/** Hash steps for list and float fields: (result + hash(value)) * factor. */
public final class ListHashCombiner {

    private ListHashCombiner() {
    }

    public static int combineList(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    public static int mixList(int result, int factor, Object value) {
        return (result + Objects.hashCode(value)) * factor;
    }

    /**
     * Float.hashCode hashes the float's bits, so 0.0f and -0.0f give different results.
     */
    public static int addFloatHash(float value, int result, int factor) {
        return (result + Float.hashCode(value)) * factor;
    }
}
