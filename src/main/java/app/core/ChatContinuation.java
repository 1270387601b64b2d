/*
 * Suspension frame for ApiClient.chatDashCall: resuming stores the incoming value, marks the label
 * and calls chatDashCall again with this frame, which either suspends again or yields a value that
 * is wrapped in Result.
 */
package app.core;

import java.io.Serializable;

public final class ChatContinuation extends ContinuationImpl {
    public Integer I$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ChatContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable chatDashCall = this.this$0.chatDashCall(null, null, this);
        if (chatDashCall == SuspendState.COROUTINE_SUSPENDED) {
            return chatDashCall;
        }
        return new Result(chatDashCall);
    }
}
