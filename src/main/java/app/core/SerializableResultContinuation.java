package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumption state for ApiClient.uploadAvatar.
 */
public final class SerializableResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public SerializableResultContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        Object uploadAvatarResult = this.owner.uploadAvatar(null, null, this);
        // The suspension marker passes through. Any other result is wrapped in a kotlin.Result.
        if (uploadAvatarResult == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return uploadAvatarResult;
        }
        return ResultBridge.boxResult(uploadAvatarResult);
    }
}
