/*
 * Yields the longs from first to last inclusive in ascending order, and yields nothing when first
 * is greater than last.
 */
package app.core;

public final class LongRangeIterator extends kotlin.collections.LongIterator {
    public final long last;
    public boolean hasMore;
    public long next;

    public LongRangeIterator(long first, long last) {
        this.last = last;
        boolean nonEmpty = first <= last;
        this.hasMore = nonEmpty;
        // For an empty range, next is set to last so that nextLong reaches the hasMore check and
        // throws.
        this.next = nonEmpty ? first : last;
    }

    @Override
    public final boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public final long nextLong() {
        long value = this.next;
        // For first 2 and last 4, nextLong returns 2 and then 3, and the call that returns 4
        // clears hasMore.
        if (value != this.last) {
            this.next = 1 + value;
            return value;
        }
        if (!this.hasMore) {
            throw new java.util.NoSuchElementException();
        }
        this.hasMore = false;
        return value;
    }
}
