package app.core

import kotlinx.coroutines.flow.Flow

/**
 * Makes the array a combine of [flows] fills with their latest values: one slot for each flow,
 * all null at first. Kind 0 is the only kind the code builds.
 */
class FlowArrayFactory(
    private val flows: Array<Flow<*>>,
    private val kind: Byte,
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
