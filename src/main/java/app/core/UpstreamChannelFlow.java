package app.core;

public abstract class UpstreamChannelFlow extends ChannelFlow {
    public final CallFlow upstream;

    public UpstreamChannelFlow(CallFlow callFlow, CoroutineContext coroutineContext, int capacity, int overflowMode) {
        super(coroutineContext, capacity, overflowMode);
        this.upstream = callFlow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        CoroutineContext newContext;
        if (this.capacity == -3) {
            CoroutineContext context = continuation.getContext();
            Boolean bool = Boolean.FALSE;
            RestorableDispatcher restorableDispatcher = new RestorableDispatcher((byte) 0);
            CoroutineContext coroutineContext = this.context;
            if (!(Boolean) coroutineContext.fold(bool, restorableDispatcher)) {
                newContext = context.plus(coroutineContext);
            } else {
                newContext = Objects2.foldContexts(context, coroutineContext, false);
            }
            if (Objects2.areEqual(newContext, context)) {
                Object objCollectUpstream = collectUpstream(flowCollector, continuation);
                return objCollectUpstream == SuspendState.COROUTINE_SUSPENDED ? objCollectUpstream : Unit.INSTANCE;
            }
            FeatureRouter feature = FeatureRouter.PASTE_GUARD;
            if (Objects2.areEqual(newContext.get(feature), context.get(feature))) {
                CoroutineContext context2 = continuation.getContext();
                if (!(flowCollector instanceof SendingCollector) && !(flowCollector instanceof NoOpFlowCollector)) {
                    flowCollector = new SessionEndCollector(flowCollector, context2);
                }
                Object objWithContext = FlowContexts.withContext(newContext, flowCollector, CoreUtils.createScope(newContext), new SuspendTask2(this, null, (byte) 13), continuation);
                return objWithContext == SuspendState.COROUTINE_SUSPENDED ? objWithContext : Unit.INSTANCE;
            }
        }
        Object objCollect = super.collect(flowCollector, continuation);
        return objCollect == SuspendState.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    @Override
    public final Object collectFromSink(CombinedListener2 combinedListener2, Continuation continuation) {
        Object objCollectUpstream = collectUpstream(new SendingCollector(combinedListener2), continuation);
        return objCollectUpstream == SuspendState.COROUTINE_SUSPENDED ? objCollectUpstream : Unit.INSTANCE;
    }

    public Object collectUpstream(FlowCollector flowCollector, Continuation continuation) {
        Object objCollect = this.upstream.collect(flowCollector, continuation);
        return objCollect == SuspendState.COROUTINE_SUSPENDED ? objCollect : Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return this.upstream + " -> " + super.toString();
    }
}
