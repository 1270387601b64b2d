package com.welrotra.domain.model

import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * A group member with role.
 */
@Serializable
public data class GroupMember(
    val userId: String,
    val displayName: String,
    val role: GroupMemberRole = GroupMemberRole.MEMBER,
    val joinedAt: Instant,
)
