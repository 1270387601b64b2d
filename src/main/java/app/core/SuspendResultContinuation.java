package app.core;

import app.core.cy0;
import app.core.db4;

/**
 * Resumption state for CallManager.endCall. The fields hold values kept between suspension points.
 */
public final class SuspendResultContinuation extends cy0 {
    public String text;
    public InterceptRequestData data;
    public Object result;
    public int label;
    public final CallManager owner;

    public SuspendResultContinuation(CallManager callManager, cy0 completion) {
        super(completion);
        this.owner = callManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        Object endCallResult = this.owner.endCall(null, this);
        // The suspension marker passes through as is. Any other result is wrapped in db4.
        if (endCallResult == SuspendState.COROUTINE_SUSPENDED) {
            return endCallResult;
        }
        return new db4(endCallResult);
    }
}
