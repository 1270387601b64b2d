/*
 * Combines two pp5 conditions into one that passes an int only when both pass, testing left first.
 * simplify rebuilds the node from simplified children, and implies compares it with another
 * condition.
 */
package app.core;

public final class AndCondition extends pp5 {
    public final pp5 left;
    public final pp5 right;

    public AndCondition(pp5 left, pp5 right) {
        this.left = left;
        this.right = right;
    }

    @Override
    public final pp5 simplify() {
        // When the simplified left equals TRUE, the node becomes TRUE at once and the right side
        // is never simplified.
        pp5 simplifiedLeft = this.left.simplify();
        if (!Objects2.equal(simplifiedLeft, ConditionConstant.TRUE)) {
            pp5 simplifiedRight = this.right.simplify();
            if (!Objects2.equal(simplifiedLeft, ConditionConstant.FALSE)) {
                if (Objects2.equal(simplifiedRight, ConditionConstant.TRUE)) {
                    return ConditionConstant.TRUE;
                } else if (Objects2.equal(simplifiedRight, ConditionConstant.FALSE)) {
                    return simplifiedLeft;
                } else {
                    // A left side that implies the right is returned alone. Otherwise a new node
                    // is built, even when neither child changed.
                    return simplifiedLeft.implies(simplifiedRight) ? simplifiedLeft : new AndCondition(simplifiedLeft, simplifiedRight);
                }
            } else {
                return simplifiedRight;
            }
        } else {
            return ConditionConstant.TRUE;
        }
    }

    @Override
    public final boolean implies(pp5 other) {
        // Only identity counts, or another AndCondition whose sides are each implied by the
        // matching side here. Any other argument, null included, gives false.
        if (this == other) {
            return true;
        } else if (other instanceof AndCondition) {
            AndCondition otherAnd = (AndCondition) other;
            if (this.left.implies(otherAnd.left) && this.right.implies(otherAnd.right)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final String toString() {
        return this.left + " and " + this.right;
    }

    @Override
    public final boolean test(int value) {
        // && skips right.test once left fails.
        return this.left.test(value) && this.right.test(value);
    }
}
