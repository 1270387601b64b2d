/*
 * EmptyContainer is a single shared empty Kotlin sequence. Its iterator yields nothing, and drop
 * or take with any count return the same instance, since cutting an empty sequence leaves it
 * empty.
 */
package app.core;

import java.util.Iterator;

public final class EmptyContainer implements kotlin.sequences.Sequence, kotlin.sequences.DropTakeSequence {
    public static final EmptyContainer INSTANCE = new EmptyContainer();

    @Override
    public final kotlin.sequences.Sequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return kotlin.collections.EmptyIterator.INSTANCE;
    }

    @Override
    public final kotlin.sequences.Sequence take(int i) {
        return INSTANCE;
    }
}
