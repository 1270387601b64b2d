package app.core;

public final class CombiningFlow implements CallFlow {
    public final CallFlow firstFlow;
    public final CallFlow secondFlow;
    public final CallStarter transform;

    public CombiningFlow(CallFlow callFlow, MutableStateFlow mutableStateFlow, CallStarter callStarter) {
        this.firstFlow = callFlow;
        this.secondFlow = mutableStateFlow;
        this.transform = callStarter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Both flows feed one combine call, which applies transform to their latest values.
        CallFlow[] callFlowArr = {this.firstFlow, this.secondFlow};
        Object combine = AbstractDescriptor.combine(continuation, flowCollector, CombineHelpers.INSTANCE, new SuspendFunctionAdapter(this.transform, null, (byte) 4), callFlowArr);
        // A suspended marker is passed straight up so the caller suspends. Otherwise the
        // collection has finished.
        if (combine == SuspendState.COROUTINE_SUSPENDED) {
            return combine;
        }
        return Unit.INSTANCE;
    }
}
