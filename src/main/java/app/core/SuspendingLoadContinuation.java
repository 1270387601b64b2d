/*
 * Continuation for a suspended deleteAccount call on ApiClient, which re-enters that call with
 * itself when resumed.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient repository;

    public SuspendingLoadContinuation(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit flags this continuation as being resumed, so deleteAccount can tell
        // a resumption from a fresh call.
        this.label |= 0x80000000;
        Object objDeleteAccount = this.repository.deleteAccount(null, null, this);
        // A suspension marker is passed up unchanged, and any other value is boxed through
        // ResultBridge.
        return objDeleteAccount == CoroutineSingletons.COROUTINE_SUSPENDED ? objDeleteAccount : ResultBridge.boxResult(objDeleteAccount);
    }
}
