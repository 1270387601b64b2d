/*
 * Identity-only key: equals holds only for the same instance, matching identityHashCode.
 */
package app.core;

public final class SentinelKey {
    static {
        // Runs once on class load, and every result is discarded.
        VectorPathFactory.of(0, 1, 2, 3, 4);
        IntValues.valueOf(5);
        IntValues.valueOf(6);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every other object, SentinelKey or not, is unequal.
        if (obj instanceof SentinelKey) {
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
