package app.core;

import kotlin.collections.AbstractIterator;
import kotlin.collections.AbstractList;

public final class RingBufferIterator extends AbstractIterator {
    public final AbstractList queue;
    public int remaining;
    public int start;

    public RingBufferIterator(final AbstractList queue) {
        this.queue = queue;
        this.remaining = queue.size();
        this.start = (Integer) LibraryLambdas.readField("kotlin.collections.RingBuffer", "startIndex", queue);
    }

    @Override // app.core.StatefulIterator
    public final void computeNext() {
        final int remaining = this.remaining;
        if (remaining == 0) {
            done();
            return;
        }
        final AbstractList queue = this.queue;
        final Object[] buffer = (Object[]) LibraryLambdas.readField("kotlin.collections.RingBuffer", "buffer", queue);
        final int start = this.start;
        setNext(buffer[start]);
        this.start = (start + 1) % (Integer) LibraryLambdas.readField("kotlin.collections.RingBuffer", "capacity", queue);
        this.remaining = remaining - 1;
    }
}
