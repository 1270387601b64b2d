/*
 * Adapts an untyped source into a Flow, and the kind byte chooses how collect reads it. The source
 * can be an upstream flow passed through a FilteringCollector, an Iterable emitted element by
 * element, a single value, a flow cut after its first item, or a suspend block run against a
 * SafeCollector. Each branch casts the source, so a kind that does not match the source fails with
 * ClassCastException when collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class FlowAdapter(
    private val source: Any,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0.toByte() -> { (source as Flow<Any?>).collect(FilteringCollector(collector , 1)) }
            1.toByte() -> {
                val list = source as Iterable<*>
                for (element in list) {
                    collector.emit(element)
                }
            }
            2.toByte() -> {
                collector.emit(source)
            }
            3.toByte() -> {
                // A fresh object for each collection marks the abort thrown by this collection's
                // collector, so an AbortFlowException from any other collection is rethrown.
                val sentinel = Any()
                val recovered = IndexHolder()
                try {
                    (source as Flow<Any?>).collect(
                        SessionEndCollector(recovered, collector, sentinel, 4)
                    )
                } catch (e: AbortFlowException) {
                    // Only the abort raised by this collection is swallowed
                    if (e.owner != sentinel) throw e
                }
            }
            4.toByte() -> {
                (source as Flow<Any?>).collect(FilteringCollector(collector, 2))
            }
            5.toByte() -> {
                (source as MutableStateFlow<*>).collect(FilteringCollector(collector, 3))
            }
            else -> {
                // SafeCollector checks the collector's emissions against the current coroutine
                // context, and releaseIntercepted in finally runs even when the block throws.
                val c = kotlin.coroutines.coroutineContext
                val item = SafeCollector<Any?>(collector, c)
                try {
                    @Suppress("UNCHECKED_CAST")
                    val block = source as suspend (SafeCollector<Any?>) -> Unit
                    block.invoke(item)
                } finally {
                    item.releaseIntercepted()
                }
            }
        }
    }
}
