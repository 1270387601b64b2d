package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for the suspending CallManager.startOutgoingCall. The label and result fields carry its
 * progress between suspensions.
 */
public final class AwaitCallContinuation extends ContinuationImpl {
    public final CallManager callManager;
    public int label;
    public Object result;

    public AwaitCallContinuation(CallManager callManager, ContinuationImpl completion) {
        super(completion);
        this.callManager = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells startOutgoingCall it is being resumed, so it reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object placeCall = this.callManager.startOutgoingCall(null, null, this);
        // The suspension marker passes through unchanged. Only a completed result is wrapped in
        // a kotlin.Result.
        return placeCall == CoroutineSingletons.COROUTINE_SUSPENDED ? placeCall : ResultBridge.boxResult(placeCall);
    }
}
