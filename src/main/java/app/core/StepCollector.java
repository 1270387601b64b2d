package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StepCollector implements Flow {

    public final byte mode;
    public final Flow[] sources;

    public StepCollector(Flow[] sources, byte mode) {
        this.mode = mode;
        this.sources = sources;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        byte b = this.mode;
        Object unitValue = Unit.INSTANCE;
        Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
        Flow[] flowArr = this.sources;
        // Each mode combines the sources with its own array factory and transform.
        switch (b) {
            case 0:
                Object result2 = CombineKt.combineInternal(collector, flowArr,
                        new FlowArrayFactory(flowArr, (byte) 0),
                        new CollectorLambda(3, null, (byte) 0),
                        continuation);
                if (result2 != result) {
                    result2 = unitValue;
                }
                return result2;
            case 1:
                Object result3 = CombineKt.combineInternal(collector, flowArr,
                        new FlowArrayProvider(flowArr, (byte) 0),
                        new CollectorLambda(3, null, (byte) 1),
                        continuation);
                if (result3 != result) {
                    result3 = unitValue;
                }
                return result3;
            default:
                Object result4 = CombineKt.combineInternal(collector, flowArr,
                        new FlowArrayProvider(flowArr, (byte) 1),
                        new CollectorLambda(3, null, (byte) 2),
                        continuation);
                if (result4 != result) {
                    result4 = unitValue;
                }
                return result4;
        }
    }
}
