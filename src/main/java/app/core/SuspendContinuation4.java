package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation4 extends ContinuationImpl {
    public int label;
    public final CallEventCollector owner;
    public Object result;

    public SuspendContinuation4(CallEventCollector callEventCollector, Continuation continuation) {
        super(continuation);
        this.owner = callEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label tells onSubscriptionCount this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onSubscriptionCount(0, this);
    }
}
