/*
 * Holds the saved scroller, target, result and resume label of a suspended PageScroller.scroll
 * call, and re-enters scroll with a null first argument and this continuation when resumed.
 */
package app.core;

public final class SuspendingContinuation extends ContinuationImpl {
    public PageScroller savedScroller;
    public ScrollTarget savedTarget;
    public Object result;
    public int label;
    public final PageScroller scroller;

    public SuspendingContinuation(PageScroller other, ContinuationImpl input) {
        super(input);
        this.scroller = other;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit marks that the suspended call is being resumed
        this.label |= Integer.MIN_VALUE;
        return this.scroller.scroll(null, this);
    }
}
