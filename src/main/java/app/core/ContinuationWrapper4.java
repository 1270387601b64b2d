/*
 * Holds the resume value and label for a suspended fetchCallsConfig call on an ApiClient; on
 * resumption it re-enters that method, passing itself as the continuation.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper4 extends ContinuationImpl {
    public int label;
    public final ApiClient receiver;
    public Object result;

    public ContinuationWrapper4(ApiClient apiConnection, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = apiConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so fetchCallsConfig can tell that it was handed a resumed
        // continuation rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.receiver.fetchCallsConfig(this);
        // The suspension marker is returned unchanged so the caller stays suspended; any other
        // outcome is boxed by ResultBridge.boxResult.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBridge.boxResult(outcome);
    }
}
