/*
 * Lazily yields, through a restricted sequence builder, the field l of each kl0 entry found in the
 * state that job.K() returns. A single kl0 state yields its l once. A j52 state has its node list
 * walked, and each kl0 node's l is yielded. Any other state, or a null list, yields nothing. Each
 * yield suspends invokeSuspend after list, node, scope and label are saved, so the next resume
 * continues the walk.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.sequences.SequenceScope;
import kotlin.coroutines.jvm.internal.RestrictedSuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class FlowCollectLambda extends RestrictedSuspendLambda implements Function2<Object, Object, Object> {
    public vk3 list;
    public kl0 node;
    /**
     * 0 means not started, 1 means the single value was yielded, and 2 means suspended inside the
     * list walk.
     */
    public byte label;
    public Object scope;
    public final x92 job;

    public FlowCollectLambda(Continuation completion, x92 job) {
        super(2, completion);
        this.job = job;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FlowCollectLambda lambda = new FlowCollectLambda(completion, job);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlowCollectLambda) create((SequenceScope) value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte label = this.label;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        vk3 list;
        SequenceScope scope;
        my2 next;
        // On resume the saved label picks where to continue; after label 1's one yield nothing is
        // left.
        if (label != 0) {
            if (label == 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            if (label != 2) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            my2 current = this.node;
            list = this.list;
            scope = (SequenceScope) this.scope;
            ResultKt.throwOnFailure(result);
            // Continues from the node after the one last yielded, so no node is yielded twice.
            next = current.g();
        } else {
            ResultKt.throwOnFailure(result);
            scope = (SequenceScope) this.scope;
            Object state = this.job.K();
            // A single child handle yields its child directly.
            if (state instanceof kl0) {
                x92 child = ((kl0) state).l;
                this.label = 1;
                scope.yield(child, this);
                return suspended;
            }
            if (!(state instanceof j52)) {
                return Unit.INSTANCE;
            }
            list = ((j52) state).b();
            if (list == null) {
                return Unit.INSTANCE;
            }
            // The walk follows g() until it comes back to list itself, so the list object serves
            // as the end marker.
            next = (my2) list.f();
        }
        // Walk the node list and yield the child of every child handle node.
        for (; !next.equals(list); next = next.g()) {
            if (next instanceof kl0) {
                kl0 handle = (kl0) next;
                x92 child = handle.l;
                // Locals are stored in fields before suspending because resumption re-enters
                // invokeSuspend with fresh locals.
                this.scope = scope;
                this.list = list;
                this.node = handle;
                this.label = 2;
                scope.yield(child, this);
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
