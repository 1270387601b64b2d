package app.core

import com.welrotra.domain.model.CallStatus

/** Snapshot of the current 1:1 call for the watchdog. */
data class CallWatch(
    val id: String,
    val status: CallStatus,
    val ageMillis: Long,
    val hasSession: Boolean,
    val health: PeerHealth,
)
