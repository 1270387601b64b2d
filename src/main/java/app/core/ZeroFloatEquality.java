/*
 * Gives value equality where all instances are equal: equals is true for the same object or any
 * other ZeroFloatEquality, since Float.compare(0.0f, 0.0f) is always 0, and hashCode is the
 * constant 0 + 16337 = 16337.
 */
package app.core;

public final class ZeroFloatEquality {
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null) {
                Class otherClass = other.getClass();
                if (ZeroFloatEquality.class == otherClass) {
                    if (Float.compare(0.0f, 0.0f) == 0) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Float.floatToIntBits(0.0f) + 16337;
    }
}
