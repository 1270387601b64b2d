package app.core

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

/**
 * The kind decides how source and transform are cast. A pair that doesn't match its kind throws
 * ClassCastException when collection starts.
 */
class CombinedFlow(
    private val source: Any,
    private val transform: Any,
    private val kind: Byte,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind.toInt()) {
            0 -> (source as Flow<Any?>).collect(
                CallEventCollector(collector, transform as CallRowMapper, 2),
            )

            1 -> {
                val flows = source as Array<out Flow<*>>
                FlowCombiner.combineFlows(
                    collector,
                    flows,
                    FlowArrayFactory(flows, 1),
                    CallStateProducer(null, transform as CallViewModel),
                )
            }

            2 -> {
                // A new flag for each collection, so separate collectors never share it.
                val hasWonAccount = SerializableFlag()
                (source as CallHost2).collect(
                    SessionEndCollector(hasWonAccount, collector, transform as CryptoCoroutine, 3),
                )
            }

            // An abort raised by this collector ends the upstream collection normally
            3 -> {
                val emitter = TransformCollector(transform as suspend (Any?) -> Any?, collector)
                try {
                    (source as Flow<Any?>).collect(emitter)
                } catch (e: AbortSignal) {
                    // An abort raised by a different collector is passed on so that its own owner
                    // can handle it.
                    if (e.owner !== emitter) throw e
                    // This collector's abort is absorbed here, so collection finishes without
                    // error.
                    PublishDefaults.ensureActive(currentCoroutineContext())
                }
            }

            // Kinds 4, 5 and 6 combine the same way and differ only in the adapter's transform
            // type and tag.
            4 -> {
                val flows = source as Array<out Flow<*>>
                FlowCombiner.combineFlows(
                    collector,
                    flows,
                    DefaultArrayFactory.instance,
                    SuspendFunctionAdapter(null, transform as ItemContent, 1),
                )
            }

            5 -> {
                val flows = source as Array<out Flow<*>>
                FlowCombiner.combineFlows(
                    collector,
                    flows,
                    DefaultArrayFactory.instance,
                    SuspendFunctionAdapter(null, transform as ItemContent2, 2),
                )
            }

            6 -> {
                val flows = source as Array<out Flow<*>>
                FlowCombiner.combineFlows(
                    collector,
                    flows,
                    DefaultArrayFactory.instance,
                    SuspendFunctionAdapter(null, transform as SixArgFunction, 3),
                )
            }

            7 -> (source as Flow<Any?>).collect(
                CallEventCollector(collector, transform as EventMapper, 5),
            )

            // Shared flows never complete, so this collection does not return
            8 -> (source as SharedFlow<Any?>).collect(
                MapKeyFlow(collector, transform as String, 0),
            )

            9 -> (source as SourceFlow).collect(
                CallEventCollector(collector, transform as TrackInfoHolder, 8),
            )

            else -> (source as Flow<Any?>).collect(
                MapKeyFlow(collector, transform as String, 1),
            )
        }
    }
}
