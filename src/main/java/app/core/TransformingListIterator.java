package app.core;

import java.util.ListIterator;

/**
 * A list iterator over a wrapped one that hands out each element converted; moving, indexes and
 * removal go straight to the wrapped iterator, while set and add are not supported. Kind 1 (the
 * one SequentialListView builds) converts through its owner's converter.
 */
public final class TransformingListIterator implements ListIterator {
    public final Object owner;
    public final ListIterator backing;
    public final byte kind;

    public TransformingListIterator(Object owner, ListIterator backing, byte kind) {
        this.owner = owner;
        this.backing = backing;
        this.kind = kind;
    }

    private Object transform(Object from) {
        switch (this.kind) {
            case 1:
                return ((SequentialListView) this.owner).converter.apply(from);
            default:
                throw new IllegalStateException("Unknown kind " + this.kind);
        }
    }

    @Override
    public final boolean hasNext() {
        return this.backing.hasNext();
    }

    @Override
    public final Object next() {
        return transform(this.backing.next());
    }

    @Override
    public final boolean hasPrevious() {
        return this.backing.hasPrevious();
    }

    @Override
    public final Object previous() {
        return transform(this.backing.previous());
    }

    @Override
    public final int nextIndex() {
        return this.backing.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return this.backing.previousIndex();
    }

    @Override
    public final void remove() {
        this.backing.remove();
    }

    @Override
    public final void set(Object e) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void add(Object e) {
        throw new UnsupportedOperationException();
    }
}
