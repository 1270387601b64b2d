package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

/**
 * Collector of two captured values chosen by kind. Kind 9: [first] holds the previous value and
 * [second] receives (previous, current) pairs; the first pair's previous value is null.
 */
class PairCollector(
    private val first: Any?,
    private val second: Any?,
    private val kind: Int,
) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            9 -> {
                val last = first as Ref.ObjectRef<Any?>
                val previous = last.element
                last.element = value
                (second as FlowCollector<Any?>).emit(Pair(previous, value))
            }
            else -> Unit
        }
    }
}
