/*
 * Singleton marker with constant hash 0 whose equals accepts any SharedEmptyMarker, so all
 * instances compare equal. Loading the class also calls AndroidVersion.valueOf with 0, 1 and 2.
 */
package app.core;

public final class SharedEmptyMarker {

    public static final SharedEmptyMarker INSTANCE = new SharedEmptyMarker();

    static {
        AndroidVersion.valueOf(0);
        AndroidVersion.valueOf(1);
        AndroidVersion.valueOf(2);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SharedEmptyMarker)) {
            return false;
        }
        int current = AndroidVersion.current;
        return true;
    }

    public int hashCode() {
        return 0;
    }
}
