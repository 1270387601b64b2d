/*
 * Serializable generic pair that is compared and hashed by both components; either component may
 * be null.
 */
package app.core;

import java.io.Serializable;

public final class Pair2<A, B> implements Serializable {
    public final A first;
    public final B second;

    public Pair2(A first, B second) {
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof accepts a Pair2 with any type arguments, so two pairs with equal components
        // are equal whatever their declared types.
        if (!(other instanceof Pair2)) {
            return false;
        }
        Pair2 pair2 = (Pair2) other;
        return Objects2.areEqual(this.first, pair2.first) && Objects2.areEqual(this.second, pair2.second);
    }

    @Override // java.lang.Object
    public int hashCode() {
        A a = this.first;
        // A null component counts as hash 0, so (null, b) hashes to b.hashCode().
        int hashCode = (a != null ? a.hashCode() : 0) * 31;
        B b = this.second;
        return hashCode + (b != null ? b.hashCode() : 0);
    }

    public String toString() {
        // Produces text such as (1, x) through string conversion, so a null component prints as
        // null.
        return "(" + this.first + ", " + this.second + ')';
    }
}
