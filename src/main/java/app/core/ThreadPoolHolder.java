/*
 * Exposes one shared flow that replays the last value, buffers one more and suspends emitters
 * beyond that.
 */
package app.core;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public abstract class ThreadPoolHolder {
    public static final MutableSharedFlow defaultExecutor = SharedFlowKt.MutableSharedFlow(1, 1, BufferOverflow.SUSPEND);
}
