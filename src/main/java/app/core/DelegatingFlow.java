/*
 * Exposes a MutableStateFlow through the StateFlow interface only, forwarding value, replay cache
 * and collection to the held flow. fuse decides whether buffering operators applied to this flow
 * can return it unchanged.
 */
package app.core;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.CancellableFlow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.internal.FusibleFlow;

public final class DelegatingFlow implements StateFlow, CancellableFlow, FusibleFlow {
    public final StateFlow<Object> delegate;

    public DelegatingFlow(MutableStateFlow<Object> delegateFlow) {
        this.delegate = delegateFlow;
    }

    @Override // kotlinx.coroutines.flow.internal.FusibleFlow
    public final Flow fuse(CoroutineContext context, int capacity, BufferOverflow overflow) {
        boolean inRange;
        // inRange is true only for capacity 0 or 1; those two and -2 are the capacities kept
        // as-is, and only with DROP_OLDEST. For example, capacity 1 with DROP_OLDEST returns this,
        // while capacity 64, or capacity 0 with SUSPEND, goes to fuseSharedFlow.
        if (capacity < 0 || capacity >= 2) {
            inRange = false;
        } else {
            inRange = true;
        }
        if ((!inRange && capacity != -2) || overflow != BufferOverflow.DROP_OLDEST) {
            return SharedFlowKt.fuseSharedFlow(this, context, capacity, overflow);
        }
        return this;
    }

    @Override // kotlinx.coroutines.flow.SharedFlow
    public final Object collect(FlowCollector collector, Continuation continuation) {
        return this.delegate.collect(collector, continuation);
    }

    @Override // kotlinx.coroutines.flow.StateFlow
    public final Object getValue() {
        return this.delegate.getValue();
    }

    @Override // kotlinx.coroutines.flow.SharedFlow
    public final List getReplayCache() {
        return this.delegate.getReplayCache();
    }
}
