/*
 * Suspension frame for ApiClient.getMessagesSpringFall, with L$0 holding a List across
 * suspensions. Resuming stores the value, marks the label and re-enters that method with this
 * frame, returning the suspended marker or wrapping any other value in Result.
 */
package app.core;

import java.io.Serializable;
import java.util.List;

public final class RepositoryContinuation extends ContinuationImpl {
    public List L$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public RepositoryContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable messagesSpringFall = this.this$0.getMessagesSpringFall(null, this);
        if (messagesSpringFall == SuspendState.COROUTINE_SUSPENDED) {
            return messagesSpringFall;
        }
        return new Result(messagesSpringFall);
    }
}
