/*
 * Saves the working state of ApiClient.sendRelayMessage across suspensions, namely a call record,
 * a WebSocket session, a string, a long and the resume value, and re-enters that method with
 * itself when resumed.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import io.ktor.websocket.WebSocketSession;

public final class SessionContinuation extends ContinuationImpl {
    public CallRecord L$0;
    public WebSocketSession L$1;
    public String L$2;
    public long J$0;
    public Object result;
    public int label;
    public final ApiClient this$0;

    public SessionContinuation(ApiClient apiClient, Continuation continuation) {
        super(continuation);
        this.this$0 = apiClient;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever sendRelayMessage returns is passed straight up, including a suspension marker
        // if it pauses again.
        return this.this$0.sendRelayMessage(null, this);
    }
}
