package com.welrotra.domain.model

import kotlinx.serialization.Serializable

/**
 * Group settings.
 */
@Serializable
public data class GroupSettings(
    val isAnnouncementOnly: Boolean = false,
    val allowMemberInvites: Boolean = false,
    val messageExpirySeconds: Long? = null,
)
