package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationImpl {
    public final CallManager owner;
    public CallSession session;
    public Iterator iterator;
    public int label;
    public Object result;

    public IteratorContinuation2(CallManager callSession, ContinuationImpl continuation) {
        super(continuation);
        this.owner = callSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption for resendQueuedIceCandidates, while the lower bits keep the step
        // reached.
        this.label |= Integer.MIN_VALUE;
        return this.owner.resendQueuedIceCandidates(this);
    }
}
