/*
 * Suspension frame for ApiClient.getGroupPublishMessageFall; resuming stores the value, sets the
 * label's sign bit and re-enters that method with this frame, passing the suspended marker through
 * and wrapping anything else in Result.
 */
package app.core;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ResultContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object groupPublishMessageFall = this.this$0.getGroupPublishMessageFall(null, null, this);
        if (groupPublishMessageFall == SuspendState.COROUTINE_SUSPENDED) {
            return groupPublishMessageFall;
        }
        return new Result(groupPublishMessageFall);
    }
}
