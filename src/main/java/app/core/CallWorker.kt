package app.core

import kotlinx.coroutines.CoroutineScope

/**
 * The 1:1 call manager's recovery job, run on the session scope when the call's network path may
 * be gone (NetworkAvailabilityCallback on a new active network, IceStateMonitor on a disconnected
 * or failed ICE state): asks for an ICE restart of the current call, as NetworkWatcher does.
 * Without a current call it does nothing.
 */
class CallWorker(
    private val manager: CallManager,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val session = manager.currentSession ?: return
        manager.scheduleIceRestart(session.call.id)
    }
}
