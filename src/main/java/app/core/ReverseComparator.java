/*
 * Comparator that reverses another by passing it the two arguments in swapped order. descending
 * returns the wrapped comparator itself, so reversing twice gives back the original object.
 * equals, hashCode and toString all come from the wrapped comparator.
 */
package app.core;

import java.io.Serializable;

public final class ReverseComparator extends AbstractComparator implements Serializable {

    public final AbstractComparator original;

    public ReverseComparator(AbstractComparator abstractComparator) {
        super(0);
        this.original = abstractComparator;
    }

    @Override // app.core.AbstractComparator
    public final AbstractComparator descending() {
        return this.original;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return this.original.compare(obj2, obj);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReverseComparator) {
            return this.original.equals(((ReverseComparator) obj).original);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Negating the hash keeps reversals of equal comparators equal in hash, while it usually
        // differs from the wrapped comparator's own hash.
        return -this.original.hashCode();
    }

    @Override
    public final String toString() {
        return this.original + ".reverse()";
    }
}
