/*
 * Holds the resumption state of ApiClient.fetchDirectory: when resumed, it stores the incoming
 * result and calls fetchDirectory again with itself so that call can continue from label.
 */
package app.core;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.ktor.client.statement.HttpResponse;

public final class HttpContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ApiClient apiClient;
    public Object result;
    public HttpResponse response;
    public int label;

    public HttpContinuation(ApiClient apiClient, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as being resumed rather than freshly passed in.
        this.label |= Integer.MIN_VALUE;
        Object objFetchDirectory = this.apiClient.fetchDirectory(this);
        return objFetchDirectory == CoroutineSingletons.COROUTINE_SUSPENDED ? objFetchDirectory : ResultBridge.boxResult(objFetchDirectory);
    }
}
