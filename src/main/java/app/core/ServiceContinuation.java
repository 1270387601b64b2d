package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ServiceContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiClient apiClient;
    public Object result;
    public int label;

    public ServiceContinuation(ApiClient apiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    /**
     * Setting the top bit of label marks this frame as a resumption before createGroupCall is
     * re-entered with it.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objCreateGroupCall = this.apiClient.createGroupCall(null, null, this);
        // The suspended marker is passed through as is; any other result is wrapped in
        // a boxed Result (ResultBridge.boxResult).
        return objCreateGroupCall == CoroutineSingletons.COROUTINE_SUSPENDED ? objCreateGroupCall : ResultBridge.boxResult(objCreateGroupCall);
    }
}
