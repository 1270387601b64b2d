/*
 * Collects every flow in tasks concurrently. Once each flow has produced at least one value, it
 * passes the latest value of every flow to combiner, with scope as the collector. Producers send
 * index-tagged values into one shared channel. The loop drains that channel in batches and calls
 * combiner after each batch. It returns once all producers finish and the channel closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.UNINITIALIZED
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

internal class ParallelInvoker(
    private val tasks: Array<Flow<Any?>>,
    private val scope: FlowCollector<Any?>,
    private val resultsProvider: () -> Array<Any?>?,
    private val combiner: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
) {
    suspend operator fun CoroutineScope.invoke() {
        val n = tasks.size
        // With no flows, nothing is launched and combiner is never called.
        if (n == 0) return
        
        val results = arrayOfNulls<Any?>(n)
        // UNINITIALIZED marks slots that have no value yet, so remaining can count down. A real
        // null emitted by a flow stays distinct from an empty slot.
        java.util.Arrays.fill(results, 0, n, UNINITIALIZED)
        
        val channel = Channel<IndexedValue<Any?>>(n)
        val pending = AtomicInteger(n)

        for (i in 0 until n) {
            launch {
                try {
                    tasks[i].collect { value ->
                        channel.send(IndexedValue(i, value))
                    }
                } finally {
                    // The last task to finish closes the channel
                    if (pending.decrementAndGet() == 0) {
                        channel.close()
                    }
                }
            }
        }

        // Epoch per index, so one batch takes at most one value from each task
        val lastEpoch = ByteArray(n)
        var epoch: Byte = 0
        var remaining = n
        while (true) {
            epoch++
            var indexedValue = channel.receiveCatching().getOrNull() ?: break
            while (true) {
                val previous = results[indexedValue.index]
                results[indexedValue.index] = indexedValue.value
                if (previous === UNINITIALIZED) {
                    remaining--
                }
                // A second value from the same task within one batch overwrites the first and then
                // ends the batch. The combiner sees only the newer value.
                if (lastEpoch[indexedValue.index] == epoch) break
                lastEpoch[indexedValue.index] = epoch
                indexedValue = channel.tryReceive().getOrNull() ?: break
            }

            if (remaining == 0) {
                // Without a provider, combiner gets the shared results array, which keeps changing
                // after it returns. Otherwise the values are copied into the array the provider
                // gives.
                val baseResults = resultsProvider()
                if (baseResults == null) {
                    combiner(scope, results)
                } else {
                    System.arraycopy(results, 0, baseResults, 0, n)
                    combiner(scope, baseResults)
                }
            }
        }
    }
}
