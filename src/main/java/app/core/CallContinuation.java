/*
 * Resumes a suspended FeatureRouter.createBackup call: invokeSuspend stores the result, sets
 * label's sign bit, re-enters createBackup with itself, and wraps any non-suspended outcome in
 * Result.
 */
package app.core;

public final class CallContinuation extends ContinuationImpl {
    public final FeatureRouter owner;
    public Object result;
    public int label;

    public CallContinuation(FeatureRouter owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        Object backup = this.owner.createBackup(null, this);
        if (backup == SuspendState.COROUTINE_SUSPENDED) {
            return backup;
        }
        return new Result(backup);
    }
}
