/*
 * Read-only java.util.List base built on Kotlin's AbstractCollection, where subclasses supply only
 * get and getSize. Iteration, searching, equality and hashing all run through ListIteratorAdapter,
 * which walks this list by index. Every mutating List method throws UnsupportedOperationException.
 * subList hands this list and its bounds to ReadOnlySubList.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.collections.AbstractCollection;

public abstract class AbstractReadOnlyList extends AbstractCollection implements List {
    private static final int maxArraySize = 2147483639;
    public static final ListCompanion Companion = new ListCompanion();

    @Override
    public ListIterator<Object> listIterator(int i) {
        // Passes this list and the starting position to the adapter. iterator() and listIterator()
        // start at 0, and lastIndexOf starts at size() so that it can walk backward.
        return new ListIteratorAdapter(this, i);
    }

    public AbstractReadOnlyList() {
    }

    @Override
    public void add(int i, Object obj) {
        // All four mutators (add, addAll, remove, set) reject the call, so subclasses can never be
        // changed through the List interface.
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any List implementation can compare equal, not only this class, as the List.equals
        // contract requires.
        if (!(obj instanceof List)) {
            return false;
        }
        ListCompanion listCompanion = Companion;
        Collection collection = (Collection) obj;
        listCompanion.getClass();
        // The sizes are checked first so that the loop below can call it.next() once for each
        // element of this list without running past the end of the other list.
        if (size() != collection.size()) {
            return false;
        }
        Iterator it = collection.iterator();
        Iterator it2 = iterator();
        while (it2.hasNext()) {
            // Elements are compared pairwise in order, and the first mismatch ends the comparison.
            if (!Objects2.areEqual(it2.next(), it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public abstract Object get(int i);

    /**
     * Kotlin's AbstractCollection backs size() with this getter, so subclasses set the length
     * here.
     */
    @Override
    public abstract int getSize();

    @Override
    public int hashCode() {
        Companion.getClass();
        Iterator<Object> it = iterator();
        // Follows the List.hashCode formula: start at 1, then multiply by 31 and add each
        // element's hash, with 0 for null. An empty list gives 1, and a single element with hash 5
        // gives 31*1+5 = 36.
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override
    public int indexOf(Object obj) {
        // Counts positions while iterating forward and returns the first match, or -1 when nothing
        // matches.
        int i = 0;
        Iterator<Object> it = iterator();
        while (it.hasNext()) {
            if (Objects2.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ListIteratorAdapter(this, 0);
    }

    @Override
    public int lastIndexOf(Object obj) {
        // Walks backward from the end. After previous() returns a match, nextIndex() equals that
        // element's index. For [x, y, x] and x, the result is 2.
        ListIterator<Object> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Objects2.areEqual(listIterator.previous(), obj)) {
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override
    public ListIterator<Object> listIterator() {
        return new ListIteratorAdapter(this, 0);
    }

    @Override
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public List subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    public AbstractReadOnlyList(int i) {
    }
}
