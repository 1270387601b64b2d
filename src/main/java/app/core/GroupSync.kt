package app.core

import com.welrotra.domain.model.GroupInfo
import kotlinx.coroutines.launch

/** Reloads one group from the server into the local group cache. */
object GroupSync {

    /**
     * Returns false when the server has no such group or can't be reached; the cached entry then
     * stays as it was. A blank description or avatar keeps the cached one, as in syncGroups.
     */
    suspend fun refreshGroup(groupId: String): Boolean {
        val g = ApiClient.fetchGroup(groupId).getOrNull() ?: return false
        val name = g["name"] as String? ?: return false
        val existing = AppSession.groupCache[groupId]
        val memberIds = (g["memberIds"] as String? ?: "").split(",").filter { it.isNotBlank() }
        AppSession.groupCache[groupId] = GroupInfo(
            name = name,
            memberIds = memberIds,
            creatorId = g["creatorId"] as String? ?: existing?.creatorId.orEmpty(),
            description = (g["description"] as String? ?: "").ifBlank { existing?.description.orEmpty() },
            adminIds = (g["admins"] as String?)?.split(",")?.filter { it.isNotBlank() } ?: existing?.adminIds ?: emptyList(),
            avatarFileId = (g["avatarFileId"] as String? ?: "").ifBlank { existing?.avatarFileId.orEmpty() },
        )
        AppSession.persistGroups()
        GroupEvents.bump()
        return true
    }

    /** Picks up the server's copy of a group this client just changed (created, new avatar). */
    fun notifyGroup(groupId: String) {
        AppSession.appScope.launch { refreshGroup(groupId) }
    }
}
