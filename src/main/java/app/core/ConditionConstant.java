package app.core;

/**
 * The two constant conditions: ANY accepts every value and NONE accepts none.
 */
public final class ConditionConstant extends Condition {
    public static final ConditionConstant ANY = new ConditionConstant(true);
    public static final ConditionConstant NONE = new ConditionConstant(false);

    public final boolean result;

    public ConditionConstant(boolean result) {
        this.result = result;
    }

    @Override
    public final boolean accepts(int value) {
        return this.result;
    }

    @Override
    public final Condition simplify() {
        return this;
    }

    /**
     * ANY covers every condition; NONE covers only itself.
     */
    @Override
    public final boolean subsumes(Condition other) {
        return this.result || this == other;
    }

    @Override
    public final String toString() {
        return this.result ? "any" : "none";
    }
}
