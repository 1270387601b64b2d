/*
 * Holds the suspension state of SessionEndCollector.emit; invokeSuspend stores the resumed result
 * and calls emit again with a null value and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation3 extends ContinuationImpl {
    public SessionEndCollector L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final SessionEndCollector this$0;

    public CollectContinuation3(SessionEndCollector sessionEndCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = sessionEndCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only bit 31 and leaves the lower bits intact, so label 1
        // becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
