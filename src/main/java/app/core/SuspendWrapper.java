/*
 * Coroutine frame that resumes ApiClient.getWipeStatus and returns its outcome boxed by
 * ResultBridge.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendWrapper extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public SuspendWrapper(ApiClient owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.getWipeStatus(this);
        // The suspension marker must pass through unchanged so the caller keeps waiting; any
        // finished outcome is boxed.
        return outcome == CoroutineSingletons.COROUTINE_SUSPENDED ? outcome : ResultBridge.boxResult(outcome);
    }
}
