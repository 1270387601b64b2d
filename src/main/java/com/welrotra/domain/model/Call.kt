package com.welrotra.domain.model

import kotlin.time.Instant
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * A voice or video call between two or more participants.
 */
@Serializable
data class Call(
    val id: String,
    val type: CallType,
    val initiatorId: String,
    val participantIds: List<String>,
    val status: CallStatus = CallStatus.INITIATING,
    val startedAt: Instant? = null,
    val endedAt: Instant? = null,
    val createdAt: Instant,
    /**
     * Local-only flag; it is not serialized and is always false after deserialization.
     */
    @Transient
    val remoteRinging: Boolean = false
) {
    /** Duration in seconds, or null unless both [startedAt] and [endedAt] are set. */
    fun durationSeconds(): Long? {
        // Null if either timestamp is unset, so a call still in progress has no duration.
        val start = startedAt ?: return null
        val end = endedAt ?: return null
        // Whole epoch seconds are subtracted, so sub-second parts are dropped: 100 and 165 give
        // 65.
        return (end.epochSeconds - start.epochSeconds)
    }

    /** True if the call is currently ringing or connected. */
    val isActive: Boolean get() = status in listOf(CallStatus.RINGING, CallStatus.CONNECTED)

    /** True if this call involves more than two participants. */
    val isGroupCall: Boolean get() = participantIds.size > 2

    /**
     * This limit is not checked here, so participantIds itself may hold more entries.
     */
    companion object {
        /** Maximum participants in a single group call. */
        const val MAX_GROUP_CALL_PARTICIPANTS: Int = 8
    }
}
