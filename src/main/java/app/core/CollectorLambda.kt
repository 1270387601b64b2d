package app.core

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
