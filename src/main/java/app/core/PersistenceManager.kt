package app.core

import kotlinx.serialization.Serializable

class PersistenceManager {

    /**
     * Only name and memberIds must be present when decoding; other fields default to empty.
     */
    @Serializable
    data class SerializableGroupInfo(
        val name: String,
        val memberIds: List<String>,
        val creatorId: String = "",
        val description: String = "",
        val avatarFileId: String = ""
    )

    /**
     * All fields are required when decoding.
     */
    @Serializable
    data class SerializablePendingMessage(
        val id: String,
        val fromUserId: String,
        val toUserId: String,
        val conversationId: String,
        val encryptedPayload: String,
        val timestamp: Long
    )
}

/**
 * A queued outgoing relay record as ChatViewModel stores it under "pending_messages_json": the
 * relay record itself, written with its wire names like SerializablePendingMessage.
 */
typealias PendingMessageDto = CallRecord
