/*
 * Turns group membership events into local state and chat history. A JSON payload is parsed by
 * parseGroupUpdate and routed by dispatchGroupUpdate. Leave, remove and promote events post system
 * messages, which are skipped when a matching one already lies within five minutes. When this user
 * or device is the one removed, all local state for the group is cleared and the group id is
 * announced on groupRemoved. Departing members trigger sender key rotation, throttled per group
 * and member through the shared lastNotified map.
 */
package app.core

import app.core.generated.resources.Res
import com.welrotra.crypto.chat.SenderKeyManager
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlin.time.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import org.jetbrains.compose.resources.getString
import org.jetbrains.compose.resources.StringResource

internal object GroupSystemEvents {
    /**
     * Five minutes, 300,000 ms. The same window deduplicates system messages and throttles key
     * resets.
     */
    private const val SYSTEM_EVENT_WINDOW_MS = 5 * 60 * 1000L
    /**
     * tryEmit never suspends. Up to 8 values can wait for slow collectors; an emission made while
     * that buffer is full is dropped.
     */
    private val _groupRemoved = MutableSharedFlow<String>(extraBufferCapacity = 8)
    val groupRemoved: SharedFlow<String> = _groupRemoved
    /**
     * Maps "groupId:memberId" to the epoch millis of that member's last key reset. An entry is
     * removed when the member is re-added or the rotation fails.
     */
    private val lastNotified = LinkedHashMap<String, Long>()
    private val json: Json = Json { ignoreUnknownKeys = true }

    /**
     * The id becomes the message id, which hasRecentSystemMessage later matches by prefix and
     * "_userId". Because this is an upsert, reposting the same id replaces the message instead of
     * duplicating it.
     */
    fun postSystemMessage(
        conversationId: String,
        messageId: String,
        text: String,
        timestampMillis: Long
    ) {
        ServiceLocator.getMessageStore().upsertMessage(
            conversationId,
            Message(
                id = messageId,
                conversationId = conversationId,
                senderId = "system",
                content = MessageContent.Text(text),
                timestamp = Instant.fromEpochMilliseconds(timestampMillis),
                status = MessageStatus.DELIVERED
            )
        )
    }

    /**
     * A blank id or an unknown contact both yield the fallback.
     */
    private fun resolveDisplayName(peerUserId: String, fallback: String): String {
        if (peerUserId.isBlank()) return fallback
        return ServiceLocator.getContactsRepository()
            .getContact(peerUserId)
            ?.displayName
            ?: fallback
    }

    /**
     * The group is marked as left before its data is deleted, and the id is emitted last, so
     * listeners only hear about the group once its manager entry, messages and sender keys are
     * gone.
     */
    fun clearGroupState(groupId: String) {
        AppSession.leftGroups.add(groupId)
        val groupManager = ServiceLocator.groupManager
        groupManager?.deleteGroup(groupId)
        groupManager?.persist()
        ServiceLocator.getMessageStore().removeConversation(groupId)
        SenderKeyManager.getSenderKeyStore()?.removeKeysForGroup(groupId)
        _groupRemoved.tryEmit(groupId)
    }

    /**
     * A match needs a system sender, a listed prefix, "_triggerUserId" in the id and a timestamp
     * within the window. For example, "sys_removed_1000000_u1" with trigger u1 and time 1200000
     * matches, since 200000 <= 300000.
     */
    fun hasRecentSystemMessage(
        conversationId: String,
        prefixes: Set<String>,
        triggerUserId: String?,
        timestampMillis: Long
    ): Boolean {
        val messages = ServiceLocator.getMessageStore().state.value[conversationId].orEmpty()
        return messages.any { message ->
            message.senderId == "system" &&
                message.id.contains("_$triggerUserId") &&
                prefixes.any { message.id.startsWith(it) } &&
                kotlin.math.abs(message.timestamp.toEpochMilliseconds() - timestampMillis) <= SYSTEM_EVENT_WINDOW_MS
        }
    }

    /**
     * Returns null if the type is not GROUP_UPDATE, the groupId is missing or blank, the event is
     * missing, or anything throws. A missing actor or target becomes empty, and a missing or
     * non-numeric timestamp becomes the current time.
     */
    fun parseGroupUpdate(payload: String): GroupUpdate? {
        return try {
            val obj = json.parseToJsonElement(payload).jsonObject
            if ((obj["type"] as? JsonPrimitive)?.content != "GROUP_UPDATE") return null
            val groupId = (obj["groupId"] as? JsonPrimitive)?.content ?: return null
            if (groupId.isBlank()) return null
            val event = (obj["event"] as? JsonPrimitive)?.content ?: return null
            val actor = (obj["actor"] as? JsonPrimitive)?.content ?: ""
            val target = (obj["target"] as? JsonPrimitive)?.content ?: ""
            val timestamp = (obj["timestamp"] as? JsonPrimitive)?.content?.toLongOrNull()
                ?: Clock.System.now().toEpochMilliseconds()
            GroupUpdate(groupId, event, timestamp, actor, target)
        } catch (_: Exception) {
            null
        }
    }

