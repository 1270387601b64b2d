package app.core;

public final class IntKindKey extends KeyBase {
    public final int kind;

    public IntKindKey(int what) {
        super(KeyKind.INT, what == 2 ? 2 : 1, what == 3 ? Integer.valueOf(2) : null);
        this.kind = what;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality compares kind alone; the super arguments are derived from kind, so they cannot
        // differ between equal keys.
        if (obj instanceof IntKindKey) {
            if (this.kind == ((IntKindKey) obj).kind) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return VectorPathFactory.zeroBasedIndex(this.kind);
    }
}
