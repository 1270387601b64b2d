/*
 * Resumes a suspended emit on a CallEventCollector: invokeSuspend stores the resumed result, sets
 * the sign bit of label, then calls emit again with a null value and this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final CallEventCollector collector;

    public FlowEmitContinuation(CallEventCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
