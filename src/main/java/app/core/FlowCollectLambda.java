/*
 * Hands each child found in job's state to the scope's a method, suspending after each one. The
 * first run reads job.K(): a kl0 state gives one child, and a j52 state gives a node list that is
 * walked from list.f() until the walk reaches the list itself. The label field records where to
 * resume: 1 after the single child, or 2 partway through the list walk, with list and node saved
 * so the walk continues from node.g().
 */
package app.core;

public final class FlowCollectLambda extends bb4 implements ot1 {
    public vk3 list;
    public kl0 node;
    public byte label;
    public Object scope;
    public final x92 job;

    public FlowCollectLambda(by0 completion, x92 job) {
        super(2, completion);
        this.job = job;
    }

    @Override
    public final by0 create(Object value, by0 completion) {
        // Only job is carried over and the incoming value becomes scope, so each invoke runs a
        // fresh instance starting at label 0.
        FlowCollectLambda lambda = new FlowCollectLambda(completion, job);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((FlowCollectLambda) create((yk4) value, (by0) completion)).invokeSuspend(bb5.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte label = this.label;
        h01 suspended = h01.COROUTINE_SUSPENDED;
        vk3 list;
        yk4 scope;
        my2 next;
        if (label != 0) {
            if (label == 1) {
                // Resuming after the single child leaves nothing more to hand out.
                pp5.K(result);
                return bb5.a;
            }
            if (label != 2) {
                i50.p("call to 'resume' before 'invoke' with coroutine");
                return null;
            }
            my2 current = this.node;
            list = this.list;
            scope = (yk4) this.scope;
            pp5.K(result);
            // The walk restarts from the node after the one handed out before suspension.
            next = current.g();
        } else {
            pp5.K(result);
            scope = (yk4) this.scope;
            Object state = this.job.K();
            // A single child handle yields its child directly.
            if (state instanceof kl0) {
                x92 child = ((kl0) state).l;
                this.label = 1;
                scope.a(child, this);
                return suspended;
            }
            if (!(state instanceof j52)) {
                return bb5.a;
            }
            list = ((j52) state).b();
            // A null list ends the run without handing anything to scope.
            if (list == null) {
                return bb5.a;
            }
            next = (my2) list.f();
        }
        // Walk the node list and yield the child of every child handle node.
        for (; !next.equals(list); next = next.g()) {
            if (next instanceof kl0) {
                kl0 handle = (kl0) next;
                x92 child = handle.l;
                // These fields are saved before suspending so that the label 2 branch can restore
                // list and scope and resume after this node.
                this.scope = scope;
                this.list = list;
                this.node = handle;
                this.label = 2;
                scope.a(child, this);
                return suspended;
            }
        }
        return bb5.a;
    }
}
