/*
 * Stores the suspension state of CallEventCollector.onConnectionChanged: label records where the
 * call stopped and result holds the value it resumed with. Resuming calls onConnectionChanged
 * again with false and this continuation, so the method continues from label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public boolean Z$0;
    public Object result;
    public int label;
    public final CallEventCollector this$0;

    public SuspendContinuation(CallEventCollector callEventCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = callEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = $result;
        this.result = obj;
        // The sign bit tells the suspending function that it is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.onConnectionChanged(false, this);
    }
}
