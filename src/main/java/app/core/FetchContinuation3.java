/*
 * Holds a suspended call of ApiClient.logout. On resume it stores the result, sets label's sign
 * bit, then calls logout again with null and itself and returns what logout returns.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class FetchContinuation3 extends ContinuationImpl {
    public Mutex savedLock;
    public Object result;
    public int label;
    public final ApiClient apiClient;

    public FetchContinuation3(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.logout(null, this);
    }
}
