package app.core;

public final class UnionType extends Condition {
    public final Condition left;
    public final Condition right;

    public UnionType(Condition left, Condition right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final boolean accepts(int value) {
        // This short-circuits, so right is never asked when left already accepts the value.
        return this.left.accepts(value) || this.right.accepts(value);
    }

    @Override
    public final Condition simplify() {
        Condition simpLeft = this.left.simplify();

        // simpLeft is ANY, so the whole union is ANY.
        if (Objects2.areEqual(simpLeft, ConditionConstant.ANY)) {
            return ConditionConstant.ANY;
        }

        // right is simplified only after left is known not to be ANY, so a left ANY skips this
        // work.
        Condition simpRight = this.right.simplify();

        // simpLeft is NONE, so the union is just simpRight.
        if (Objects2.areEqual(simpLeft, ConditionConstant.NONE)) {
            return simpRight;
        }

        // simpRight is ANY, so the whole union is ANY.
        if (Objects2.areEqual(simpRight, ConditionConstant.ANY)) {
            return ConditionConstant.ANY;
        }

        // simpRight is NONE, so the union is just simpLeft.
        if (Objects2.areEqual(simpRight, ConditionConstant.NONE)) return simpLeft;

        // Only left covering right is checked here. If right covers left instead, both operands
        // are kept.
        if (simpLeft.subsumes(simpRight)) return simpLeft;

        return new UnionType(simpLeft, simpRight);
    }

    @Override
    public final boolean subsumes(Condition other) {
        if(this == other) return true;

        // Operands are compared pairwise, left with left and right with right. A non-union other
        // always gives false, even when one operand would cover it.
        if((other instanceof UnionType)) {
            Condition otherLeft = ((UnionType)other).left;
            Condition otherRight = ((UnionType)other).right;

            if(this.left.subsumes(otherLeft) && this.right.subsumes(otherRight)) return true;
        }

        return false;
    }

    @Override
    public final String toString() {
        return this.left + " or " + this.right;
    }
}
