package app.core

import kotlinx.serialization.Serializable

/** A 1:1 send kept in the local outbox until its session is ready; [queuedAt] drives expiry. */
@Serializable
data class QueuedSend(
    val messageId: String,
    val plaintext: String,
    val conversationId: String = "",
    val createdAt: Long,
    val queuedAt: Long = System.currentTimeMillis()
)
