/*
 * Builds a deferred suspend action whose work is chosen by a kind byte. Kinds 0 and 1 call
 * leaveGroup with a SettingsRouteAction over the NavHostController. Any other kind reads the whole
 * file at the groupId path, closes the stream and returns the stored callback's result for those
 * bytes.
 */
package app.core

import com.welrotra.domain.model.GroupInfo
import androidx.navigation.NavHostController

class CreateGroupTask(
    kind: Byte,
    groupId: String,
    groupName: String?,
    groupInfo: Any?,
    dependency: Any?
) : suspend () -> Any? {

    private val kind = kind

    private val groupId = groupId

    private val groupName = groupName

    // kinds 0 and 1 hold a GroupInfo here, kind 2 the callback that gets the bytes read
    private val groupInfo = groupInfo

    private val dependency = dependency

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                // For kinds 0 and 1, groupInfo must be a GroupInfo or null, and dependency a
                // NavHostController.
                val info = groupInfo as GroupInfo?
                val name = info?.name ?: "Group"
                // Kind 0 looks members up in the cache by groupId rather than in the GroupInfo; no
                // cache, no match or null ids give an empty list.
                val memberIds = ServiceLocator.cryptoProviderCache?.find(groupId)?.memberIds ?: emptyList()
                val creator = info?.creatorId ?: groupName
                val ref = SettingsRouteAction(dependency as NavHostController, 28.toByte())
                return leaveGroup(groupId, groupName.orEmpty(), name, memberIds, creator.orEmpty(), ref)
            }
            1 -> {
                val info2 = groupInfo as GroupInfo?
                val name2 = info2?.name?: "Group"
                val members2 = info2?.memberIds ?: emptyList()
                // A null creatorId falls back to groupName; if both are null, orEmpty passes an
                // empty string.
                val creator2 = info2?.creatorId ?: groupName
                val ref2 = SettingsRouteAction(dependency as NavHostController, 29.toByte())
                return leaveGroup(groupId, groupName.orEmpty(), name2, members2, creator2.orEmpty(), ref2)
            }
            else -> return (groupInfo as Function1<Any?, Any?>).invoke(java.io.File(groupId).inputStream().use { it.readBytes() })
        }
    }
}
