package app.core;

/**
 * A test on an int value that can be simplified and compared for coverage, as UnionType does for
 * an "or" of two conditions.
 */
public abstract class Condition {
    /**
     * True when the value meets this condition.
     */
    public abstract boolean accepts(int value);

    /**
     * An equivalent condition, with ANY and NONE folded away where they decide the result.
     */
    public abstract Condition simplify();

    /**
     * True when every value this other condition accepts is accepted by this one too.
     */
    public abstract boolean subsumes(Condition other);
}
