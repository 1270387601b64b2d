/*
 * Base for read-only, random-access lists. The index-based mutators here all throw
 * UnsupportedOperationException, while equals, hashCode, indexOf, lastIndexOf, contains, copyInto
 * and iteration are built only on the subclass's size and get. copyOf returns an existing
 * immutable list unchanged unless it reports being a partial view; such views, and any other list,
 * are copied into a RegularImmutableList, and nulls from foreign lists are rejected. subList
 * returns this, the shared empty list, or a SubImmutableList over the range.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableListBase extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * Returned by listIterator for every empty list instead of allocating a new iterator.
     */
    public static final ImmutableListIterator EMPTY_ITERATOR = new ImmutableListIterator(RegularImmutableList.EMPTY, 0);

    public static ImmutableListBase copyOf(List list) {
        int length;
        // Any ImmutableCollectionBase passed here is cast to ImmutableListBase; views reporting
        // isPartialView are copied into a fresh array, so the result does not hold on to a larger
        // backing list.
        if (list instanceof ImmutableCollectionBase) {
            ImmutableCollectionBase immutableCollectionBase = (ImmutableCollectionBase) list;
            ImmutableListBase immutableListBase = (ImmutableListBase) immutableCollectionBase;
            if (!immutableListBase.isPartialView()) {
                return immutableListBase;
            }
            Object[] array = immutableListBase.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
            length = array.length;
            if (length == 0) {
                return RegularImmutableList.EMPTY;
            }
            return new RegularImmutableList(array, length);
        }
        Object[] array2 = list.toArray();
        length = array2.length;
        // The first null throws with the message "at index N"; the builder's extra 9 characters
        // are the length of "at index ".
        for (int i = 0; i < length; i++) {
            if (array2[i] == null) {
                int i2 = i;
                throw new NullPointerException(new StringBuilder(String.valueOf(i2).length() + 9).append("at index ").append(i2).toString());
            }
        }
        if (length != 0) {
            return new RegularImmutableList(array2, length);
        }
        return RegularImmutableList.EMPTY;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List, java.util.Collection
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        List list = (List) obj;
        int size = size();
        if (size != list.size()) {
            return false;
        }
        // Non-RandomAccess lists are walked with iterators instead of get; the final hasNext check
        // rejects an iterator that yields more elements than its size reported.
        if (!(list instanceof RandomAccess)) {
            ImmutableListIterator listIterator = listIterator(0);
            Iterator it = list.iterator();
            while (listIterator.hasNext()) {
                if (!it.hasNext()) {
                    return false;
                }
                Object next = listIterator.next();
                Object next2 = it.next();
                // Same reference first, then equals, so two nulls count as a match.
                if (next != next2 && (next == null || !next.equals(next2))) {
                    return false;
                }
            }
            return !it.hasNext();
        }
        for (int i = 0; i < size; i++) {
            Object obj2 = get(i);
            Object obj3 = list.get(i);
            if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        int size = size();
        int i = 1;
        for (int i2 = 0; i2 < size; i2++) {
            // The same 31-based formula as List.hashCode, but hashCode is called on each element
            // directly, so the list must hold no nulls.
            i = (i * 31) + get(i2).hashCode();
        }
        return i;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Null never matches, in line with lists holding no null elements.
        if (obj == null) {
            return -1;
        }
        int size = size();
        for (int i = 0; i < size; i++) {
            if (obj.equals(get(i))) {
                return i;
            }
        }
        return -1;
    }

    @Override // java.util.List, java.util.Collection, java.lang.Iterable
    public final Iterator iterator() {
        return listIterator(0);
    }

    @Override // app.core.ImmutableCollectionBase
    public int copyInto(Object[] objArr) {
        int size = size();
        for (int i = 0; i < size; i++) {
            objArr[i] = get(i);
        }
        return size;
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj == null) {
            return -1;
        }
        for (int size = size() - 1; size >= 0; size--) {
            if (obj.equals(get(size))) {
                return size;
            }
        }
        return -1;
    }

    @Override // java.util.List
    public final ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public ImmutableListBase subList(int i, int i2) {
        // Bounds are checked before any view is built; for example, subList(2,5) on size 10 gives
        // a view with offset 2 and length 3, while subList(0,10) returns this.
        Intrinsics.checkPositionIndexes(i, i2, size());
        int i3 = i2 - i;
        if (i3 == size()) {
            return this;
        }
        if (i3 == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new SubImmutableList(this, i, i3);
    }

    @Override // java.util.List
    public final ImmutableListIterator listIterator(int i) {
        int size = size();
        // The position may equal size, which places the cursor after the last element; bad
        // positions are reported through ErrorReporter2, and the null return is reached only if
        // that call returns.
        if (i < 0 || i > size) {
            ErrorReporter2.indexOutOfBounds(Intrinsics.badPositionIndex(i, size, "index"));
            return null;
        }
        return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIterator(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }
}
