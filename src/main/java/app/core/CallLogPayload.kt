/*
 * Serializable call log entry; sentrixCallLog and duration default to 0 when omitted.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class CallLogPayload(
    val sentrixCallLog: Int = 0,
    val callId: String,
    val type: String,
    val outcome: String,
    val startedAt: Long,
    val duration: Long = 0
)
