package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The group call manager's reconnect job (DispatchTask kind 8 restarts it when the set of
 * participants changes): opens the room's signalling socket again. Without a room it does nothing.
 */
class RoomReconnectJob(
    private val manager: CallManager2,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        manager.room?.reconnect()
    }
}
