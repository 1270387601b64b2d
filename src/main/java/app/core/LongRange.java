/*
 * An inclusive range of longs with step 1. EMPTY (1..0) stands for every range whose first is
 * greater than last. equals treats all empty ranges as equal, and hashCode gives -1 for them, so
 * the two stay consistent. Iteration goes through LongRangeIterator over first to last.
 */
package app.core;

import java.util.Iterator;

public final class LongRange implements Iterable, ClosedRangeMarker {
    public static final LongRange EMPTY = new LongRange(1, 0);
    public final long first;
    public final long last;

    public LongRange(long start, long endInclusive) {
        this.first = start;
        long step = 1;
        // aligns the last element to the step
        if (start < endInclusive) {
            // With a step of 1, every remainder is 0, so the difference is 0 and last equals
            // endInclusive. For example, 3 to 7 keeps last at 7.
            long endMod = endInclusive % step;
            if (endMod < 0) {
                endMod += step;
            }
            long startMod = start % step;
            if (startMod < 0) {
                startMod += step;
            }
            long difference = (endMod - startMod) % step;
            if (difference < 0) {
                difference += step;
            }
            endInclusive -= difference;
        }
        this.last = endInclusive;
    }

    public final boolean equals(Object other) {
        if (!(other instanceof LongRange)) {
            return false;
        }
        if (isEmpty() && ((LongRange) other).isEmpty()) {
            return true;
        }
        LongRange longRange = (LongRange) other;
        return this.first == longRange.first && this.last == longRange.last;
    }

    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        long start = this.first;
        long end = this.last;
        // Each long is folded to 32 bits by XOR with its high half, then combined as end + 31 *
        // start and narrowed to int.
        return (int) ((end ^ (end >>> 32)) + ((start ^ (start >>> 32)) * 31));
    }

    public final boolean isEmpty() {
        return this.first > this.last;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new LongRangeIterator(this.first, this.last);
    }

    public final String toString() {
        return this.first + ".." + this.last;
    }
}
