/*
 * Resumes FilteringCollector.emit after it suspends: invokeSuspend saves the resumed value, sets
 * the top bit of label and calls emit again with this continuation, returning whatever emit
 * returns without further wrapping.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectorContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FilteringCollector this$0;

    public CollectorContinuation(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
