package app.core

import com.welrotra.crypto.chat.SenderKeyRecovery
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlin.coroutines.cancellation.CancellationException

private suspend fun syncGroups() {
    try {
        val list = ApiClient.listGroups().getOrNull()
        if (list != null) {
            for (g in list) {
                val gId = g["groupId"] as String? ?: continue
                val name = g["name"] as String? ?: continue
                val adminId = g["creatorId"] as String? ?: ""
                val desc = g["description"] as String? ?: ""
                val memberVal = g["memberIds"] as String? ?: ""
                val memberIds = memberVal.split(",").filter { it.isNotBlank() }

                // Capture existing state before we mutate groupCache.
                val existing = AppSession.groupCache[gId]

                // Preserve an existing group description when the server returns a
                // null/empty/whitespace-only one.
                val namedDesc = desc.ifBlank { existing?.description ?: "" }
                // Same rule as desc: a blank/missing avatarFileId from the server
                // keeps whatever we already had locally.
                val namedAvatar = (g["avatarFileId"] as String? ?: "").ifBlank {
                    existing?.avatarFileId.orEmpty()
                }
                AppSession.groupCache[gId] = GroupInfo(
                    name = name,
                    memberIds = memberIds,
                    adminId = adminId,
                    description = namedDesc,
                    avatarFileId = namedAvatar,
                )

                // For newly-discovered groups, drop a local system line into the
                // chat so the user knows when they were added.
                if (existing == null) {
                    val sysText = "You were added to \"$name\""
                    val msg = Message(
                        id = "sys_discover_${System.currentTimeMillis()}_${gId.hashCode()}",
                        conversationId = gId,
                        senderId = adminId,
                        content = MessageContent.Text(sysText),
                        timestamp = kotlin.time.Clock.System.now(),
                        status = MessageStatus.DELIVERED,
                    )
                    ServiceLocator.messageStore.addMessage(gId, msg)
                }
            }

            AppSession.restartIdleJob()
            AppSession.restartJobs()

            // Signal observers that the group list changed.
            GroupEvents.revision.value = GroupEvents.revision.value + 1
        }
    } catch (e: Exception) {
        if (e is CancellationException) throw e
    }

    // Runs for every known group, including ones cached before this sync.
    val groupIds = AppSession.groupCache.keys.toList()
    if (groupIds.isEmpty()) return
    for (gId in groupIds) {
        AppSession.getDeferredValue(gId)
    }

    // Request sender keys that are still missing for inbound group messages.
    try {
        SenderKeyRecovery.requestMissingKeys()
    } catch (_: Exception) {
        // Failures are ignored here.
    }
}
