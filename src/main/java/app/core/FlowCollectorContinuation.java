/*
 * FlowCollectorContinuation holds the suspended state of an IncomingCallCollector.emit call. L$0
 * and L$1 are slots for values kept across a suspension. On resume it records the result, marks
 * label, and calls emit again with itself so the call continues from the saved label.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public IncomingCallCollector L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final IncomingCallCollector this$0;

    public FlowCollectorContinuation(IncomingCallCollector incomingCallCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = incomingCallCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
