/*
 * Carries the suspended state of GroupMessageRecovery.handleDecryptFailure. The pending message,
 * two texts, the group session and a flag sit in fields so they survive each suspension, and label
 * records where to continue.
 */
package app.core;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public PendingMessage pendingMessage;
    public String firstText;
    public String secondText;
    public GroupSession session;
    public boolean flag;
    public Object result;
    public int label;
    public final GroupMessageRecovery this$0;

    public OwnerSuspendContinuation(GroupMessageRecovery groupMessageRecovery, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = groupMessageRecovery;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks that the call is being resumed
        this.label |= Integer.MIN_VALUE;
        // Resumes handleDecryptFailure by passing this continuation, whose fields carry the saved
        // state.
        return this.this$0.handleDecryptFailure(null, null, this);
    }
}
