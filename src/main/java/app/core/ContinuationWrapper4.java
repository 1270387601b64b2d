/*
 * Resumes a suspended fetchCallsConfig call on ApiConnection. invokeSuspend stores the incoming
 * result, sets the sign bit of label, and calls again with itself as the continuation. A suspended
 * marker is returned as is, and any other outcome is wrapped in a ResultWrapper.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationWrapper4 extends ContinuationBase {
    public int label;
    public final ApiConnection receiver;
    public Object result;

    public ContinuationWrapper4(ApiConnection apiConnection, ContinuationBase continuation) {
        this.receiver = apiConnection;
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.receiver.fetchCallsConfig(this);
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : new ResultWrapper(outcome);
    }
}
