package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/** Combines the first two values and five flags into a single [CallFlags] and emits it. */
suspend fun FlowCollector<CallFlags>.emitCallFlags(values: Array<Any?>) {
    // At least seven values are required. Slots 2..6 must be non-null Booleans, otherwise the cast
    // throws.
    val first = values[0]
    val second = values[1]
    val flag1 = values[2] as Boolean
    val flag2 = values[3] as Boolean
    val flag3 = values[4] as Boolean
    val flag4 = values[5] as Boolean
    val flag5 = values[6] as Boolean
    emit(CallFlags(flag1, flag2, first, second, flag3, flag4, flag5))
}

suspend fun FlowCollector<List<Pair<*, *>>>.emitList(values: Array<Pair<*, *>>) = emit(values.toList())

/**
 * Emits the first value that isn't Empty, and Empty when every value is Empty or the array is
 * empty.
 */
suspend fun FlowCollector<AbstractPlaybackBase>.emitNonEmptyOrDefault(values: Array<AbstractPlaybackBase>) = emit(values.firstOrNull { it != EmptyValue.INSTANCE } ?: EmptyValue.INSTANCE)

/**
 * The step a combine runs for each round of values: kind 0 emits [emitCallFlags], kind 1
 * [emitList] and any other kind [emitNonEmptyOrDefault]. The array must be the one the matching
 * factory made (Pair for kind 1, AbstractPlaybackBase for kind 2).
 */
class CollectorLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        when (kind.toInt()) {
            0 -> (collector as FlowCollector<CallFlags>).emitCallFlags(values)
            1 -> (collector as FlowCollector<List<Pair<*, *>>>).emitList(values as Array<Pair<*, *>>)
            else -> (collector as FlowCollector<AbstractPlaybackBase>).emitNonEmptyOrDefault(values as Array<AbstractPlaybackBase>)
        }
    }
}
