package app.core

import kotlinx.coroutines.CoroutineScope

/** An action that runs when a job launches it (DispatchTask kind 26). */
fun interface ActionSource {
    suspend fun run()
}

/** Runs [source]'s action in the scope it is launched in. */
class ActionSourceJob(
    private val source: ActionSource,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        source.run()
    }
}
