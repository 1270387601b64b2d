/*
 * Suspended state for ApiClient.refreshSession, keeping two texts and the HTTP response between
 * suspensions; invokeSuspend stores the resumed value and re-enters refreshSession with this
 * object.
 */
package app.core;

import io.ktor.client.statement.HttpResponse;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HttpResponseContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public HttpResponse response;
    public Object result;
    public int label;
    public final ApiClient owner;

    public HttpResponseContinuation(ApiClient apiClient, ContinuationImpl completion) {
        super(completion);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        return this.owner.refreshSession(null, this);
    }
}
