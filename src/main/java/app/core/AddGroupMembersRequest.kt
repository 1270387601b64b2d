/*
 * Serializable body listing member IDs to add to a group.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AddGroupMembersRequest(val memberIds: List<String>)
