/*
 * Runs four AndroidVersion value checks when the class loads. Any two CompatVersion instances are
 * equal, and every instance hashes to the same constant, 16337 multiplied by 961.
 */
package app.core;

public final class CompatVersion {

    static {
        AndroidVersion.checkValue(0);
        AndroidVersion.checkValue(1);
        AndroidVersion.checkValue(2);
        AndroidVersion.checkValue(3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompatVersion)) {
            return false;
        }
        int version = AndroidVersion.current;
        return true;
    }

    @Override
    public final int hashCode() {
        return ((16337 + 0) * 31 + 0) * 31;
    }
}
