/*
 * Keeps the resume value and step label for CallManager.resetWatchdog while it is suspended, and
 * re-enters that method when resumed.
 */
package app.core;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CallManager this$0;

    public RetryContinuation(CallManager callManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object resetWatchdog = this.this$0.resetWatchdog(null, this);
        // A suspension marker passes up unchanged, and any other value is wrapped in Result for
        // the caller.
        return resetWatchdog == SuspendState.COROUTINE_SUSPENDED ? resetWatchdog : new Result(resetWatchdog);
    }
}
