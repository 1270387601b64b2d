@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * takeWhile's collector (CombinedFlow kind 3): passes values on while [predicate] holds, then
 * aborts the upstream collection with itself as the owner.
 */
internal class TransformCollector(
    private val predicate: suspend (Any?) -> Any?,
    private val downstream: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value) as Boolean) {
            downstream.emit(value)
        } else {
            throw AbortFlowException(this)
        }
    }
}
