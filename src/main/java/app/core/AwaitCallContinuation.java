package app.core;

import app.core.cy0;
import app.core.db4;

/**
 * Resume state for the suspending CallManager.placeCall. The label and result fields carry its
 * progress between suspensions.
 */
public final class AwaitCallContinuation extends cy0 {
    public final CallManager callManager;
    public int label;
    public Object result;

    public AwaitCallContinuation(CallManager callManager, cy0 completion) {
        super(completion);
        this.callManager = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells placeCall it is being resumed, so it reuses this continuation
        // instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        Object placeCall = this.callManager.placeCall(null, null, this);
        // The suspension marker passes through unchanged. Only a completed result is wrapped in
        // db4.
        return placeCall == SuspendState.COROUTINE_SUSPENDED ? placeCall : new db4(placeCall);
    }
}
