/*
 * Resumption state for FeatureRouter.fetchCloudSettings. On resume it saves the result, sets the
 * sign bit of label and re-enters that method, wrapping a value that did not suspend in Result.
 */
package app.core;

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
        return result$iv == SuspendState.COROUTINE_SUSPENDED ? result$iv : new Result(result$iv);
    }
}
