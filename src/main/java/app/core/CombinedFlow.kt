/*
 * Runs one collection chosen by the byte kind, casting the untyped source and transform to the
 * types that branch expects. A single upstream is collected through a wrapping collector, or an
 * array of flows is merged with combineInternal. The suppression is what lets the file reach the
 * kotlinx.coroutines internals combineInternal and AbortFlowException. Kinds 4 to 6 call a suspend
 * lambda with the latest values of three, four or five flows and emit its result. A kind that does
 * not match its argument types fails only at collection, with a ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.core

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedFlow(
    private val source: Any,
    private val transform: Any,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Any kind outside 0 to 9 falls to the final branch, which uses transform as a String key,
        // as kind 8 does.
        when (kind.toInt()) {
            0 -> (source as Flow<Any?>).collect(
                CallEventCollector(collector, transform as CallRowMapper, 2),
            )

            1 -> {
                val flows = source as Array<out Flow<*>>
                // Kind 1 gives combineInternal a factory for a fresh array sized to the flow
                // count. Kinds 4 to 6 return null, so the transform reads the shared latest-values
                // array in place.
                collector.combineInternal(
                    flows,
                    { arrayOfNulls<Any?>(flows.size) },
                    { with(CallStateProducer(transform as CallViewModel)) { produce(it) } },
                )
            }

            2 -> {
                // A new flag is made on each collect call, so repeated collections do not share
                // its state.
                val hasWonAccount = SerializableFlag()
                (source as Flow<Any?>).collect(
                    SessionEndCollector(hasWonAccount, collector, transform as CryptoCoroutine, 3),
                )
            }

            // An abort raised by this collector ends the upstream collection normally
            3 -> {
                // The emitter's identity is checked below to tell its own abort apart from others.
                val emitter = TransformCollector(transform as suspend (Any?) -> Any?, collector)
                try {
                    (source as Flow<Any?>).collect(emitter)
                } catch (e: AbortFlowException) {
                    // An abort thrown by any other collector, such as a nested flow's, must keep
                    // propagating.
                    if (e.owner !== emitter) throw e
                    // If the coroutine was cancelled meanwhile, this rethrows, so catching the
                    // abort never hides a cancellation.
                    currentCoroutineContext().ensureActive()
                }
            }

            4 -> {
                val flows = source as Array<out Flow<*>>
                collector.combineInternal(
                    flows,
                    { null },
                    { emit((transform as suspend (Any?, Any?, Any?) -> Any?)(it[0], it[1], it[2])) },
                )
            }

            5 -> {
                val flows = source as Array<out Flow<*>>
                collector.combineInternal(
                    flows,
                    { null },
                    { emit((transform as suspend (Any?, Any?, Any?, Any?) -> Any?)(it[0], it[1], it[2], it[3])) },
                )
            }

            6 -> {
                val flows = source as Array<out Flow<*>>
                collector.combineInternal(
                    flows,
                    { null },
                    { emit((transform as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?)(it[0], it[1], it[2], it[3], it[4])) },
                )
            }

            7 -> (source as Flow<Any?>).collect(
                CallEventCollector(collector, transform as CallViewModel, 5),
            )

            // Shared flows never complete, so this collection does not return
            8 -> (source as SharedFlow<Any?>).collect(
                MapKeyFlow(collector, transform as String, 0),
            )

            9 -> (source as Flow<Any?>).collect(
                CallEventCollector(collector, transform as SnapshotSource, 8),
            )

            else -> (source as Flow<Any?>).collect(
                MapKeyFlow(collector, transform as String, 1),
            )
        }
    }
}
