/*
 * Continuation for ApiClient.fetch. On resume it saves the result, sets the sign bit of label, and
 * calls fetch again with itself. Any result that is not the suspension marker is wrapped in
 * Result.
 */
package app.core;

public final class FetchCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public FetchCallContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object value = this.owner.fetch(null, this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
