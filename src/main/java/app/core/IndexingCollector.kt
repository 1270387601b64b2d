/*
 * Tags each value a flow emits with a fixed index and sends it to a shared channel, so values from
 * several flows merged into one channel can be told apart. Send suspends while the channel is
 * full.
 */
package app.core

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.yield

class IndexingCollector<T>(
    private val downstream: SendChannel<IndexedValue<T>>,
    private val index: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        downstream.send(IndexedValue(index, value))
        // Gives other collectors a chance to emit.
        yield()
    }
}
