package com.welrotra.domain.model

import kotlinx.serialization.Serializable
import kotlin.time.Instant

/**
 * Represents a conversation/chat between two or more users.
 */
@Serializable
data class Conversation(
    /**
     * Unique identifier for the conversation
     */
    val id: String,

    /**
     * Type of conversation (direct, group)
     */
    val type: ConversationType,

    /**
     * List of participant user IDs
     */
    val participantIds: List<String>,

    /**
     * Last message in the conversation (if any)
     */
    val lastMessage: Message? = null,

    /**
     * Number of unread messages
     */
    val unreadCount: Int = 0,

    /**
     * Whether conversation is muted
     */
    val isMuted: Boolean = false,

    /**
     * Whether conversation is pinned
     */
    val isPinned: Boolean = false,

    /**
     * Timestamp when conversation was created
     */
    val createdAt: Instant,

    /**
     * Timestamp when conversation was last updated
     */
    val updatedAt: Instant
) {
    /**
     * Checks if conversation is direct (one-to-one)
     */
    fun isDirect(): Boolean = type == ConversationType.DIRECT

    /**
     * Checks if conversation is a group chat
     */
    fun isGroup(): Boolean = type == ConversationType.GROUP

    /**
     * Gets the other participant ID in a direct conversation
     */
    fun otherParticipantId(currentUserId: String): String? {
        return if (isDirect()) {
            participantIds.firstOrNull { it != currentUserId }
        } else null
    }
}
