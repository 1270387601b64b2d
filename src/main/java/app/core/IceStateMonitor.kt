/*
 * Waits the manager's check interval and, if the current call's id still equals participantId,
 * reads its ICE state; on disconnected or failed it bumps the failure count and launches a
 * CallWorker on the app-wide scope.
 */
package app.core

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.webrtc.PeerConnection

class IceStateMonitor(private val callManager: CallManager, private val participantId: String) {
    suspend fun run() {
        delay(callManager.iceCheckIntervalMillis)
        val session = callManager.call ?: return
        if (session.call.id != participantId) return

        // A throwing state read is treated as no state, so nothing is triggered.
        val state: PeerConnection.IceConnectionState? = try {
            session.peerConnection.iceConnectionState()
        } catch (_: Throwable) {
            null
        }
        if (state == PeerConnection.IceConnectionState.DISCONNECTED || state == PeerConnection.IceConnectionState.FAILED) {
            callManager.iceFailureCount++
            AppSession.scope.launch {
                CallWorker(callManager, null, 16).run()
            }
        }
    }
}
