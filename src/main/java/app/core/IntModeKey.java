/*
 * Key defined by an integer mode, and equality compares mode alone. For the base class, mode 2
 * passes 2 instead of 1, and mode 3 passes 2 instead of null.
 */
package app.core;

public final class IntModeKey extends BaseKey {
    public final int mode;

    public IntModeKey(int mode) {
        super(KeyKind.DEFAULT, mode == 2 ? 2 : 1, mode == 3 ? 2 : null);
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof IntModeKey) && this.mode == ((IntModeKey) obj).mode;
    }

    @Override
    public final int hashCode() {
        return VectorPathFactory.zeroBasedIndex(this.mode);
    }
}
