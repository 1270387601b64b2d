/*
 * Resumption frame for the API client's login coroutine: it keeps the resumed result, flags the
 * label and re-enters login with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import io.ktor.client.statement.HttpResponse;

public final class HttpResponseContinuation3 extends ContinuationImpl {
    public HttpResponse response;
    public Object result;
    public int label;
    public final ApiClient owner;

    public HttpResponseContinuation3(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this frame as being resumed; login is then called
        // with null arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        Object login = this.owner.login(null, null, this);
        // A suspended marker passes straight through so the caller stays suspended; any other
        // value is wrapped by ResultBridge.boxResult first.
        return login == CoroutineSingletons.COROUTINE_SUSPENDED ? login : ResultBridge.boxResult(login);
    }
}
