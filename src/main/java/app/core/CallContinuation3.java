/*
 * Holds the suspended state of CallManager.sendRenegotiate between resumptions: the fields keep
 * its locals, such as the call, session and key data, and invokeSuspend re-enters that method with
 * itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.welrotra.domain.model.Call;

import java.util.Iterator;

public final class CallContinuation3 extends ContinuationImpl {
    public Call call;
    public String callId;
    public SdpType sdpType;
    public String name;
    public Iterator iterator;
    public String participantId;
    public String sessionId;
    public String signature;
    public String userId;
    public String publicKey;
    public int index;
    public Object result;
    public int seen;
    public final CallManager repository;

    public CallContinuation3(CallManager callManager, ContinuationImpl continuation) {
        super(continuation);
        this.repository = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit follows the Kotlin coroutine convention that marks the next call as
        // a resume rather than a fresh start.
        this.seen |= Integer.MIN_VALUE;
        return this.repository.sendRenegotiate(null, null, null, this);
    }
}
