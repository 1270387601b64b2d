/*
 * Resumption frame for ApiClient.sendRelayFrame: it records the resumed value and re-enters that
 * method, passing itself as the frame.
 */
package app.core;

public final class CallContinuation4 extends ContinuationFrame {
    public final ApiClient apiClient;
    public Object result;
    public int label;

    public CallContinuation4(ApiClient apiClient, ContinuationFrame continuation) {
        super(continuation);
        this.apiClient = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the top bit of label and keeps its lower 31 bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.apiClient.sendRelayFrame(null, null, this, false);
    }
}
