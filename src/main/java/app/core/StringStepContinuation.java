/*
 * Lets CallManager.sendBusySignal resume after it suspends; the three Strings and the int keep
 * values across the suspension, and invokeSuspend re-enters the method with label's top bit set,
 * returning its result as is.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringStepContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public String L$2;
    public int I$0;
    public Object result;
    public int label;
    public final CallManager this$0;

    public StringStepContinuation(CallManager callManager, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = callManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sendBusySignal(null, null, this);
    }
}