    suspend fun dispatchGroupUpdate(update: GroupUpdate) {
        // Without a group manager, every update is ignored.
        if (ServiceLocator.groupManager == null) return
        when (update.event) {
            "REMOVED" -> {
                val myUserId = ApiClient.getUserId()
                // A blank device id counts as absent, so an empty target cannot match it.
                val myDeviceId = ApiClient.getDeviceId().takeIf { it.isNotBlank() }
                // The removed member is this user or this device: drop the group locally
                val selfRemoved = (myUserId != null && update.target == myUserId) ||
                    (myDeviceId != null && update.target == myDeviceId)
                if (selfRemoved) {
                    clearGroupState(update.groupId)
                } else {
                    // The group is refreshed before the message is posted and keys are rotated, so
                    // rotateSenderKeys reads the updated member list.
                    GroupSync.refreshGroup(update.groupId)
                    handleRemoved(update.groupId, update.actor, update.target, update.timestamp)
                    rotateSenderKeys(update.groupId, setOf(update.target))
                }
            }
            "LEFT" -> {
                GroupSync.refreshGroup(update.groupId)
                // Both leave prefixes are checked, so a "sys_leave_" message for the same member
                // also suppresses this one.
                handleMemberLeft(update.groupId, update.target, update.timestamp)
                rotateSenderKeys(update.groupId, setOf(update.target))
            }
            "PROMOTE" -> {
                GroupSync.refreshGroup(update.groupId)
                handlePromote(update.groupId, update.actor, update.target, update.timestamp)
            }
        }
    }

    suspend fun handleMemberLeft(groupId: String, memberId: String, timestampMillis: Long) {
        if (memberId.isBlank()) return
        if (hasRecentSystemMessage(groupId, setOf("sys_leftgrp_", "sys_leave_"), memberId, timestampMillis)) {
            return
        }
        val fallback = getString(StringResources.groupMemberFallback.value as StringResource)
        val name = resolveDisplayName(memberId, fallback)
        // For example, a timestamp of 1700000000000 and member u1 give
        // "sys_leftgrp_1700000000000_u1".
        val eventId = "sys_leftgrp_${timestampMillis}_$memberId"
        val text = getString(Res.string.status_left_group, name)
        postSystemMessage(groupId, eventId, text, timestampMillis)
    }

    suspend fun handlePromote(groupId: String, actor: String, target: String, timestampMillis: Long) {
        if (target.isBlank()) return
        if (hasRecentSystemMessage(groupId, setOf("sys_promote_"), target, timestampMillis)) {
            return
        }
        val actorFallback = getString(Res.string.group_admin_fallback)
        val targetFallback = getString(StringResources.groupMemberFallback.value as StringResource)
        val actorName = resolveDisplayName(actor, actorFallback)
        val targetName = resolveDisplayName(target, targetFallback)
        val eventId = "sys_promote_${timestampMillis}_$target"
        // Promote formats with actor first and target second. handleRemoved passes the names in
        // the opposite order.
        val text = getString(StringResources.groupPromotedMessage.value as StringResource, actorName, targetName)
        postSystemMessage(groupId, eventId, text, timestampMillis)
    }

    internal suspend fun handleRemoved(groupId: String, actor: String, target: String, timestampMillis: Long) {
        if (target.isBlank()) return
        if (hasRecentSystemMessage(groupId, setOf("sys_removed_"), target, timestampMillis)) {
            return
        }
        val targetFallback = getString(StringResources.groupMemberFallback.value as StringResource)
        val actorFallback = getString(Res.string.group_admin_fallback)
        val targetName = resolveDisplayName(target, targetFallback)
        val actorName = resolveDisplayName(actor, actorFallback)
        val eventId = "sys_removed_${timestampMillis}_$target"
        // The target name comes before the actor name in this string's arguments.
        val text = getString(StringResources.groupRemovedMessage.value as StringResource, targetName, actorName)
        postSystemMessage(groupId, eventId, text, timestampMillis)
    }

    suspend fun onMembersChanged(
        groupId: String,
        oldMembers: Collection<String>,
        newMembers: Collection<String>
    ) {
        // Re-added members lose their throttle entry, so a later departure resets their key at
        // once.
        val added = newMembers.toSet() - oldMembers.toSet()
        added.forEach { lastNotified.remove("$groupId:$it") }
        // Only departed members trigger rotation; additions alone do not.
        val affected = oldMembers.toSet() - newMembers.toSet()
        if (affected.isNotEmpty()) {
            rotateSenderKeys(groupId, affected)
        }
    }

    /**
     * Suppose now is 1000000 and a member was last reset at 800000. 200000 < 300000, so that
     * member is skipped, and if no member is marked, nothing is rotated.
     */
    suspend fun rotateSenderKeys(groupId: String, affectedMembers: Set<String>) {
        if (affectedMembers.isEmpty()) return
        val senderKeyStore = SenderKeyManager.getSenderKeyStore()
        val now = Clock.System.now().toEpochMilliseconds()
        val markedKeys = mutableListOf<String>()
        // Each group/member pair is reset at most once per window
        affectedMembers.forEach { member ->
            val key = "$groupId:$member"
            val last = lastNotified[key] ?: 0L
            if (now - last < SYSTEM_EVENT_WINDOW_MS) return@forEach
            lastNotified[key] = now
            senderKeyStore?.removeKeyForUser(groupId, member)
            markedKeys.add(key)
        }
        if (markedKeys.isEmpty()) return
        // Rotation goes to the group's current members, or to an empty list when the group is
        // unknown.
        val members = ServiceLocator.groupManager?.getGroup(groupId)?.memberIds ?: emptyList()
        try {
            SenderKeyManager.rotateSenderKey(groupId, members)
            affectedMembers.joinToString(",")
        } catch (e: Exception) {
            // Rotation did not complete: let the next trigger for these members try again
            markedKeys.forEach { lastNotified.remove(it) }
            e.message
        }
    }
}

/**
 * One parsed GROUP_UPDATE event. actor and target may be empty strings, and timestamp is in epoch
 * milliseconds.
 */
internal data class GroupUpdate(
    val groupId: String,
    val event: String,
    val timestamp: Long,
    val actor: String,
    val target: String
)
