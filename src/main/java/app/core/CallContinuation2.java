/*
 * Holds the suspended state of CallManager.sendOffer: each field keeps a value that must survive a
 * suspension, such as the call, two texts, refs, an iterator and the current peer connection.
 */
package app.core;

import com.welrotra.domain.model.Call;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;
import org.webrtc.PeerConnection;

public final class CallContinuation2 extends ContinuationImpl {
    public Call call;
    public String firstText;
    public String secondText;
    public Ref.ObjectRef firstRef;
    public Ref.ObjectRef secondRef;
    public Ref.BooleanRef flagRef;
    public Iterator iterator;
    public String currentText;
    public CallManager manager;
    public CallSession session;
    public PeerConnection peer;
    public int index;
    public Object result;
    public int label;
    public final CallManager owner;

    public CallContinuation2(CallManager callManager, ContinuationImpl completion) {
        super(completion);
        this.owner = callManager;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit tells the suspend function that it is being resumed
        this.label |= 0x80000000;
        // Re-enters sendOffer with null arguments and this object, so the resumed run can only
        // take its inputs from these fields and label.
        return this.owner.sendOffer(null, null, this);
    }
}
