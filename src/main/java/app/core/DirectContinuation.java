/*
 * Resumes a suspended ApiClient.joinGroup call: it stores the resumed value, sets the sign bit of
 * label, re-enters joinGroup with itself and wraps any non-suspended outcome in a Result.
 */
package app.core;

public final class DirectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiClient owner;

    public DirectContinuation(ApiClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.owner.joinGroup(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
