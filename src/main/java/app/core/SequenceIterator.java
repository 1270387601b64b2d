/*
 * Walks positions 0 to size-1 of a backing IndexedMap or ArraySet, reading keys, values or set
 * elements according to kind. The bound is copied from the collection's size when the iterator is
 * built and lowered only by this iterator's own remove, so the two stay in step only while
 * removals go through the iterator.
 */
package app.core;

import java.util.Iterator;

/**
 * Index-based iterator. Kind 0 yields IndexedMap keys, kind 1 yields IndexedMap values, and any
 * other kind yields ArraySet elements.
 */
public final class SequenceIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    public int index;
    public int size;
    public boolean canRemove;
    /**
     * Set by the constructors: 2 for an ArraySet, otherwise the type passed in for an IndexedMap.
     */
    public byte kind;
    public Object source;

    public SequenceIterator(ArraySet set) {
        this(set.size);
        this.kind = (byte) 2;
        this.source = set;
    }

    public SequenceIterator(int size) {
        this.size = size;
    }

    public SequenceIterator(IndexedMap backingCollection, byte type) {
        this(backingCollection.size);
        this.kind = type;

        switch (type) {
            case 0:
                this.source = backingCollection;
                break;
            case 1:
                this.source = backingCollection;
                break;
            default:
                this.source = backingCollection;
                break;
        }
    }

    @Override
    public boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public Object next() {
        if (this.hasNext()) {
            Object element;
            switch (this.kind) {
                case 0:
                    element = ((IndexedMap) this.source).keyAt(this.index);
                    break;
                case 1:
                    element = ((IndexedMap) this.source).valueAt(this.index);
                    break;
                default:
                    element = ((ArraySet) this.source).elements[this.index];
            }

            int value = this.index;
            this.index = value + 1;
            // Allows exactly one removal of the element just returned.
            this.canRemove = true;
            return element;
        } else {
            ErrorReporter2.throwNoSuchElement();
            return null;
        }
    }

    @Override
    public void remove() {
        if (this.canRemove) {
            // Steps back to the slot of the element last returned, so the following next reads
            // that slot again; e.g. size 3, one next leaves index 1, remove deletes position 0,
            // index becomes 0 and size 2.
            int position = this.index - 1;
            this.index = position;

            switch (this.kind) {
                case 0:
                    ((IndexedMap) this.source).removeAt(position);
                    break;
                case 1:
                    ((IndexedMap) this.source).removeAt(position);
                    break;
                default:
                    ((ArraySet) this.source).removeAt(position);
            }

            this.size--;
            this.canRemove = false;
        } else {
            ErrorReporter2.throwIllegalState("Call next() before removing an element.");
        }
    }
}
