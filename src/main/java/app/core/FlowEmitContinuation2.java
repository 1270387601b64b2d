/*
 * Continuation for FilteringCollector.emit. On resume it stores the result, marks its label and
 * calls emit again with itself, so emit can continue from its suspension point.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final FilteringCollector collector;
    public int label;
    public Object result;

    public FlowEmitContinuation2(FilteringCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells emit that this continuation is being resumed rather than
        // newly created.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
