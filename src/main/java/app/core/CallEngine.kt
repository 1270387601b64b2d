/*
 * Lists the call operations behind the call screens and the watchdog. Most suspending operations
 * return Result, so a failure comes back as a value. setMuted and isBusy are plain calls.
 */
package app.core

import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallType

/** The 1:1 call engine's operations, as the call screens and the watchdog use them. */
interface CallEngine {
    suspend fun startOutgoingCall(peerId: String, type: CallType): Result<Call>
    suspend fun acceptCall(callId: String): Result<Call>
    suspend fun switchCamera(): Result<Unit>
    fun setMuted(muted: Boolean)
    /**
     * Unlike setMuted, it names the call and reports a Boolean.
     */
    fun setVideoEnabled(callId: String, enabled: Boolean): Boolean
    suspend fun getCurrentSnapshot(): CallWatch?
    suspend fun rejectCall(callId: String): Result<Unit>
    /**
     * Returns nothing, so a caller gets no result back from a reset.
     */
    suspend fun resetStaleCall(callId: String, reason: WatchdogReason)
    suspend fun hangUp(callId: String): Result<Unit>
    fun isBusy(): Boolean
    suspend fun startGroupCall(participantIds: List<String>, type: CallType): Result<Unit>
}
