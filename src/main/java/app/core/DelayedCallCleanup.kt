/*
 * Clears a finished call after a short delay, chosen by delayMode: 0 waits 2.5 s for a BUSY call,
 * and any other value waits 0.8 s for a FAILED one. Each branch re-checks state under
 * sessionMutex, so a newer call that replaced this one is left alone.
 */
package app.core

import com.welrotra.domain.model.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class DelayedCallCleanup(
    private val delayMode: Byte,
    private val owner: CallManager,
    private val callId: String
) {
    suspend fun run() {
        if (delayMode == 0.toByte()) {
            delay(2500)
            owner.sessionMutex.withLock {
                val s = owner.currentCall.value
                // Clears only if no session started meanwhile and the same call is still BUSY.
                if (owner.activeSession == null && s != null && s.id == callId && s.status == CallStatus.BUSY) {
                    owner.currentCall.value = null
                }
            }
        } else {
            delay(800)
            owner.sessionMutex.withLock {
                val c = owner.activeSession
                if (c != null && c.call.id == callId && c.call.status == CallStatus.FAILED) {
                    // Disposes the session, then resets every call flag and track to idle and
                    // records the call as ended.
                    owner.disposeSession(c)
                    owner.pendingCalls.remove(callId)
                    owner.activeSession = null
                    owner.currentCall.value = null
                    owner.localVideoTrack.value = null
                    owner.remoteVideoTrack.value = null
                    owner.muted.value = false
                    owner.speakerOn.value = false
                    owner.cameraOff.value = false
                    owner.onHold.value = false
                    owner.stopForegroundService()
                    owner.unregisterNetworkWatcher()
                    owner.recordEndedCall(c.call)
                }
            }
        }
    }
}
