/*
 * Presents the delegate's elements from startIndex up to but not including endIndex as a sequence
 * of their own. The constructor rejects negative or reversed bounds. drop and take narrow the
 * range without walking the delegate, and iteration is handed to SubSequenceIterator.
 */
package app.core;

import java.util.Iterator;

import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class SubSequence implements Sequence, DropTakeSequence {
    public final Sequence delegate;
    public final int startIndex;
    public final int endIndex;

    public SubSequence(Sequence delegate, int startIndex, int endIndex) {
        this.delegate = delegate;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        if (startIndex < 0) {
            ErrorReporter2.requireFailed(StringUtils.withValue(startIndex, "startIndex should be non-negative, but is "));
            throw null;
        }
        if (endIndex < 0) {
            ErrorReporter2.requireFailed(StringUtils.withValue(endIndex, "endIndex should be non-negative, but is "));
            throw null;
        }
        // Equal bounds are allowed and give an empty range.
        if (endIndex >= startIndex) {
            return;
        }
        ErrorReporter2.requireFailed(HashCombiner.formatPair("endIndex should be not less than startIndex, but was ", " < ", endIndex, startIndex));
        throw null;
    }

    @Override
    public final Sequence drop(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // With bounds 2 and 7, which hold five elements, drop(3) yields bounds 5 and 7, while
        // drop(5) or more yields the empty sequence.
        return count >= end - start ? EmptyContainer.INSTANCE : new SubSequence(this.delegate, start + count, end);
    }

    @Override
    public final Iterator iterator() {
        return new SubSequenceIterator(this);
    }

    @Override
    public final Sequence take(int count) {
        int end = this.endIndex;
        int start = this.startIndex;
        // take keeps the start and moves the end: with bounds 2 and 7, take(3) yields 2 and 5, and
        // take(5) or more returns this view unchanged.
        return count >= end - start ? this : new SubSequence(this.delegate, start, count + start);
    }
}
