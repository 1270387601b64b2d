/*
 * ContinuationWrapper holds the suspended state of an ApiClient.fetchClientConfig call. On resume
 * it stores the result and calls fetchClientConfig again, passing itself so the call can pick up
 * where it stopped.
 */
package app.core;

public final class ContinuationWrapper extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public Object result;
    public final ApiClient this$0;

    public ContinuationWrapper(ApiClient apiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this object as being resumed rather than newly
        // created. This follows the ContinuationImpl state-machine convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchClientConfig(this);
    }
}
