/*
 * Singleton empty sequence whose iterator yields nothing. drop and take return the same instance
 * for any count, negative ones included.
 */
package app.core;

import java.util.Iterator;

public final class EmptyContainer implements ItemSequence, SliceableSequence {
    public static final EmptyContainer INSTANCE = new EmptyContainer();

    @Override
    public final ItemSequence drop(int i) {
        return INSTANCE;
    }

    @Override
    public final Iterator iterator() {
        return NoElementsIterator.INSTANCE;
    }

    @Override
    public final ItemSequence take(int i) {
        return INSTANCE;
    }
}
