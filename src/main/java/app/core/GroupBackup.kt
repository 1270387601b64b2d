package app.core

import kotlinx.serialization.Serializable

/** One group as a backup holds it. */
@Serializable
data class GroupBackup(
    val name: String,
    val memberIds: List<String>,
    val creatorId: String = "",
    val description: String = "",
    val avatarFileId: String = "",
)
