/*
 * Frame that keeps the saved text, the last result and the state label of a suspended
 * ApiClient.fetchKeyPackage call between resumptions.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation2 extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public SuspendingCallContinuation2(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit in label marks a resumption, so fetchKeyPackage continues from the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.fetchKeyPackage(null, this);
    }
}
