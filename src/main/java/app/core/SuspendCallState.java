package app.core;

import app.core.cy0;

public final class SuspendCallState extends cy0 {
    public String firstArg;
    public int label;
    public Object result;
    public String secondArg;
    public final E2EHelper owner;

    public SuspendCallState(E2EHelper owner, cy0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.continueWith(null, this);
    }
}
