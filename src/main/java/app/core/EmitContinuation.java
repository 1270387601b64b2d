/*
 * Holds the suspension state for FilteringCollector.emit. On resume it stores the incoming result,
 * sets the label's sign bit and calls emit again with itself as the continuation, so emit
 * continues from the saved label instead of starting over.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final FilteringCollector collector;

    public EmitContinuation(FilteringCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }
    
    @Override
    public Object invokeSuspend(Object result) {
        // Store the result and flag the label so emit resumes this continuation
        this.result = result;
        this.label |= 0x80000000;

        return collector.emit(null, this);
    }
}
