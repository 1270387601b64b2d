/*
 * Holds resumption state for a suspended requestCallResult call on AndroidCallNavigation and
 * re-enters that method with the result when the coroutine resumes.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCollectContinuation extends ContinuationImpl {
    public int label;
    public final AndroidCallNavigation owner;
    public Object result;

    public SuspendingCollectContinuation(AndroidCallNavigation androidCallNavigation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = androidCallNavigation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call to requestCallResult as a resumption
        // rather than a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.requestCallResult(null, this);
    }
}
