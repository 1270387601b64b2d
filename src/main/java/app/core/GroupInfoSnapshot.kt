package app.core

import kotlinx.serialization.Serializable

/**
 * One entry of the "groups_json" snapshot: BackgroundSyncTask.persistGroups writes it and
 * AppSession.restoreState reads it back into the group cache.
 */
@Serializable
data class GroupInfoSnapshot(
    val name: String = "",
    val memberIds: List<String> = emptyList(),
    val creatorId: String = "",
    val description: String = "",
    val avatarFileId: String = "",
    val groupId: String = "",
    val adminId: String = "",
    val epoch: Long = 0L
)
