package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Makes the typed array a combine of [flows] fills with their latest values, one slot for each
 * flow: kind 0 an array of Pair, any other kind an array of AbstractPlaybackBase, the types the
 * matching CollectorLambda step reads.
 */
class FlowArrayProvider(
    private val flows: Array<Flow<*>>,
    private val kind: Byte,
) : () -> Array<*> {
    override fun invoke(): Array<*> = when (kind.toInt()) {
        0 -> arrayOfNulls<Pair<*, *>>(flows.size)
        else -> arrayOfNulls<AbstractPlaybackBase>(flows.size)
    }
}
