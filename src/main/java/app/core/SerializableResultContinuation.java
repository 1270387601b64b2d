package app.core;

import java.io.Serializable;

import app.core.cy0;
import app.core.db4;

/**
 * Resumption state for ApiClient.uploadAvatar.
 */
public final class SerializableResultContinuation extends cy0 {
    public Object result;
    public int label;
    public final ApiClient owner;

    public SerializableResultContinuation(ApiClient apiClient, cy0 completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        Serializable uploadAvatarResult = this.owner.uploadAvatar(null, null, this);
        // The suspension marker passes through. Any other result is wrapped in db4.
        if (uploadAvatarResult == SuspendState.COROUTINE_SUSPENDED) {
            return uploadAvatarResult;
        }
        return new db4(uploadAvatarResult);
    }
}
