/*
 * Resume point for GroupSystemEvents.dispatchGroupUpdate: invokeSuspend stores the result, sets
 * label's sign bit so the method knows it is resuming, and calls it again with this continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation6 extends ContinuationImpl {
    public final GroupSystemEvents owner;
    public GroupUpdate state;
    public Object result;
    public int label;

    public SuspendContinuation6(GroupSystemEvents owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.dispatchGroupUpdate(null, this);
    }
}
