/*
 * Resumption state for ApiClient.validateRegistration. On resume it stores the result and calls
 * that method again with itself, then wraps any value that did not suspend in Result.
 */
package app.core;

import io.ktor.client.statement.HttpResponse;

public final class HttpResponseContinuation2 extends ContinuationImpl {
    public HttpResponse response;
    public Object result;
    public int label;
    public final ApiClient owner;

    public HttpResponseContinuation2(ApiClient $super, ContinuationImpl $completion) {
        super($completion);
        this.owner = $super;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit tells validateRegistration that this continuation is being resumed, so it
        // continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        Object result$iv = this.owner.validateRegistration(null, null, null, this);
        return result$iv == SuspendState.COROUTINE_SUSPENDED ? result$iv : new Result(result$iv);
    }
}
