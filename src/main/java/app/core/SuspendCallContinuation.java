/*
 * Coroutine continuation that stores the resumed result and sets the sign bit of state. It then
 * re-enters callee.fetchAccountPolicy with itself so the suspended call continues.
 */
package app.core;

public final class SuspendCallContinuation extends cy0 {
    public final FeatureRouter callee;
    public int state;
    public Object result;
    public String key;

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.state |= Integer.MIN_VALUE;
        return callee.fetchAccountPolicy(null, this);
    }

    public SuspendCallContinuation(FeatureRouter usageSyncTracker, cy0 completion) {
        super(completion);
        callee = usageSyncTracker;
    }
}
