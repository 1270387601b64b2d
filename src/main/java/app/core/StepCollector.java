/*
 * Combines an array of source flows into one CallFlow, choosing one of three array-factory and
 * transform pairings by the mode byte. collect hands the continuation, collector, factory,
 * transform and sources to AbstractDescriptor.collectWith. Mode 0 uses FlowArrayFactory, mode 1
 * uses FlowArrayProvider variant 0, and any other mode value uses FlowArrayProvider variant 1.
 */
package app.core;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class StepCollector implements CallFlow {

    public final byte mode;
    public final CallFlow[] sources;

    public StepCollector(CallFlow[] sources, byte mode) {
        this.mode = mode;
        this.sources = sources;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        byte b = this.mode;
        Object unitValue = Unit.INSTANCE;
        Object result = CoroutineState.COROUTINE_SUSPENDED;
        CallFlow[] flowArr = this.sources;
        // Each mode combines the sources with its own array factory and transform.
        switch (b) {
            case 0:
                Object result2 = AbstractDescriptor.collectWith(continuation, collector,
                        new FlowArrayFactory(flowArr, (byte) 0),
                        new CollectorLambda(3, null, (byte) 0),
                        flowArr);
                // COROUTINE_SUSPENDED is passed back unchanged so the caller suspends; any other
                // completion value is replaced by Unit.
                if (result2 != result) {
                    result2 = unitValue;
                }
                return result2;
            case 1:
                Object result3 = AbstractDescriptor.collectWith(continuation, collector,
                        new FlowArrayProvider(flowArr, (byte) 0),
                        new CollectorLambda(3, null, (byte) 1),
                        flowArr);
                if (result3 != result) {
                    result3 = unitValue;
                }
                return result3;
            default:
                Object result4 = AbstractDescriptor.collectWith(continuation, collector,
                        new FlowArrayProvider(flowArr, (byte) 1),
                        new CollectorLambda(3, null, (byte) 2),
                        flowArr);
                if (result4 != result) {
                    result4 = unitValue;
                }
                return result4;
        }
    }
}
