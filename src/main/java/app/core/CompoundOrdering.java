/*
 * Orders two objects by asking a fixed sequence of comparators in turn and returning the first
 * nonzero answer, or 0 when every comparator ties. Equality and hashing follow the array contents,
 * so instances built from equal comparators in the same order match.
 */
package app.core;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends AbstractComparator implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(Comparator primary, Comparator secondary) {
        super(0);
        // Array order sets priority: the secondary comparator is consulted only when the primary
        // returns 0.
        this.comparators = new Comparator[]{primary, secondary};
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        int i = 0;
        while (true) {
            Comparator[] comparators = this.comparators;
            if (i >= comparators.length) {
                return 0;
            }
            // For example, if primary returns 0 and secondary returns -3, the result is -3.
            int iCompare = comparators[i].compare(left, right);
            if (iCompare != 0) {
                return iCompare;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof CompoundOrdering) {
            // Element-wise and order-sensitive, so swapping primary and secondary yields unequal
            // instances.
            return Arrays.equals(this.comparators, ((CompoundOrdering) obj).comparators);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        return StringConcat.appendAndBuild(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
