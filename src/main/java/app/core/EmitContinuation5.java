/*
 * Keeps the suspended state of a MapKeyFlow emit call: the last resumed result, a label, and the
 * flow to call back into.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuation5 extends ContinuationImpl {
    public Object result;
    public int label;
    public final MapKeyFlow flow;

    public EmitContinuation5(MapKeyFlow mapKeyFlow, Continuation continuation) {
        super(continuation);
        this.flow = mapKeyFlow;
    }

    // Stores the resumed result, flags the label and re-enters emit.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
