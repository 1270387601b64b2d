package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class KlRunContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public KlRunContinuation(ApiClient $super, ContinuationImpl $completion) {
        super($completion);
        this.owner = $super;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumed call, so registerWithTelemetry continues from
        // its saved label.
        this.label |= Integer.MIN_VALUE;
        Object result$iv = this.owner.registerWithTelemetry(null, null, null, null, this);
        return result$iv == CoroutineSingletons.COROUTINE_SUSPENDED ? result$iv : ResultBridge.boxResult(result$iv);
    }
}
