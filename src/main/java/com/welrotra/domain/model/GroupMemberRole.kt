/*
 * Lists the roles a group member can hold.
 */
package com.welrotra.domain.model

import kotlinx.serialization.Serializable

/**
 * Group member role.
 */
@Serializable
public enum class GroupMemberRole {
    OWNER,
    ADMIN,
    /**
     * Default role in GroupMember.
     */
    MEMBER,
}
