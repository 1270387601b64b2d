/*
 * Continuation for a suspended FilteringCollector.emit call. When resumed, it stores the result,
 * sets the sign bit of label and calls emit again with itself and a null value, so emit can tell
 * it is resuming and not starting.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation3 extends ContinuationImpl {

    public Object result;
    public int label;
    public final FilteringCollector emitter;

    public EmitContinuation3(FilteringCollector filteringCollector, Continuation continuation) {
        super(continuation);
        this.emitter = filteringCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
