/*
 * Base for immutable hash sets: construct removes duplicates through an open-addressed table and
 * picks the empty, single-element or hashed form. copyOf reuses a non-partial immutable set as is,
 * and asList builds its list view once and caches it.
 */
package app.core;

import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.Set;
import java.util.SortedSet;

public abstract class ImmutableSet extends FrozenCollection implements Set {
    public static final int NO_FLAGS = 0;
    public transient FrozenList cachedList;

    /**
     * Returns the smallest power of two, at least 2, that holds setSize at no more than 0.7 load:
     * for 10 the start is 16 and 11.2 covers it, while for 12 the start of 16 doubles to 32.
     */
    public static int tableSize(int setSize) {
        int tableSize = Math.max(setSize, 2);
        // below this size a power-of-two table keeps the load factor under 0.7
        if (tableSize >= 751619276) {
            // From there up to 2^30 - 1 the table is capped at 2^30, the largest power of two an
            // int can hold; larger sizes go to Logger.failArgument.
            boolean withinLimit = tableSize < 1073741824;
            if (withinLimit) {
                return 1073741824;
            }
            Logger.failArgument("collection too large");
            return 0;
        }
        int size = Integer.highestOneBit(tableSize - 1) << 1;
        while (size * 0.7d < tableSize) {
            size <<= 1;
        }
        return size;
    }

    /**
     * elements must hold at least n entries; its first n slots are rewritten so the unique
     * elements come first in first-seen order and the rest are null.
     */
    public static ImmutableSet construct(int n, Object... elements) {
        switch (n) {
            case 0:
                return HashedFrozenSet.EMPTY;
            case 1:
                Object element = elements[0];
                Objects.requireNonNull(element);
                return new SingleElementSet(element);
            default:
                int tableSize = tableSize(n);
                Object[] uniqueElements = new Object[tableSize];
                int mask = tableSize - 1;
                int hashCode = 0;
                int uniques = 0;
                for (int i = 0; i < n; i++) {
                    Object candidate = elements[i];
                    if (candidate == null) {
                        Logger.failNull(StringUtils.indexMessage(i, "at index "));
                        return null;
                    }
                    int elementHash = candidate.hashCode();
                    // probe until a free slot or an equal element turns up
                    int hash = PublishDefaults.smear(elementHash);
                    while (true) {
                        int index = hash & mask;
                        Object foundElement = uniqueElements[index];
                        if (foundElement == null) {
                            // uniques never exceeds i, so this only overwrites slots already read.
                            elements[uniques] = candidate;
                            uniqueElements[index] = candidate;
                            hashCode += elementHash;
                            uniques++;
                            break;
                        } else if (foundElement.equals(candidate)) {
                            break;
                        } else {
                            hash++;
                        }
                    }
                }
                Arrays.fill(elements, uniques, n, (Object) null);
                if (uniques == 1) {
                    Object singleElement = elements[0];
                    Objects.requireNonNull(singleElement);
                    return new SingleElementSet(singleElement);
                } else if (tableSize(uniques) < tableSize / 2) {
                    return construct(uniques, elements);
                } else {
                    // The element array is trimmed only when uniques is below three quarters of
                    // its length, so for length 8 five uniques copy to a 5-slot array while six
                    // keep all 8 slots.
                    Object[] dedupedElements = uniques < (elements.length >> 1) + (elements.length >> 2) ? Arrays.copyOf(elements, uniques) : elements;
                    return new HashedFrozenSet(dedupedElements, uniqueElements, hashCode, mask, uniques);
                }
        }
    }

    public static ImmutableSet copyOf(Collection elements) {
        ImmutableSet cached = null;
        // Sorted sets and partial views fall through to a fresh copy built from toArray.
        if ((elements instanceof ImmutableSet) && !(elements instanceof SortedSet)) {
            cached = (ImmutableSet) elements;
            if (!cached.isPartialView()) {
                return cached;
            }
        }
        Object[] array = elements.toArray();
        return construct(array.length, array);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two hashed sets with different hash codes cannot be equal, so this shortcut skips the
        // element comparison in CloseUtils.setEquals.
        if ((object instanceof ImmutableSet) && (this instanceof HashedFrozenSet) && (object instanceof HashedFrozenSet) && hashCode() != object.hashCode()) {
            return false;
        }
        return CloseUtils.setEquals(this, object);
    }

    @Override
    public FrozenList asList() {
        FrozenList result = this.cachedList;
        if (result == null) {
            FrozenList created = createAsList();
            this.cachedList = created;
            return created;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return CloseUtils.setHashCode(this);
    }

    public FrozenList createAsList() {
        Object[] array = toArray(FrozenCollection.EMPTY_ARRAY);
        FrozenListIterator emptyIterator = FrozenList.EMPTY_ITERATOR;
        return FrozenList.fromArray(array.length, array);
    }

    public ReadOnlyListIterator asListIterator() {
        FrozenList list = asList();
        return list.listIterator(0);
    }
}
