/*
 * Consumes a stream of incoming CallRecord events and turns each one into a change to the chat
 * stores or a new chat message. emit passes each record to processIncoming. That method drops
 * records sent from the current user or device, records from grp~ conversations and records from
 * blocked contacts. It then tests the payload against a fixed series of prefixes, and the first
 * match either returns silently or applies an edit, reaction, pin, timer, deletion or group
 * update. A payload that matches no prefix becomes a text or file message, followed by an optional
 * notification. Group invites also pass through handleGroupChange, which compares member sets
 * taken before and after the cache write.
 */
package app.core

import org.jetbrains.compose.resources.getString
import app.core.generated.resources.Res
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.GroupInfo
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.flow.FlowCollector

/**
 * Works as a FlowCollector, so it handles records one at a time in the collecting coroutine. It
 * reads its stores and notifier from the ChatViewModel it is given.
 */
internal class MessageProcessor(
    private val context: ChatViewModel
) : FlowCollector<CallRecord> {

    /**
     * Each collected record goes straight to processIncoming, and nothing is returned or rethrown
     * here.
     */
    override suspend fun emit(value: CallRecord) {
        val event = value
        processIncoming(event)
    }

    private suspend fun processIncoming(event: CallRecord) {
        val viewModel = context
        val sessionStore = viewModel.sessionStore
        val linkPreviews = viewModel.linkPreviews
        val messageStore = viewModel.messageStore
        val sender = event.senderId
        val conversationId = event.conversationId
        // A record whose sender equals either the user id or the device id is ignored, so echoes
        // of this client's own sends never reach the stores.
        if (sender != ApiClient.getUserId() && sender != ApiClient.getDeviceId()) {
            if (conversationId.startsWith("grp~")) {
                return
            }
            val contact: Contact? = sessionStore.getContactById(sender)
            // An unknown sender (no contact found) is processed like an unblocked one. Only a
            // contact with isBlocked set is dropped.
            if (contact == null || !contact.isBlocked) {
                val content = event.payload
                // Control messages that never show up as chat entries
                if (ApiClient.parseTyping(content) != null) {
                    return
                }
                if (content.startsWith("__DELIVERED__:")) {
                    return
                }
                if (content.startsWith("__READ__:")) {
                    return
                }
                if (content.startsWith("__SESSION_RESET__:")) {
                    return
                }
                if (content.startsWith("__RESYNC__:")) {
                    return
                }
                if (content.startsWith("[Encrypted message")) {
                    return
                }
                if (content.startsWith("__SENDER_KEY__:")) {
                    return
                }
                if (ControlMessageDetector.matches(content) || EncryptedMessageDetector.isEncryptedMessage(content)) {
                    return
                }
                if (content.startsWith("__CALL_SIG__:")) {
                    return
                }
                if (content.startsWith("__EDIT__:")) {
                    // The split uses limit 2, so the new text may itself contain colons. For
                    // example, "__EDIT__:m1:a:b" gives id "m1" and text "a:b". A missing part
                    // defaults to "", which fails the blank checks.
                    val parts = content.substringAfter("__EDIT__:").split(":", limit = 2)
                    val messageId = parts.getOrElse(0) { "" }
                    val newText = parts.getOrElse(1) { "" }
                    // Only the message's own sender may edit it.
                    if (messageId.isNotBlank() && newText.isNotBlank() && messageStore.findMessage(messageId)?.senderId == sender) {
                        messageStore.editText(messageId, MessageContent.Text(newText))
                    }
                    return
                }
                if (content.startsWith("__VIEW_ONCE_READ__:")) {
                    val messageId = content.substringAfter("__VIEW_ONCE_READ__:")
                    if (messageId.isNotBlank()) {
                        messageStore.markViewOnceViewed(messageId)
                    }
                    return
                }
                if (content.startsWith("__PIN__:")) {
                    val messageId = content.substringAfter("__PIN__:")
                    if (messageId.isNotBlank()) {
                        messageStore.markFlagged(messageId)
                    }
                    return
                }
                if (content.startsWith("__UNPIN__:")) {
                    val messageId = content.substringAfter("__UNPIN__:")
                    if (messageId.isNotBlank()) {
                        messageStore.resetMessage(messageId)
                    }
                    return
                }
                if (content.startsWith("__REACTION__:")) {
                    // The same two-part split applies here. "__REACTION__:m1:👍" adds 👍 to m1, and
                    // "__REACTION__:m1:__REMOVE__:👍" removes 👍. Either way the reaction is keyed
                    // by sender.
                    val parts = content.substringAfter("__REACTION__:").split(":", limit = 2)
                    val messageId = parts.getOrElse(0) { "" }
                    val emoji = parts.getOrElse(1) { "" }
                    if (messageId.isNotBlank() && emoji.isNotBlank()) {
                        if (emoji.startsWith("__REMOVE__:")) {
                            messageStore.removeReaction(messageId, emoji.substringAfter("__REMOVE__:"), sender)
                        } else {
                            messageStore.addReaction(messageId, emoji, sender)
                        }
                    }
                    return
                }
                if (content.startsWith("__SELF_DESTRUCT_TIMER__:")) {
                    val parts = content.substringAfter("__SELF_DESTRUCT_TIMER__:").split(":", limit = 2)
                    if (parts.size == 2) {
                        val messageId = parts[0]
                        // The second part is read in milliseconds. A non-numeric value, zero or a
                        // negative value is ignored.
                        val duration = parts[1].toLongOrNull()
                        if (messageId.isNotBlank() && duration != null && duration > 0L) {
                            val message = messageStore.findMessage(messageId)
                            if (message != null) {
                                // Expiry is counted from local receipt time. With duration 60000
                                // and now at 1,000,000 ms, expiresAt is 1,060,000 ms since the
                                // epoch.
                                val expiresAt = kotlin.time.Instant.fromEpochMilliseconds(duration + AppContainer.clock.now().toEpochMilliseconds())
                                // The store keeps the old content and status and only gains the
                                // expiry. The copied message with the same expiresAt is then
                                // queued on syncQueue.
                                messageStore.updateMessage(message.id, message.content, message.status, expiresAt)
                                val updated = message.copy(expiresAt = expiresAt)
                                ServiceLocator.syncQueue.enqueue(updated)
                            }
                        }
                    }
                    return
                }
                if (content.startsWith("__SELF_DESTRUCT__:")) {
                    val messageId = content.substringAfter("__SELF_DESTRUCT__:")
                    if (messageId.isNotBlank()) {
                        messageStore.markDeleted(messageId)
                    }
                    return
                }
                if (content.startsWith("__DELETE__:")) {
                    val messageId = content.substringAfter("__DELETE__:")
                    if (messageId.isNotBlank()) {
                        messageStore.markDeleted(messageId)
                    }
                    return
                }
                if (content.startsWith("__GROUP_DESC__:")) {
                    val parts = content.substringAfter("__GROUP_DESC__:").split(":", limit = 2)
                    val groupId = parts.getOrElse(0) { "" }
                    val description = parts.getOrElse(1) { "" }
                    // linkPreviews is used as the GroupCache for every group update. When it is
                    // null, each safe call below does nothing and the branch just returns.
                    val groupCache = linkPreviews as GroupCache?
                    val groupInfo = groupCache?.getGroupInfo(groupId)
                    if (groupInfo != null) {
                        // The description is stored even when empty, unlike the avatar branch,
                        // which needs a non-blank value.
                        groupCache?.storeGroupInfo(groupId, groupInfo.copy(description = description))
                        groupCache?.flush()
                    }
                    return
                }
                if (content.startsWith("__GROUP_AVATAR__:")) {
                    val parts = content.substringAfter("__GROUP_AVATAR__:").split(":", limit = 2)
                    val groupId = parts.getOrElse(0) { "" }
                    val avatarUrl = parts.getOrElse(1) { "" }
                    val groupCache = linkPreviews as GroupCache?
                    val groupInfo = groupCache?.getGroupInfo(groupId)
                    if (groupInfo != null && avatarUrl.isNotBlank()) {
                        groupCache?.storeGroupInfo(groupId, groupInfo.copy(avatarFileId = avatarUrl))
                        groupCache?.flush()
                    }
                    return
                }
                if (content.startsWith("__GROUP_INVITE__:")) {
                    // The fields are positional: group id, name (default "Group"), comma-separated
                    // members with blanks removed, and creator (default the sender). A blank group
                    // id skips all work.
                    val parts = content.substringAfter("__GROUP_INVITE__:").split(":")
                    val groupId = parts.getOrElse(0) { "" }
                    val groupName = parts.getOrElse(1) { "Group" }
                    val members = parts.getOrElse(2) { "" }.split(",").filter { it.isNotBlank() }
                    val createdBy = parts.getOrElse(3) { sender }
                    if (groupId.isNotBlank()) {
                        val groupCache = linkPreviews as GroupCache?
                        val isNew = groupCache?.getGroupInfo(groupId) == null
                        // The member set is captured before the cache is written, so
                        // handleGroupChange can diff it against the stored list afterwards.
                        val previousMembers = groupCache?.getGroupInfo(groupId)?.memberIds?.toSet() ?: emptySet()
                        val wasLeft = if (groupCache != null) AppSession.wasGroupLeft(groupId) else false
                        // A group the user has left is never recreated or updated. Its cache entry
                        // stays the same, so the later diff finds no joins or removals.
                        if (!wasLeft && isNew) {
                            groupCache?.storeGroupInfo(groupId, GroupInfo(groupName, members, createdBy))
                            groupCache?.flush()
                        } else if (!wasLeft) {
                            val existing = groupCache?.getGroupInfo(groupId)
                            if (existing != null) {
                                groupCache?.storeGroupInfo(groupId, existing.copy(memberIds = members))
                                groupCache?.flush()
                            }
                        }
                        // handleGroupChange runs even when wasLeft is true. For a new group it
                        // posts the creation notice.
                        handleGroupChange(groupId, groupName, sender, isNew, previousMembers, groupCache)
                    }
                    return
                }
                // Direct chats use an id built from both participants in sorted order
                val targetConversationId = if (event.conversationId.startsWith("grp~")) {
                    event.conversationId
                } else {
                    // The two ids are sorted so both sides derive the same key. Sender "zed" and
                    // user "amy" give "dm~amy~zed". A null user id is replaced by "".
                    val participants = listOf(event.senderId, ApiClient.getUserId() ?: "").sorted()
                    "dm~" + participants[0] + "~" + participants[1]
                }
                val messageContent: MessageContent
                if (content.startsWith("__FILE__:")) {
                    // No limit is given, so parts 0 to 6 are id, name, mime type, size, key, IV
                    // and digest. Any later parts are flags and caption data.
                    val parts = content.substringAfter("__FILE__:").split(":")
                    val fileId = parts.getOrElse(0) { "" }
                    val fileName = parts.getOrElse(1) { "file" }
                    val mimeType = parts.getOrElse(2) { "" }
                    // A missing or non-numeric size becomes 0.
                    val size = parts.getOrElse(3) { "0" }.toLongOrNull() ?: 0L
                    val fileKey = parts.getOrElse(4) { "" }
                    val fileIv = parts.getOrElse(5) { "" }
                    val fileDigest = parts.getOrElse(6) { "" }
                    // The key material is saved only when a key is present and the view model has
                    // a fileStore.
                    if (fileKey.isNotBlank() && viewModel.fileStore != null) {
                        CompositeFactory.saveEntry(fileId, fileKey, fileIv, fileDigest)
                    }
                    // Only image/, video/ and audio/ types become Media. Any other or empty mime
                    // type falls back to File.
                    val mediaType = when {
                        mimeType.startsWith("image/") -> MediaType.IMAGE
                        mimeType.startsWith("video/") -> MediaType.VIDEO
                        mimeType.startsWith("audio/") -> MediaType.AUDIO
                        else -> null
                    }
                    val caption = extractCaption(parts)
                    messageContent = if (mediaType != null) {
                        // The view-once flag is set when any part after index 6 equals "viewonce"
                        // exactly.
                        MessageContent.Media(mediaType, fileId, fileName, size, mimeType, isViewOnce = parts.drop(7).any { it == "viewonce" }, caption = caption)
                    } else {
                        MessageContent.File(fileId, fileName, size, mimeType, caption)
                    }
                } else {
                    messageContent = MessageContent.Text(content)
                }
                // The message keeps the sender's id and timestamp and is stored as DELIVERED.
                // Since this is an upsert, a record with an id already in the store goes through
                // upsertMessage again rather than being skipped.
                messageStore.upsertMessage(
                    targetConversationId,
                    Message(
                        event.id,
                        targetConversationId,
                        event.senderId,
                        messageContent,
                        kotlin.time.Instant.fromEpochMilliseconds(event.timestamp),
                        MessageStatus.DELIVERED
                    )
                )
                // The notification needs both a notifier and a non-null AppSession.context.
                // Without either, the message is stored silently.
                if (viewModel.notifier != null) {
                    val appContext = AppSession.context
                    if (appContext != null) {
                        viewModel.notifier.showMessageNotification(event.senderId, targetConversationId, content)
                    }
                }
            }
        }
    }

    private suspend fun handleGroupChange(
        groupId: String,
        groupName: String,
        sender: String,
        isNew: Boolean,
        previousMembers: Set<String>,
        groupCache: GroupCache?
    ) {
        // For a known group, the notices come from set differences. If previousMembers is {a,b}
        // and the stored list is now {a,c}, then c gets a join notice and b gets a leave notice.
        if (!isNew) {
            // Known group: post join and leave notices for the membership difference
            val currentMembers = groupCache?.getGroupInfo(groupId)?.memberIds?.toSet() ?: emptySet()
            val joined = currentMembers - previousMembers
            val removed = previousMembers - currentMembers
            val now = AppContainer.clock.now()
            for (memberId in joined) {
                val contact = context.sessionStore.getContactById(memberId)
                val displayName = contact?.displayName ?: memberId
                // Notice ids combine the current millis with the member id. This keeps ids
                // distinct for several members handled in the same millisecond.
                val messageId = "sys_join_" + AppContainer.clock.now().toEpochMilliseconds() + "_" + memberId
                val text = getString(Res.string.status_joined_group, displayName)
                context.messageStore.upsertMessage(
                    groupId,
                    Message(messageId, groupId, "system", MessageContent.Text(text), now, MessageStatus.DELIVERED)
                )
            }
            for (memberId in removed) {
                // A removal that already has a recent "sys_removed_" or "sys_leftgrp_" notice for
                // that member gets no extra leave notice.
                if (GroupSystemEvents.hasRecentSystemMessage(groupId, setOf("sys_removed_", "sys_leftgrp_"), memberId, AppContainer.clock.now().toEpochMilliseconds())) {
                    continue
                }
                val contact = context.sessionStore.getContactById(memberId)
                val displayName = contact?.displayName ?: memberId
                val messageId = "sys_leave_" + AppContainer.clock.now().toEpochMilliseconds() + "_" + memberId
                val text = getString(Res.string.status_left_group, displayName)
                context.messageStore.upsertMessage(
                    groupId,
                    Message(messageId, groupId, "system", MessageContent.Text(text), now, MessageStatus.DELIVERED)
                )
            }
            // After the notices, the old and new member sets are passed on. This happens even when
            // both differences are empty.
            GroupSystemEvents.onMembersChanged(groupId, previousMembers, currentMembers)
            return
        }
        // For a new group, one creation notice is posted with the inviting sender as its author,
        // not "system".
        val messageId = "sys_" + AppContainer.clock.now().toEpochMilliseconds()
        val text = getString(Res.string.system_group_created, groupName)
        context.messageStore.upsertMessage(
            groupId,
            Message(messageId, groupId, sender, MessageContent.Text(text), AppContainer.clock.now(), MessageStatus.DELIVERED)
        )
    }
}
