/*
 * Holds the saved fields and resume result of a suspended GroupMessageRecovery.scheduleHeal call.
 * invokeSuspend stores the outcome, sets the sign bit of label, and calls scheduleHeal again with
 * two null arguments and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
    public String firstString;
    public LockHandle cursor;
    public int label;
    public String secondString;
    public String thirdString;
    public Object result;
    public final GroupMessageRecovery owner;

    public SuspendCallContinuation3(GroupMessageRecovery groupMessageRecovery, Continuation continuation) {
        super(continuation);
        this.owner = groupMessageRecovery;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        this.result = outcome;
        this.label |= Integer.MIN_VALUE;
        return this.owner.scheduleHeal(null, null, this);
    }
}
