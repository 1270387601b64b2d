package app.core;

public final class ProcessContinuation extends cy0 {

    // The instance whose suspending process call this continuation resumes.
    public final ChannelSender owner;

    public Object result;

    public int label;

    public SendItem stateA;
    public SendState stateB;
    public ChannelSender resultOwner;
    public uo1 stateC;

    public ProcessContinuation(ChannelSender owner, by0 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit of label is set; its lower bits are left as they were.
        this.label |= Integer.MIN_VALUE;
        // The result of process() is returned as is: a completed value or the suspension marker.
        return ChannelSender.process(this.owner, (SendItem) null, this);
    }
}
