/*
 * Resume state for ApiClient.fetchSsoEnabled. Each resumption stores the result, sets label's high
 * bit and re-enters fetchSsoEnabled, returning its value unwrapped.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public final ApiClient apiClient;
    public int label;
    public Object result;

    public StateContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.fetchSsoEnabled(this);
    }
}
