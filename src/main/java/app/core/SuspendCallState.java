package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public String firstArg;
    public int label;
    public Object result;
    public String secondArg;
    public final E2EHelper owner;

    public SuspendCallState(E2EHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.resyncSession(null, this);
    }
}
