/*
 * Wraps one call of a suspending two-argument callback as a coroutine body. The coroutine
 * machinery calls create to get a fresh copy bound to a completion, and invokeSuspend then runs
 * that copy through two states kept in label. In state 0 it calls block with the stored argument
 * and itself as continuation. If block suspends, the copy returns the suspended marker and is
 * later resumed in state 1, where only a failed result is rethrown.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The job TrackRequestLambda launches for each call: it runs the suspending callback once with the
 * argument that call received.
 */
public final class DeferredInvocation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 block;
    public final Object argument;
    public int label;

    public DeferredInvocation(Function2 block, Object argument, Continuation continuation) {
        super(2, continuation);
        this.block = block;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Copies block and argument into a new instance, so each start begins again with label 0.
        return new DeferredInvocation(this.block, this.argument, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Starts a fresh copy on the given continuation and runs it with Unit as its first result.
        return ((DeferredInvocation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so a resume after suspension takes the else branch and block is
            // not invoked a second time.
            this.label = 1;
            // The callback may suspend; the job then resumes here with its result.
            if (this.block.invoke(this.argument, this) == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
