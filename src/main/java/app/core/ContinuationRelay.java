/*
 * Holds the suspended state of CallManager.getCurrentSnapshot, a Mutex slot, the resume value and
 * the step label, and hands itself back to that method when the coroutine resumes.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ContinuationRelay extends ContinuationImpl {
    public Mutex L$0;
    public Object result;
    public int label;
    public final CallManager this$0;

    public ContinuationRelay(CallManager callManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is kept here so getCurrentSnapshot can read it when re-entered.
        this.result = obj;
        // The sign bit tells getCurrentSnapshot it is resuming this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getCurrentSnapshot(this);
    }
}
