package app.core

import kotlinx.serialization.Serializable

/**
 * One entry of the "groups_json" snapshot as AppSession.restoreState reads it back into the group
 * cache; BackgroundSyncTask.persistGroups writes the first five fields (PersistenceManager.SerializableGroupInfo).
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
