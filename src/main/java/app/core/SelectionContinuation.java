/*
 * Lets CallManager.startGroupCall resume after it suspends, by storing the value delivered on
 * resume and the state label.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SelectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallManager this$0;

    public SelectionContinuation(CallManager callManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // It calls startGroupCall again with null for both leading arguments and this object as
        // the continuation.
        Object startGroupCall = this.this$0.startGroupCall(null, null, this);
        // A suspension marker is passed back unchanged; any other result is wrapped by
        // ResultBridge.boxResult.
        return startGroupCall == CoroutineSingletons.COROUTINE_SUSPENDED ? startGroupCall : ResultBridge.boxResult(startGroupCall);
    }
}
