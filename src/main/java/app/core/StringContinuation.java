/*
 * Keeps the suspended state of an ApiClient.postUsage call and resumes it.
 */
package app.core;

public final class StringContinuation extends ContinuationImpl {
    public String name;
    public Object result;
    public int label;
    public final ApiClient owner;

    public StringContinuation(ApiClient apiClient, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering postUsage with null arguments, so the call
        // works from the state saved here.
        this.label |= Integer.MIN_VALUE;
        return this.owner.postUsage(null, null, this);
    }
}
