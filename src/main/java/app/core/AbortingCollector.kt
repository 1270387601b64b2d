@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

class AbortingCollector(
    private val action: suspend (Any?) -> Boolean,
    private val holder: AbortSignal,
    // Tells the call sites apart; every variant collects the same way.
    private val variant: Byte
) : FlowCollector<Any?> {

    /**
     * The first matching value is stored in the holder before aborting, so whoever catches the
     * exception can read it.
     */
    override suspend fun emit(value: Any?) {
        if (action.invoke(value)) {
            holder.value = value
            // Passing this collector lets the catcher tell its own abort apart from another one.
            throw AbortFlowException(this)
        }
    }
}

/** Holds the value an [AbortingCollector] stopped its flow on; null until then. */
class AbortSignal {
    @JvmField var value: Any? = null
}
