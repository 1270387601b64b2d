package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

/**
 * Resumption state for CallManager.endCall. The fields hold values kept between suspension points.
 */
public final class SuspendResultContinuation extends ContinuationImpl {
    public String text;
    public Mutex data;
    public Object result;
    public int label;
    public final CallManager owner;

    public SuspendResultContinuation(CallManager callManager, ContinuationImpl completion) {
        super(completion);
        this.owner = callManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        Object endCallResult = this.owner.endCall(null, this);
        // The suspension marker passes through as is. Any other result is wrapped in a kotlin.Result.
        if (endCallResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return endCallResult;
        }
        return ResultBridge.boxResult(endCallResult);
    }
}
