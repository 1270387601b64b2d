/*
 * Resumes AppSessionManager.getSessions by storing the resume value, setting the sign bit of label
 * and calling getSessions again with itself. A COROUTINE_SUSPENDED marker is passed straight up;
 * any other result is wrapped in a new Outcome.
 */
package app.core;

public final class ResultContinuation2 extends SuspendBlock {
    public Object result;
    public int label;
    public final AppSessionManager owner;

    public ResultContinuation2(AppSessionManager appSessionManager, SuspendBlock continuation) {
        super(continuation);
        this.owner = appSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object sessions = this.owner.getSessions(this);
        if (sessions == SuspendMarker.COROUTINE_SUSPENDED) {
            return sessions;
        }
        return new Outcome(sessions);
    }
}
