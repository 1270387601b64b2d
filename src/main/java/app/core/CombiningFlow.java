/*
 * Combines two flows into one. Once both have emitted, each new value from either side calls the
 * transform with the latest pair, and the results go to the given collector. All of the work is
 * delegated to combineInternal.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function3;

public final class CombiningFlow implements Flow {
    public final Flow firstFlow;
    public final Flow secondFlow;
    public final Function3 transform;

    public CombiningFlow(Flow callFlow, MutableStateFlow mutableStateFlow, Function3 callStarter) {
        this.firstFlow = callFlow;
        this.secondFlow = mutableStateFlow;
        this.transform = callStarter;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Flow[] callFlowArr = {this.firstFlow, this.secondFlow};
        Object combine = CombineKt.combineInternal(flowCollector, callFlowArr, CombineHelpers.INSTANCE, new SuspendFunctionAdapter(this.transform, null, (byte) 4), continuation);
        // The suspension marker is passed up so the caller resumes later; any other result means
        // collection has finished.
        if (combine == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return combine;
        }
        return Unit.INSTANCE;
    }
}
