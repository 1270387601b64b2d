/*
 * Continuation for ApiClient.submit. On resume it saves the result, sets the sign bit of seen, and
 * calls submit again with itself. Any result that is not the suspension marker is wrapped in
 * Result.
 */
package app.core;

public final class SuspendResultCapture extends ContinuationImpl {
    public Object result;
    public int seen;
    public final ApiClient owner;

    public SuspendResultCapture(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.seen |= Integer.MIN_VALUE;
        Object value = this.owner.submit(null, this);
        return value == SuspendState.COROUTINE_SUSPENDED ? value : new Result(value);
    }
}
