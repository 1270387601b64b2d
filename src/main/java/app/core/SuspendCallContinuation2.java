/*
 * Resumes a suspended ApiClient.downloadBackup call: it stores the resumed value, sets the sign
 * bit of label, and calls downloadBackup again with itself as continuation.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.Serializable;

public final class SuspendCallContinuation2 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;


    public SuspendCallContinuation2(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        
        result = arg;
        label |= 0x80000000;
        
        Serializable result = (Serializable) owner.downloadBackup(this);
        // The suspension marker is passed straight up so the caller stays suspended, and any other
        // outcome is boxed through ResultBridge.boxResult.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return ResultBridge.boxResult(result);
    }
    
}
