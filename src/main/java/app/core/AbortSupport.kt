@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.coroutines.cancellation.CancellationException

/** Ends a flow collection early from inside the collector; [owner] tells whose collection it was. */
class AbortException(val owner: Any) : CancellationException("Flow was aborted, no more elements needed")

object AbortSupport {
    /** Hands [value] to [collector], then aborts the collection that [owner] started. */
    suspend fun emitAbort(collector: FlowCollector<Any?>, value: Any?, owner: Any) {
        collector.emit(value)
        throw AbortFlowException(owner)
    }
}
