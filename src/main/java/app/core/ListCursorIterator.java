package app.core;

import java.util.Iterator;

public final class ListCursorIterator implements Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    public boolean canRemove;
    public final EncryptionState list;
    /**
     * Position last returned by next(); -1 before the first call.
     */
    public int index = -1;

    public ListCursorIterator(EncryptionState encryptionState) {
        this.list = encryptionState;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return this.index + 1 < ((MutableItemList) this.list.items).size();
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!hasNext()) {
            ErrorReporter2.failNoSuchElement();
            return null;
        }
        this.canRemove = true;
        // Pre-increment moves to the next position before it is read.
        return (BackStackEntry) ((MutableItemList) this.list.items).valueAt(++this.index);
    }

    @Override // java.util.Iterator
    public final void remove() {
        if (!this.canRemove) {
            ErrorReporter2.failIllegalState("You must call next() before you can remove an element");
            return;
        }
        MutableItemList mutableItemList = (MutableItemList) this.list.items;
        ((BackStackEntry) mutableItemList.valueAt(this.index)).owner = null;
        int i = this.index;
        Object[] objArr = mutableItemList.values;
        Object obj = objArr[i];
        Object obj2 = ArrayMarkers.removed;
        // The slot gets the removed marker instead of being shifted out, and dirty is set. index
        // then steps back one, so the following next() asks for position i again. canRemove is
        // cleared, so a second remove() fails.
        if (obj != obj2) {
            objArr[i] = obj2;
            mutableItemList.dirty = true;
        }
        this.index = i - 1;
        this.canRemove = false;
    }
}
