/*
 * Resumption step for the suspending ApiClient.fetchBackupStatus call: when resumed, it stores the
 * incoming result and re-enters that method with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient this$0;

    public CoroutineContinuation2(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the usual Kotlin convention for marking re-entry as a
        // resume; the suspended marker is returned as is, and any other result goes through
        // ResultBridge.boxResult.
        this.label |= Integer.MIN_VALUE;
        Object fetchBackupStatus = this.this$0.fetchBackupStatus(this);
        return fetchBackupStatus == CoroutineSingletons.COROUTINE_SUSPENDED ? fetchBackupStatus : ResultBridge.boxResult(fetchBackupStatus);
    }
}
