/*
 * Tests an integer against a condition. An operand chosen by the type code is optionally reduced
 * modulo mod and checked for membership in a list of inclusive ranges, and the answer is inverted
 * when negated is set. accepts evaluates this for one input, simplify folds it for a fixed-zero
 * operand, subsumes compares two conditions structurally, and toString renders a compact form.
 */
package app.core;

import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import java.util.Arrays;
import java.util.Locale;

public final class IntegerRangeCondition extends Condition {
    public final Integer mod;
    public final boolean negated;
    public final IntRange[] ranges;
    /**
     * Type code from 1 to 7; toString fails for any other value, and subsumes treats types 1 and 2
     * as one group.
     */
    public final int type;

    public IntegerRangeCondition(int type, Integer num, boolean z, IntRange[] rangeArr) {
        this.type = type;
        this.mod = num;
        this.negated = z;
        this.ranges = rangeArr;
    }

    @Override
    public final Condition simplify() {
        boolean z2;
        switch (VectorPathFactory.zeroBasedIndex(this.type)) {
            case 0:
            case 1:
                // The first two zero-based type indices are normalized to type 1 and kept as a
                // range condition.
                return new IntegerRangeCondition(1, this.mod, this.negated, this.ranges);
            default:
                break;
        }
        boolean z3 = this.negated;
        IntRange[] rangeArr = this.ranges;
        int length = rangeArr.length;
        int i = 0;
        while (true) {
            if (i >= length) {
                z2 = false;
                break;
            }
            IntProgression range = rangeArr[i];
            // mod is not consulted because zero stays zero under any non-zero divisor.
            if (range.getFirst() <= 0 && 0 <= range.getLast()) {
                z2 = true;
                break;
            }
            i++;
        }
        // With the operand fixed at zero the condition folds into a constant
        if (z2 != z3) {
            return ConditionConstant.ANY;
        }
        return ConditionConstant.NONE;
    }

    @Override
    public final boolean subsumes(Condition other) {
        if (this != other) {
            if (other instanceof IntegerRangeCondition) {
                IntegerRangeCondition condition = (IntegerRangeCondition) other;
                int type = this.type;
                boolean absolute = type == 1 || type == 2;
                int otherType = condition.type;
                boolean otherAbsolute = otherType == 1 || otherType == 2;
                // Arrays.equals compares ranges pairwise in order, so [1..2,3..4] and [3..4,1..2]
                // do not subsume each other.
                if (absolute == otherAbsolute && Objects2.areEqual(this.mod, condition.mod) && this.negated == condition.negated && Arrays.equals(this.ranges, condition.ranges)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        String str;
        switch (this.type) {
            case 1:
                str = "N";
                break;
            case 2:
                str = "I";
                break;
            case 3:
                str = "V";
                break;
            case 4:
                str = "W";
                break;
            case 5:
                str = "F";
                break;
            case 6:
                str = "T";
                break;
            case 7:
                str = "C";
                break;
            default:
                // Any other code raises NullPointerException here.
                throw null;
        }
        StringBuilder sb = new StringBuilder(str.toLowerCase(Locale.ROOT));
        Integer num = this.mod;
        if (num != null) {
            sb.append(" % ");
            sb.append(num.intValue());
        }
        sb.append(' ');
        if (this.negated) {
            sb.append('!');
        }
        sb.append("= ");
        IntRange[] rangeArr = this.ranges;
        int length = rangeArr.length;
        boolean z = true;
        int i = 0;
        while (i < length) {
            IntProgression range = rangeArr[i];
            if (!z) {
                sb.append(',');
            }
            int i2 = range.getFirst();
            int i3 = range.getLast();
            // Example: type 2, mod 10, negated, ranges [1..1, 3..5] gives "i % 10 != 1,3..5"; a
            // single-value range prints no "..", and an empty range list leaves the text ending in
            // "= ".
            sb.append(i2);
            if (range.getFirst() != i3) {
                sb.append("..");
                sb.append(i3);
            }
            i++;
            z = false;
        }
        return sb.toString();
    }

    @Override
    public final boolean accepts(int i) {
        int abs;
        int i2;
        boolean z;
        switch (VectorPathFactory.zeroBasedIndex(this.type)) {
            case 0:
            case 1:
                // Only the first two type indices read the input, taking its absolute value; every
                // other type tests zero, which matches simplify.
                abs = Math.abs(i);
                break;
            default:
                abs = 0;
                break;
        }
        Integer num = this.mod;
        if (num != null) {
            // A mod of zero makes this throw ArithmeticException. Example: mod 10 and input -21
            // give abs 21 and remainder 1.
            i2 = abs % num.intValue();
        } else {
            i2 = abs;
        }
        IntRange[] rangeArr = this.ranges;
        int length = rangeArr.length;
        int i3 = 0;
        while (true) {
            if (i3 < length) {
                IntProgression range = rangeArr[i3];
                int i4 = range.getFirst();
                if (i2 <= range.getLast() && i4 <= i2) {
                    z = true;
                    break;
                }
                i3++;
            } else {
                z = false;
                break;
            }
        }
        // The result is membership XOR negated: with ranges [1..1] and negated false, the -21
        // above is accepted; with negated true, it is rejected.
        if (z == this.negated) {
            return false;
        }
        return true;
    }
}
