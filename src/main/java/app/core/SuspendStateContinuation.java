/*
 * Keeps the suspended state of FeatureRouter.fetchCloudSettings: on resume it stores the result,
 * sets the top bit of label and calls fetchCloudSettings again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendStateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FeatureRouter owner;

    public SuspendStateContinuation(FeatureRouter $super, ContinuationImpl $completion) {
        super($completion);
        this.owner = $super;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object result$iv = this.owner.fetchCloudSettings(this);
        // A COROUTINE_SUSPENDED marker passes through; any other value is boxed by ResultBridge.
        return result$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? result$iv : ResultBridge.boxResult(result$iv);
    }
}
