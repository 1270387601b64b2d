/*
 * Holds resumption state for ApiClient.downloadMedia. When resumed, it stores the result, marks
 * itself as resumed and re-enters downloadMedia, boxing any finished value.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.io.Serializable;

public final class ContinuationWrapper3 extends ContinuationImpl {
    /**
     * These hold locals saved across a suspension so that downloadMedia can restore them.
     */
    public String spilledString;
    public Exception spilledException;
    public int spilledInt;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public ContinuationWrapper3(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells downloadMedia that this continuation is being resumed rather
        // than newly passed in.
        this.label |= Integer.MIN_VALUE;
        Serializable downloadMedia = (Serializable) this.this$0.downloadMedia(null, this);
        // If it suspends again, the marker is passed up unchanged.
        if (downloadMedia == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return downloadMedia;
        }
        return ResultBridge.boxResult(downloadMedia);
    }
}
