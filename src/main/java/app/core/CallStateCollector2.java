/*
 * Runs the coroutine bodies for a ChannelFlowTransformLatest host. The mode set by the constructor
 * picks one of two bodies. Mode 0 calls the host's transform with block and input. Mode 1 collects
 * the host's upstream flow through an IncomingCallCollector bound to a given CoroutineScope.
 * invoke asks create for a clone with the new continuation and then starts that clone's
 * invokeSuspend. A suspension is reported by returning COROUTINE_SUSPENDED.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.ChannelFlowOperator;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

/**
 * Coroutine body used by {@link ChannelFlowTransformLatest}: mode 0 runs the host's block for a single input,
 * mode 1 collects the upstream flow within the given scope.
 */
public final class CallStateCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set just before the first real call, so a later resume only checks result for failure and
     * returns Unit.
     */
    public boolean started;
    /**
     * Decides what create copies and which branch invokeSuspend takes.
     */
    public final byte mode;
    public final ChannelFlowTransformLatest host;
    public final FlowCollector block;
    /**
     * In mode 0 this is the value handed to transform; in mode 1 it is the CoroutineScope stored
     * by create.
     */
    public Object input;

    public CallStateCollector2(ChannelFlowTransformLatest host, FlowCollector block, Continuation continuation) {
        super(2, continuation);
        mode = 1;
        this.host = host;
        this.block = block;
    }

    public CallStateCollector2(ChannelFlowTransformLatest host, FlowCollector block, Object input, Continuation continuation) {
        super(2, continuation);
        mode = 0;
        this.host = host;
        this.block = block;
        this.input = input;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        byte mode = this.mode;
        FlowCollector block = this.block;
        ChannelFlowTransformLatest host = this.host;
        // Mode 0 copies input and ignores value; mode 1 stores value as input, and invoke passes
        // the scope there.
        switch (mode) {
            case 0:
                return new CallStateCollector2(host, block, this.input, continuation);
            default:
                {
                    CallStateCollector2 collector = new CallStateCollector2(host, block, continuation);
                    collector.input = value;
                    return collector;
                }
        }
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        Continuation cont = (Continuation) continuation;
        switch (mode) {
            case 0:
                // Both modes start a fresh clone with Unit, so invoke never runs this instance's
                // own body.
                return ((CallStateCollector2) create(coroutineScope, cont)).invokeSuspend(unit);
            default:
                return ((CallStateCollector2) create(coroutineScope, cont)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        byte mode = this.mode;
        Object outcome = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (mode) {
            case 0:
                {
                    boolean started = this.started;
                    // This branch is reached on a resume after a suspension: a failed result is
                    // rethrown, and otherwise the body ends with Unit.
                    if (started) {
                        if (started) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine");
                            outcome = null;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        // transform is read from the host under that field name through
                        // LibraryLambdas.readField and called with block, input and this as
                        // continuation.
                        Function3 hostBlock = (Function3) LibraryLambdas.readField(ChannelFlowTransformLatest.class, "transform", this.host);
                        Object input = this.input;
                        this.started = true;
                        // COROUTINE_SUSPENDED is passed up so the caller waits for a resume; any
                        // other return ends the body with Unit.
                        if (hostBlock.invoke(this.block, input, this) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
            default:
                {
                    boolean started = this.started;
                    if (started) {
                        if (started) {
                            ResultKt.throwOnFailure(result);
                        } else {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine");
                            outcome = null;
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                        CoroutineScope scope = (CoroutineScope) this.input;
                        // A new ObjectRef for each run, handed only to the collector below.
                        Ref.ObjectRef ref = new Ref.ObjectRef();
                        ChannelFlowOperator host = this.host;
                        // The upstream is read the same way, from the ChannelFlowOperator field
                        // named flow.
                        Flow upstream = (Flow) LibraryLambdas.readField(ChannelFlowOperator.class, "flow", host);
                        // Built from the ref, this clone's scope, the host and block, with 1 as
                        // its mode byte.
                        IncomingCallCollector collector = new IncomingCallCollector(ref, scope, host, this.block, (byte) 1);
                        this.started = true;
                        // A suspension from collect is handled like the one from transform in mode
                        // 0.
                        if (upstream.collect(collector, this) == suspended) {
                            outcome = suspended;
                        }
                    }
                    return outcome;
                }
        }
    }
}
