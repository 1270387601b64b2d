package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds getSessions's suspended state.
 */
public final class ResultContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public ResultContinuation2(ApiClient appSessionManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = appSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label to mark this frame as resumed before getSessions is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        Object sessions = this.owner.getSessions(this);
        // COROUTINE_SUSPENDED passes through unwrapped so the caller sees the suspension. Any
        // other value is wrapped in a Result.
        if (sessions == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return sessions;
        }
        return ResultBridge.boxResult(sessions);
    }
}
