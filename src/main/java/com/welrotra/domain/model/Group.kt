/*
 * Serializable group record with members, settings and timestamps, plus lookups over the member
 * list for membership, admin rights and the size cap.
 */
package com.welrotra.domain.model

import kotlinx.serialization.Serializable
import kotlin.time.Instant

@Serializable
data class Group(
    val id: String,
    val name: String,
    val description: String? = null,
    val avatarFileId: String? = null,
    val members: List<GroupMember>,
    val settings: GroupSettings = GroupSettings(),
    val createdAt: Instant,
    val updatedAt: Instant
) {
    companion object {
        const val MAX_GROUP_SIZE = 500
    }

    fun findMember(userId: String): GroupMember? {
        return members.find { it.userId == userId }
    }

    fun isAdmin(userId: String): Boolean {
        val adminRoles = listOf(GroupMemberRole.OWNER, GroupMemberRole.ADMIN)
        val member = findMember(userId)
        // A user who is not a member gives a null role, which is not in the list, so the result is
        // false.
        return member?.role in adminRoles
    }

    /**
     * Uses at least rather than equal, so a list already over 500 also counts as full.
     */
    fun isAtCapacity(): Boolean = members.size >= MAX_GROUP_SIZE

    fun memberCount(): Int = members.size
}
