package app.core

import kotlinx.coroutines.flow.first

/** Start-up work of [owner]. kind 0: once the chat preferences are loaded, drops saved ids of empty conversations. */
class ChatViewModelInit(
    private val owner: ChatViewModel2,
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val kind: Int,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        owner.noPreferences.first { it }
        owner.pruneStaleConversations()
    }
}
