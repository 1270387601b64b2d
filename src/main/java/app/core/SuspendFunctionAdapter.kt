package app.core

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// Calls the suspend transform with the combined values and emits its result.
// Kind 0 passes a single value; the other kinds unpack an array of 3, 4, 5 or 2 values.
suspend fun FlowCollector<Any?>.emitAdapted(kind: Byte, fn: Any, value: Any?) =
    emit(
        when (kind.toInt()) {
            0 -> (fn as suspend (Any?) -> Any?).invoke(value)
            // Kinds 1, 2 and 3 take 3, 4 and 5 arguments. Every other nonzero kind takes the
            // two-argument branch, and an array shorter than the arity fails with an index error.
            1 -> (value as Array<*>).let { args ->
                (fn as suspend (Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2])
            }
            2 -> (value as Array<*>).let { args ->
                (fn as suspend (Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3])
            }
            3 -> (value as Array<*>).let { args ->
                (fn as suspend (Any?, Any?, Any?, Any?, Any?) -> Any?).invoke(args[0], args[1], args[2], args[3], args[4])
            }
            else -> (value as Array<*>).let { args ->
                (fn as suspend (Any?, Any?) -> Any?).invoke(args[0], args[1])
            }
        },
    )

/**
 * The step a combine runs for each round of values: it hands them to [emitAdapted] with [kind]
 * and [fn], so the collector receives what the transform gives.
 */
class SuspendFunctionAdapter(
    private val fn: Any,
    completion: Continuation<Any?>?,
    private val kind: Byte,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        collector.emitAdapted(kind, fn, value)
    }
}
