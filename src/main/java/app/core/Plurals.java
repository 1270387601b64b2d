/*
 * Value holder around an insertion-ordered map of items, with equality, hashing and text all taken
 * from the map.
 */
package app.core;

import java.util.LinkedHashMap;

public final class Plurals {
    public final LinkedHashMap items;

    public Plurals(LinkedHashMap items) {
        this.items = items;
    }

    @Override
    public final boolean equals(Object obj) {
        // Map equality ignores insertion order, so two instances with the same entries in a
        // different order are equal.
        if (this != obj) {
            return (obj instanceof Plurals) && this.items.equals(((Plurals) obj).items);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "Plurals(items=" + this.items + ')';
    }
}
