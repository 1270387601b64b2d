package app.core;

import kotlin.coroutines.CoroutineContext;

/**
 * What one pass over a context's thread-local elements collects (SaverDispatcher kind 13): each
 * element and the value its updateThreadContext returned, stored at the same index, so that the
 * values can be handed back to restoreThreadContext later.
 */
public final class ThreadLocalState {
    public final CoroutineContext context;
    public final Object[] values;
    public final ThreadLocalContextElement[] elements;
    public int index;

    public ThreadLocalState(CoroutineContext context, int count) {
        this.context = context;
        this.values = new Object[count];
        this.elements = new ThreadLocalContextElement[count];
    }
}
