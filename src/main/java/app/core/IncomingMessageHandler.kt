package app.core

import app.core.generated.resources.Res
import androidx.lifecycle.viewModelScope
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import io.ktor.http.decodeURLPart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

class IncomingMessageHandler(
    val chatStore: ChatViewModel2,
    val scope: CoroutineScope,
) : FlowCollector<CallRecord> {
    override suspend fun emit(record: CallRecord) = handleIncoming(record)

    suspend fun handleIncoming(record: CallRecord) {
        val vm = chatStore
        try {
            val myId = ApiClient.instance.getUserId() ?: return
            val text = record.payload

            // Filter out internal protocol messages that should never appear in the chat UI
            if (text.contains("\"typing\"")) return
            if (text.startsWith("delivered ")) return
            if (text.startsWith("read ")) return
            if (text.startsWith("__DELIVERED__:")) return
            if (text.startsWith("__READ__:")) return
            if (text.startsWith("__SESSION_RESET__:")) return
            if (text.startsWith("__RESYNC__:")) return
            if (text.startsWith("[Encrypted message")) return
            if (text.startsWith("__DECRYPT_FAILED__:")) return
            if (text.startsWith("__CALL_SIG__:")) return
            if (ControlMessageDetector.matches(text)) return
            if (EncryptedMessageDetector.isEncryptedMessage(text)) return
            if (text.startsWith("__EDIT__:")) return
            if (text.startsWith("__DELETE__:")) return
            if (text.startsWith("__SELF_DESTRUCT__:")) return
            if (text.startsWith("__SELF_DESTRUCT_TIMER__:")) return
            if (text.startsWith("__SENDER_KEY__:")) return
            if (text.startsWith("__REACTION__:")) return
            if (text.startsWith("__PIN__:")) return
            if (text.startsWith("__UNPIN__:")) return
            if (text.startsWith("__VIEW_ONCE_READ__:")) return
            if (text.startsWith("{\"")) return
            if (text.isBlank()) return

            // Group-info broadcasts update the locally stored group
            if (text.startsWith("__GROUP_DESC__:")) {
                val pay = text.removePrefix("__GROUP_DESC__:").split(":", limit = 2)
                val gid = pay.getOrElse(0) { "" }
                val desc = pay.getOrElse(1) { "" }
                val existing = vm.tracker?.get(gid)
                if (existing != null) {
                    vm.tracker?.put(gid, existing.copy(description = desc))
                    vm.tracker?.refresh()
                }
                return
            }
            if (text.startsWith("__GROUP_AVATAR__:")) {
                val pay = text.removePrefix("__GROUP_AVATAR__:").split(":", limit = 2)
                val gid = pay.getOrElse(0) { "" }
                val url = pay.getOrElse(1) { "" }
                val existing = vm.tracker?.get(gid)
                if (existing != null && url.isNotBlank()) {
                    vm.tracker?.put(gid, existing.copy(avatarFileId = url))
                    vm.tracker?.refresh()
                }
                return
            }

            // Deletion broadcast: remove the group locally
            if (text.startsWith("__GROUP_DELETE__:")) {
                val gid = text.removePrefix("__GROUP_DELETE__:").trim()
                if (gid.isNotBlank() && vm.tracker?.get(gid)?.memberIds?.contains(record.senderId) == true) vm.viewModelScope.launch { vm.removeGroup(gid) }
                return
            }

            if (text.startsWith("__GROUP_INVITE__:")) {
                val parts = text.removePrefix("__GROUP_INVITE__:").split(":")
                val groupId   = parts.getOrElse(0) { "" }
                val groupName = parts.getOrElse(1) { "Group" }
                val members   = parts.getOrElse(2) { "" }.split(",").filter { it.isNotBlank() }
                val inviterId = parts.getOrElse(3) { record.senderId }
                if (groupId.isBlank()) return
                val isNewGroup = vm.tracker?.get(groupId) == null
                val previousMembers = vm.tracker?.get(groupId)?.memberIds ?: emptyList()
                // Without a group store nothing can be refreshed
                val refreshed = if (vm.tracker == null) false else GroupSync.refreshGroup(groupId)
                if (!refreshed && isNewGroup) {
                    vm.tracker?.put(groupId, GroupInfo(groupName, members, inviterId))
                    vm.tracker?.refresh()
                }
                // First landing on a group posts a system message into it
                if (isNewGroup) {
                    val sysId = "sys_${ServiceLocator.appState?.sessionManager?.deviceId}"
                    val senderId = record.senderId
                    val notice = getString(Res.string.group_invite_notice, groupName)
                    val systemMessage = Message(
                        sysId,
                        groupId,
                        senderId,
                        MessageContent.Text(body = notice),
                        kotlin.time.Instant.fromEpochMilliseconds(record.timestamp),
                        MessageStatus.DELIVERED,
                    )
                    vm.messageStore.addMessage(groupId, systemMessage)
                    return
                }
                if (!refreshed) return
                val currentMembers = vm.tracker?.get(groupId)?.memberIds ?: emptyList()
                GroupEvents.instance.announceMemberChanges(groupId, previousMembers, currentMembers)
                val selfId = ApiClient.instance.getUserId() ?: return
                val altSelfId = ApiClient.instance.getDeviceId()?.takeIf { it.isNotBlank() }
                if (currentMembers.any { it == selfId || (altSelfId != null && it == altSelfId) }) return
                // This user is no longer among the group's members
                GroupEvents.instance.onRemovedFromGroup(groupId)
                return
            }

            val chatId = if (record.conversationId.startsWith("grp~")) record.conversationId
                         else "dm~${listOf(record.senderId, myId).sorted().let { "${it[0]}~${it[1]}" }}"
            // Record a receive event
            val isGroup = record.conversationId.startsWith("grp~")
            val analytics = AnalyticsTracker.instance.client
            if (analytics != null) {
                AnalyticsTracker.instance.scope.launch {
                    analytics.recordAttempt("received", "any", isGroup)
                }
            }

            val content = when {
                // A file message registers its per-file key, iv and hash; the caption comes from a cap= field
                text.startsWith("__FILE__:") -> {
                    val parts    = text.removePrefix("__FILE__:").split(":")
                    val fileId   = parts.getOrElse(0) { "" }
                    val fileName = parts.getOrElse(1) { "file" }
                    val mime     = parts.getOrElse(2) { "" }
                    val size     = parts.getOrElse(3) { "0" }.toLongOrNull() ?: 0L
                    val key      = parts.getOrElse(4) { "" }
                    val iv       = parts.getOrElse(5) { "" }
                    val hash     = parts.getOrElse(6) { "" }
                    if (key.isNotBlank() && vm.keyStore != null) CompositeFactory.saveEntry(fileId, key, iv, hash)
                    val mediaType = when {
                        mime.startsWith("image/") -> MediaType.IMAGE
                        mime.startsWith("video/") -> MediaType.VIDEO
                        mime.startsWith("audio/") -> MediaType.AUDIO
                        else -> null
                    }
                    // Flags beyond index 6: view-once marker and caption
                    val payload = if (parts.size > 7) parts.drop(7) else emptyList()
                    val isVo = payload.any { it == "viewonce" }
                    val caption = payload.firstOrNull { it.startsWith("cap=") }
                        ?.removePrefix("cap=")?.let { runCatching { it.decodeURLPart() }.getOrNull() } ?: ""
                    if (mediaType != null) {
                        MessageContent.Media(
                            mediaType = mediaType, fileId = fileId,
                            fileName = fileName, fileSizeBytes = size,
                            mimeType = mime, isViewOnce = isVo,
                            caption = caption
                        )
                    } else {
                        MessageContent.File(fileId = fileId, fileName = fileName, fileSizeBytes = size, mimeType = mime, caption = caption)
                    }
                }
                // Legacy format: "[file:id:name:size:mime]"
                text.startsWith("[file:") -> {
                    val parts = text.removePrefix("[file:").substringBefore("]").split(":")
                    if (parts.size >= 4) {
                        val fileId   = parts[0]
                        val fileName = parts[1]
                        val size     = parts[2].toLongOrNull() ?: 0L
                        val mime     = parts[3]
                        MessageContent.File(fileId = fileId, fileName = fileName, fileSizeBytes = size, mimeType = mime)
                    } else {
                        MessageContent.Text(body = text)
                    }
                }
                else -> MessageContent.Text(body = text)
            }

            val message = Message(
                record.id,
                chatId,
                record.senderId,
                content,
                kotlin.time.Instant.fromEpochMilliseconds(record.timestamp),
                MessageStatus.DELIVERED,
            )
            vm.messageStore.addMessage(chatId, message)
        } catch (e: Exception) {
            if (e is kotlin.coroutines.cancellation.CancellationException) throw e
            // A message that fails to be handled is dropped
        }
    }
}
