package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates a SubSequence: skips the delegate's items before startIndex on first use, then yields
 * items until endIndex or the end of the delegate, whichever comes first.
 */
public final class SubSequenceIterator implements Iterator, kotlin.jvm.internal.markers.KMappedMarker {
    public final Iterator iterator;
    public final SubSequence sequence;
    public int position;

    public SubSequenceIterator(SubSequence sequence) {
        this.sequence = sequence;
        this.iterator = sequence.delegate.iterator();
    }

    // Moves past the items before startIndex that have not been skipped yet.
    private void drop() {
        while (this.position < this.sequence.startIndex && this.iterator.hasNext()) {
            this.iterator.next();
            this.position++;
        }
    }

    @Override
    public final boolean hasNext() {
        drop();
        return this.position < this.sequence.endIndex && this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        drop();
        if (this.position >= this.sequence.endIndex) {
            throw new NoSuchElementException();
        }
        this.position++;
        return this.iterator.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
