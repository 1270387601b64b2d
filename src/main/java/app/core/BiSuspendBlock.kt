package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend body over two captured values, chosen by [kind]. Kind 20 (DispatchTask kind 0, launched
 * only while a group call is active) ends the group call of the [ChatSettings] [first].
 */
class BiSuspendBlock(
    private val first: Any?,
    private val second: Any?,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (kind.toInt()) {
            // second is the call that was active at launch; the manager ends whatever call it holds.
            20 -> (first as ChatSettings).endCall()
            else -> throw IllegalStateException("BiSuspendBlock kind $kind")
        }
    }
}
