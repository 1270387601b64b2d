/*
 * Keeps an iterator, the last resumed value and a state int; invokeSuspend stores the value, sets
 * the sign bit of state, and calls awaitBundle with null and itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

// Continuation state for BundleFactory.awaitBundle.
public final class IteratorContinuation extends ContinuationImpl {
    public Iterator iterator;
    public Object result;
    public int state;

    public IteratorContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return BundleFactory.awaitBundle(null, this);
    }
}
