/*
 * A read-only ListIterator that delegates navigation to a wrapped list iterator and casts elements
 * to String. Both kinds behave the same. remove, add and set always throw
 * UnsupportedOperationException.
 */
package app.core;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    /**
     * Every method branches on this value, but all branches are identical.
     */
    public final byte kind;
    /**
     * The constructor does not set this field. It must be assigned before any navigation call, or
     * a NullPointerException follows.
     */
    public ListIterator iterator;

    @Override // java.util.ListIterator
    public final boolean hasNext() {
        switch (this.kind) {
            case 0:
                // hasNext, hasPrevious, nextIndex and previousIndex pass straight through to the
                // wrapped iterator.
                return this.iterator.hasNext();
            default:
                return this.iterator.hasNext();
        }
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        switch (this.kind) {
            case 0:
                return this.iterator.hasPrevious();
            default:
                return this.iterator.hasPrevious();
        }
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        switch (this.kind) {
            case 0:
                return this.iterator.nextIndex();
            default:
                return this.iterator.nextIndex();
        }
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        switch (this.kind) {
            case 0:
                return this.iterator.previousIndex();
            default:
                return this.iterator.previousIndex();
        }
    }

    @Override // java.util.ListIterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                // Removal is never supported, whatever the kind.
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override // java.util.ListIterator
    public final void add(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // The argument is cast first, so a non-String argument throws
                    // ClassCastException rather than UnsupportedOperationException.
                    String str = (String) obj;
                    throw new UnsupportedOperationException();
                }
            default:
                {
                    String str = (String) obj;
                    throw new UnsupportedOperationException();
                }
        }
    }

    @Override // java.util.ListIterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                // A non-String element throws ClassCastException here.
                return (String) this.iterator.next();
            default:
                return (String) this.iterator.next();
        }
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        switch (this.kind) {
            case 0:
                // The backward step behaves like next, including the String cast.
                return (String) this.iterator.previous();
            default:
                return (String) this.iterator.previous();
        }
    }

    @Override // java.util.ListIterator
    public final void set(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    // As in add, a non-String argument fails the cast before the
                    // unsupported-operation exception.
                    String str = (String) obj;
                    throw new UnsupportedOperationException();
                }
            default:
                {
                    String str = (String) obj;
                    throw new UnsupportedOperationException();
                }
        }
    }

    public StringListIterator(byte b) {
        // Only kind is set here.
        this.kind = b;
    }
}
