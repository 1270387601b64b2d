/*
 * Continuation for PageScroller.execute: on resume it stores the result, sets the top bit of label
 * and calls execute again, passing itself as the continuation.
 */
package app.core;

public final class SuspendContinuation3 extends ContinuationBase {
    public final PageScroller worker;
    public Object savedValue;
    public Object resultValue;
    public int label;

    public SuspendContinuation3(PageScroller worker, ContinuationBase delegate) {
        super(delegate);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.label |= Integer.MIN_VALUE;
        return this.worker.execute(null, this);
    }
}
