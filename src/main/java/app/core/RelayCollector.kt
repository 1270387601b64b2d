package app.core

import kotlinx.coroutines.flow.FlowCollector

/** Relays each value of a shared stream to [downstream] (a FlowCollector) unchanged. */
class RelayCollector(
    private val downstream: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (downstream as FlowCollector<Any?>).emit(value)
    }
}
