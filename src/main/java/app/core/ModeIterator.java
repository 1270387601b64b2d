package app.core;

import java.util.Iterator;

public final class ModeIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final byte kind;
    public int remaining;
    public final Iterator iterator;

    public ModeIterator(Iterator iterator) {
        this.kind = (byte) 1;
        this.iterator = iterator;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        byte b = this.kind;
        Iterator it = this.iterator;
        switch (b) {
            case 0:
                while (this.remaining > 0 && it.hasNext()) {
                    it.next();
                    this.remaining--;
                }
                return it.hasNext();
            case 1:
                return it.hasNext();
            default:
                return this.remaining > 0 && it.hasNext();
        }
    }

    @Override // java.util.Iterator
    public final Object next() {
        switch (this.kind) {
            case 0:
                while (this.remaining > 0 && this.iterator.hasNext()) {
                    this.iterator.next();
                    this.remaining--;
                }
                return this.iterator.next();
            case 1:
                int i = this.remaining;
                this.remaining = i + 1;
                if (i < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                return new kotlin.collections.IndexedValue(i, this.iterator.next());
            default:
                int i2 = this.remaining;
                if (i2 != 0) {
                    this.remaining = i2 - 1;
                    return this.iterator.next();
                }
                ErrorReporter2.reportEmpty();
                return null;
        }
    }

    public ModeIterator(ModeCollection modeCollection) {
        this.kind = (byte) 0;
        this.iterator = modeCollection.items.iterator();
        this.remaining = modeCollection.count;
    }

    public ModeIterator(ModeCollection modeCollection, byte b) {
        this.kind = (byte) 2;
        this.remaining = modeCollection.count;
        this.iterator = modeCollection.items.iterator();
    }

    @Override // java.util.Iterator
    public final void remove() {
        switch (this.kind) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }
}
