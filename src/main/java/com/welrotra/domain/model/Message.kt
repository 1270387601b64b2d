/*
 * Models one chat message as an immutable serializable value and derives its self-destruct and
 * expiry state from expiresAt.
 */
package com.welrotra.domain.model

import kotlin.time.ExperimentalTime
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * The opt-in covers the kotlin.time.Instant fields; a new message defaults to SENDING status with
 * no reactions.
 */
@OptIn(ExperimentalTime::class)
@Serializable
data class Message(
    val id: String,
    val conversationId: String,
    val senderId: String,
    val content: MessageContent,
    val timestamp: Instant,
    val status: MessageStatus = MessageStatus.SENDING,
    val replyToMessageId: String? = null,
    val expiresAt: Instant? = null,
    val isEdited: Boolean = false,
    val editedAt: Instant? = null,
    val readAt: Instant? = null,
    val isForwarded: Boolean = false,
    val forwardCount: Int = 0,
    val reactions: Map<String, List<String>> = emptyMap(),
    val isPinned: Boolean = false,
    val pinnedUntil: Instant? = null,
    val updatedAt: Instant? = null,
    val note: String? = null
) {
    val isSelfDestructing: Boolean get() = expiresAt != null

    /**
     * Inclusive check: a message whose expiresAt equals now is already expired, and one without
     * expiresAt never expires.
     */
    fun isExpired(now: Instant): Boolean {
        return expiresAt != null && now >= expiresAt
    }
}
