package com.welrotra.domain.model

import kotlinx.serialization.Serializable

/**
 * Conversation type enumeration.
 */
@Serializable
enum class ConversationType {
    /**
     * Direct conversation between two users
     */
    DIRECT,

    /**
     * Group conversation with multiple participants
     */
    GROUP
}
