package app.core;

public final class SuspendStateMachine extends ContinuationImpl {
    public String tag;
    public Object result;
    public int label;
    public final E2EHelper owner;

    public SuspendStateMachine(E2EHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks the call as resumed from a suspension point.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, null, this);
    }
}
