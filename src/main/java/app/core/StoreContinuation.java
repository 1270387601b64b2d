/*
 * Continuation for ApiClient.store. On resume it saves the result, sets the sign bit of
 * pendingFlags, and calls store again with itself, returning whatever store returns without
 * wrapping it.
 */
package app.core;

public final class StoreContinuation extends ContinuationImpl {
    public String key;
    public CompletableLock item;
    public int label;
    public Object result;
    public int pendingFlags;
    public final ApiClient owner;

    public StoreContinuation(ApiClient apiClient, ContinuationImpl continuation) {
        super(continuation);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.pendingFlags |= Integer.MIN_VALUE;
        return this.owner.store(null, this);
    }
}
