package app.core

import com.welrotra.domain.model.CallType
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

/**
 * Waits up to 45s for join confirmation, by which point the active participants contain someone
 * else, and then closes the original 1:1 call. If nobody joins, falls back to the original call.
 */
suspend fun awaitActiveCall(
    callManager: CallManager,
    newCallKey: String,
    callType: CallType,
    originalCallId: String,
    currentUserId: String
) {
    try {
        // Wall-clock deadline. At 300 ms per poll, that is about 150 checks.
        val deadline = System.currentTimeMillis() + 45_000L
        var joined = false
        while (System.currentTimeMillis() < deadline) {
            val participants = callManager.callService().activeParticipants.value
            // Anyone other than the current user counts as having joined.
            if (participants.any { uid -> uid != currentUserId }) {
                joined = true
                break
            }
            if (callManager.callService().activeCall.value == null) { // connection failed
                break
            }
            delay(300L)
        }
        if (joined) {
            callManager.callMutex.withLock {
                callManager.closeOriginalCall(originalCallId)
            }
        } else {
            // The direct session is restored only if it still belongs to the original call.
            val session = callManager.directCallSession?.takeIf { it.call.id == originalCallId }
            try {
                callManager.callService().disconnect()
            } catch (_: Throwable) {}
            if (session != null) {
                callManager.currentCall.value = session.call
                callManager.publishCallState(session.call, callType == CallType.VIDEO)
            } else {
                callManager.currentCall.value = null
            }
        }
    } finally {
        // Cleared on every exit, including cancellation and exceptions.
        callManager.isEscalating.set(false)
    }
}
