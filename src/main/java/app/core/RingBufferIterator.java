/*
 * Iterates a RingBuffer from its head, taking the element count at construction and producing one
 * element per computeNext call until that count runs out.
 */
package app.core;

public final class RingBufferIterator extends StatefulIterator {
    public final RingBuffer queue;
    public int remaining;
    public int start;

    public RingBufferIterator(final RingBuffer queue) {
        this.queue = queue;
        this.remaining = queue.size();
        this.start = queue.head;
    }

    @Override // app.core.StatefulIterator
    public final void computeNext() {
        final int remaining = this.remaining;
        if (remaining == 0) {
            // Sets state 2 once the count reaches zero; each produced element instead sets
            // nextValue and state 1.
            this.state = 2;
            return;
        }
        final RingBuffer queue = this.queue;
        final Object[] buffer = queue.buffer;
        final int start = this.start;
        this.nextValue = buffer[start];
        this.state = 1;
        // Wraps to slot 0 after the last slot; for example, capacity 4 with start 3 moves to 0.
        this.start = (start + 1) % queue.capacity;
        this.remaining = remaining - 1;
    }
}
