/*
 * Resume state for CallManager2.connectCall. Each resumption stores the result, sets label's high
 * bit to mark a resume and calls connectCall again with this object.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.welrotra.domain.model.CallType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CallContinuation5 extends ContinuationImpl {
    /**
     * None of these fields is written in this class; connectCall receives this object and can read
     * or write them across resumptions.
     */
    public CallSession session;
    public CallType callType;
    public CallManager2 pendingManager;
    public CallGuard guard;
    public int step;
    public Object result;
    public int label;
    public final CallManager2 callManager;

    public CallContinuation5(CallManager2 callManager2, ContinuationImpl completion) {
        super(completion);
        this.callManager = callManager2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object connectCall = this.callManager.connectCall(null, null, this);
        // The suspension marker is returned as is. Any other result is wrapped in a kotlin.Result.
        return connectCall == CoroutineSingletons.COROUTINE_SUSPENDED ? connectCall : ResultBridge.boxResult(connectCall);
    }
}
