package app.core;

import java.util.Iterator;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

/**
 * The items after the first count (kind 0, drop) or only the first count items (kind 2, take) of
 * a sequence; ModeIterator walks either kind.
 */
public final class ModeCollection implements Sequence, DropTakeSequence {
    public final byte kind;
    public final Sequence items;
    public final int count;

    /**
     * count must be non-negative.
     */
    public ModeCollection(Sequence items, int count, byte kind) {
        this.kind = kind;
        this.items = items;
        this.count = count;
        if (count < 0) {
            ErrorReporter2.requireFailed("count must be non-negative, but was " + count + '.');
            throw null;
        }
    }

    @Override
    public final Iterator iterator() {
        return this.kind == 0 ? new ModeIterator(this) : new ModeIterator(this, (byte) 2);
    }

    /**
     * Dropping from a drop adds the counts (on overflow the drop wraps this one); dropping count or
     * more from a take gives the empty sequence.
     */
    @Override
    public final Sequence drop(int n) {
        if (this.kind == 0) {
            int total = this.count + n;
            return total < 0 ? new ModeCollection(this, n, (byte) 0) : new ModeCollection(this.items, total, (byte) 0);
        }
        return n >= this.count ? EmptyContainer.INSTANCE : new SubSequence(this.items, n, this.count);
    }

    /**
     * Taking from a drop gives the range from count to count + n; taking count or more from a take
     * returns this same object.
     */
    @Override
    public final Sequence take(int n) {
        if (this.kind == 0) {
            int total = this.count + n;
            return total < 0 ? new ModeCollection(this, n, (byte) 2) : new SubSequence(this.items, this.count, total);
        }
        return n >= this.count ? this : new ModeCollection(this.items, n, (byte) 2);
    }
}
