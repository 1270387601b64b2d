package app.core;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMutableListIterator;

public final class ListIteratorAdapter implements ListIterator, KMutableListIterator {
    public int index;
    public final List list;
    private int last;

    /**
     * index holds the position of the last element returned, so it starts one before i; i = 0
     * gives -1.
     */
    public ListIteratorAdapter(List list, int i) {
        this.list = list;
        this.index = i - 1;
        this.last = i - 1;
    }

    @Override // java.util.ListIterator
    public final void add(Object e) {
        int i = this.index + 1;
        this.index = i;
        this.last = i;
        this.list.add(i, e);
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final boolean hasNext() {
        return this.index < this.list.size() - 1;
    }

    @Override // java.util.ListIterator
    public final boolean hasPrevious() {
        return this.index >= 0;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final Object next() {
        int i = this.index + 1;
        this.index = i;
        this.last = i;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final int nextIndex() {
        return this.index + 1;
    }

    @Override // java.util.ListIterator
    public final Object previous() {
        int i = this.index;
        this.index = i - 1;
        this.last = i;
        return this.list.get(i);
    }

    @Override // java.util.ListIterator
    public final int previousIndex() {
        return this.index;
    }

    @Override // java.util.ListIterator, java.util.Iterator
    public final void remove() {
        // Steps back after deleting an element returned by next. For [a,b,c], next returns a with
        // index 0, remove leaves index -1, and the following next returns b.
        this.list.remove(this.last);
        if (this.last <= this.index) {
            this.index--;
        }
        this.last = this.index;
    }

    @Override // java.util.ListIterator
    public final void set(Object e) {
        // Replaces the element just returned by next or previous.
        this.list.set(this.last, e);
    }
}
