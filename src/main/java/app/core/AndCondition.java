/*
 * Represents the conjunction of two conditions: a value is accepted only when both sides accept
 * it, and simplify folds constant sides away or drops a redundant side.
 */
package app.core;

public final class AndCondition extends Condition {
    public final Condition left;
    public final Condition right;

    public AndCondition(Condition left, Condition right) {
        this.left = left;
        this.right = right;
    }

    /**
     * Worked cases: if left reduces to NONE, NONE is returned and right is never simplified; if
     * left reduces to ANY, right's simplified form is returned; if right reduces to ANY, left's
     * simplified form is returned.
     */
    @Override
    public final Condition simplify() {
        Condition simplifiedLeft = this.left.simplify();
        if (!Objects2.equal(simplifiedLeft, ConditionConstant.NONE)) {
            // The right side is simplified only when the left side did not reduce to the FALSE
            // constant.
            Condition simplifiedRight = this.right.simplify();
            if (!Objects2.equal(simplifiedLeft, ConditionConstant.ANY)) {
                if (Objects2.equal(simplifiedRight, ConditionConstant.NONE)) {
                    return ConditionConstant.NONE;
                } else if (Objects2.equal(simplifiedRight, ConditionConstant.ANY)) {
                    return simplifiedLeft;
                } else {
                    // When left accepts all that right does, the pair collapses to right. Otherwise a new
                    // node holds both simplified sides.
                    return simplifiedLeft.subsumes(simplifiedRight) ? simplifiedRight : new AndCondition(simplifiedLeft, simplifiedRight);
                }
            } else {
                return simplifiedRight;
            }
        } else {
            return ConditionConstant.NONE;
        }
    }

    /**
     * The check is pairwise. Another AND node is covered only when each side here subsumes the
     * matching side there. A condition of any other kind is reported as not subsumed.
     */
    @Override
    public final boolean subsumes(Condition other) {
        if (this == other) {
            return true;
        } else if (other instanceof AndCondition) {
            AndCondition otherAnd = (AndCondition) other;
            if (this.left.subsumes(otherAnd.left) && this.right.subsumes(otherAnd.right)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String toString() {
        return this.left + " and " + this.right;
    }

    /**
     * Short-circuits, so right is not consulted once left rejects the value.
     */
    @Override
    public final boolean accepts(int value) {
        return this.left.accepts(value) && this.right.accepts(value);
    }
}
