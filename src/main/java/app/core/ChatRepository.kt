/*
 * Keeps the loaded chat messages in memory as one map from conversation id to message list,
 * published through a single MutableStateFlow that every read property exposes. Each write swaps
 * in a rebuilt copy of the map through _state.update. Most writers record inside the update lambda
 * whether anything changed, and only then call the onChange callback and bring the
 * MessageSearchIndex in step. Several public methods are plain aliases that forward to
 * upsertMessage, updateMessage or removeConversation. Messages are found by id by scanning the
 * conversations and taking the first one whose list holds that id.
 */
package app.core

import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlin.time.Clock
import kotlin.time.Instant

/**
 * messageStore receives index and removeContaining calls as messages are added, edited or dropped.
 * onChange is called after writes; some methods call it only when something actually changed, and
 * others call it every time.
 */
class ChatRepository(
    val messageStore: MessageSearchIndex,
    private val onChange: () -> Unit
) {
    /**
     * The map and its lists are never changed in place; each write publishes a new map, so
     * collectors see one new value per write.
     */
    private val _state = MutableStateFlow<Map<String, List<Message>>>(emptyMap())

    /** The conversation map; callers read it as state, messages or conversations. */
    val state: StateFlow<Map<String, List<Message>>> get() = _state
    /**
     * messages, conversations and messagesByConversation are the same flow as state under other
     * names, not separate data.
     */
    val messages: StateFlow<Map<String, List<Message>>> get() = _state
    val conversations: StateFlow<Map<String, List<Message>>> get() = _state
    val messagesByConversation: StateFlow<Map<String, List<Message>>> get() = _state

    /** Writable, for clearing all loaded conversations. */
    val messagesState: MutableStateFlow<Map<String, List<Message>>> get() = _state

    /** Runs the change callback after a direct write to [messagesState]. */
    fun onChanged() = onChange()

    fun messagesFor(conversationId: String): Flow<List<Message>> = observeMessages(conversationId)

    /**
     * addMessage, saveMessage and save behave identically, so the encrypted-text rejection and the
     * duplicate-id rules of upsertMessage apply to all three.
     */
    fun addMessage(conversationId: String, message: Message) = upsertMessage(conversationId, message)

    fun saveMessage(conversationId: String, message: Message) = upsertMessage(conversationId, message)

    fun save(conversationId: String, message: Message) = upsertMessage(conversationId, message)

    fun deleteConversation(conversationId: String) = removeConversation(conversationId)

    /** A message's file, downloaded and decrypted with its saved keys (MediaFetchJob); null when that fails. */
    suspend fun downloadMedia(fileId: String): ByteArray? = MediaFetchJob(fileId).invoke() as ByteArray?

    /** Removes [messageId] from whichever loaded conversation holds it. */
    fun deleteMessage(messageId: String) {
        // Reads a snapshot and takes the first conversation holding the id. If no conversation
        // holds it, the method returns without calling onChange.
        val cid = _state.value.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.key ?: return
        removeMessages(cid, setOf(messageId))
    }

    /**
     * deliveredAt is passed on as updateMessage's fourth argument, which becomes expiresAt only
     * when it is non-null.
     */
    fun updateMessageContent(messageId: String, newContent: MessageContent, newStatus: MessageStatus, deliveredAt: Instant?) =
        updateMessage(messageId, newContent, newStatus, deliveredAt)

    /**
     * Leaving out the fourth argument keeps the message's existing expiresAt.
     */
    fun setMessageContent(messageId: String, newContent: MessageContent, newStatus: MessageStatus) =
        updateMessage(messageId, newContent, newStatus)

    /**
     * Loaded messages whose text still holds a sender key distribution, as (message id,
     * conversation id, payload).
     */
    fun getStoredSenderKeyMessages(): List<Triple<String, String, String>> =
        _state.value.values.flatten().mapNotNull { m ->
            (m.content as? MessageContent.Text)?.body
                ?.takeIf { it.startsWith(com.welrotra.crypto.chat.SenderKeyManager.SENDER_KEY_PREFIX) }
                ?.let { Triple(m.id, m.conversationId, it) }
        }

    /** Replaces the text of [messageId], keeping its status. */
    fun updateMessageText(messageId: String, text: String) {
        // An id that isn't loaded is ignored. The status kept is the one read from this snapshot.
        val message = findMessage(messageId) ?: return
        updateMessage(messageId, MessageContent.Text(text), message.status)
    }

    /**
     * An unknown conversation yields an empty list. Because this maps the whole-state flow, it
     * re-emits whenever any conversation changes, not only this one.
     */
    fun observeMessages(conversationId: String): Flow<List<Message>> =
        _state.map { it[conversationId] ?: emptyList() }

    /**
     * Returns the current snapshot of [messageId] from the in-memory
     * conversation state, or null if the message isn't loaded.
     */
    fun findMessage(messageId: String): Message? =
        _state.value.values.flatten().firstOrNull { it.id == messageId }

    fun createOutgoingMessage(content: MessageContent, conversationId: String, replyToMessageId: String): Message {
        // The id is "msg_", the epoch millis, "_" and a random number from 0 to 9999. The
        // timestamp comes from a second clock read, so it can differ slightly from the millis in
        // the id. The sender is SELF_USER_ID, which exempts the message from upsertMessage's
        // encrypted-text check.
        val msg = Message(
            id = "msg_${Clock.System.now().toEpochMilliseconds()}_${IntRange(0, 9999).random()}",
            conversationId = conversationId,
            senderId = SELF_USER_ID,
            content = content,
            timestamp = Clock.System.now(),
            status = MessageStatus.SENDING,
            replyToMessageId = replyToMessageId
        )
        // upsertMessage indexes the new message for search.
        upsertMessage(conversationId, msg)
        return msg
    }

    /**
     * Inserts a message, or upgrades a stored marker, under three rules. Text from another sender
     * that EncryptedMessageDetector still flags as encrypted is logged and tracked but never
     * stored. A known id is replaced only when the stored copy is a marker and the new one is not.
     * Any other known id is left alone.
     */
    fun upsertMessage(conversationId: String, message: Message) {
        if (message.senderId != SELF_USER_ID &&
            (message.content as? MessageContent.Text)?.body?.let { EncryptedMessageDetector.isEncryptedMessage(it) } == true
        ) {
            // Records the rejection with the message id; the numeric argument is passed through as
            // given.
            WsDropLog.logUiRejection(24, message.id)
            Analytics.trackDecryptionFailure(conversationId)
            return
        }
        var changed = false
        // update can run the lambda again if another write lands in between, so the lambda always
        // rebuilds from the state it is handed.
        _state.update { state ->
            val list = state[conversationId].orEmpty()
            val existing = list.find { it.id == message.id }

            if (existing != null) {
                // Never downgrade a message to a marker if we already have content
                val isNewMarker = isMarker(message)
                val existingIsMarker = isMarker(existing)

                if (existingIsMarker && !isNewMarker) {
                    // Replace marker with real content, preserve reactions from existing
                    val updated = list.map { if (it.id == message.id) message.copy(reactions = it.reactions) else it }
                    changed = true
                    return@update if (state.isEmpty()) mapOf(conversationId to updated) else state + (conversationId to updated)
                }
                // Same message arrived again — ignore
                return@update state
            }

            // New messages are appended and the list is re-sorted by timestamp millis. sortedBy is
            // stable, so messages with equal timestamps keep their arrival order.
            val updated = (list + message).sortedBy { it.timestamp.toEpochMilliseconds() }
            changed = true
            if (state.isEmpty()) mapOf(conversationId to updated) else state + (conversationId to updated)
        }

        // Duplicates that were ignored are neither re-indexed nor reported through onChange.
        if (changed) {
            messageStore.index(message)
            onChange()
        }
    }

    /**
     * Replaces content and status of the first match. An id that isn't loaded leaves the state
     * alone and skips onChange. Unlike editText, this does not touch messageStore.
     */
    fun updateMessage(messageId: String, newContent: MessageContent, newStatus: MessageStatus, deliveredAt: Instant? = null) {
        var changed = false
        _state.update { state ->
            state.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.let { (cid, _) ->
                val updated = state[cid]!!.map { msg ->
                    if (msg.id == messageId) {
                        changed = true
                        // The fourth argument is the expiry time that the callers hand on; it is
                        // only overwritten when a value is supplied. Passing null keeps the old one.
                        msg.copy(content = newContent, status = newStatus).let { 
                            if (deliveredAt != null) it.copy(expiresAt = deliveredAt) else it 
                        }
                    } else msg
                }
                if (state.isEmpty()) mapOf(cid to updated) else state + (cid to updated)
            } ?: state
        }
        if (changed) onChange()
    }

    /**
     * Applies any status except SENT over a message already DELIVERED or READ. For example, a late
     * SENT for a DELIVERED message leaves it DELIVERED and skips onChange. Other moves are applied
     * as given, including READ to DELIVERED.
     */
    fun updateStatus(messageId: String, status: MessageStatus) {
        var changed = false
        _state.update { state ->
            state.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.let { (cid, _) ->
                val updated = state[cid]!!.map { msg ->
                    if (msg.id == messageId &&
                        !(status == MessageStatus.SENT && (msg.status == MessageStatus.DELIVERED || msg.status == MessageStatus.READ))
                    ) {
                        changed = true
                        msg.copy(status = status)
                    } else msg
                }
                if (state.isEmpty()) mapOf(cid to updated) else state + (cid to updated)
            } ?: state
        }
        if (changed) onChange()
    }

    /** Stamps [messageId] with the time its recipient read it (once). */
    fun onMessageRead(messageId: String) {
        var changed = false
        _state.update { state ->
            state.mapValues { (_, list) ->
                list.map { msg ->
                    if (msg.id == messageId && msg.readAt == null) {
                        changed = true
                        msg.copy(readAt = Clock.System.now())
                    } else msg
                }
            }
        }
        if (changed) onChange()
    }

    /**
     * Reactions map an emoji to a list of user ids, and a user appears at most once per emoji. For
     * example, adding user b to "x" -> [a] gives [a, b]; adding b again leaves [a, b].
     */
    fun addReaction(messageId: String, emoji: String, userId: String) {
        var changed = false
        _state.update { state ->
            state.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.let { (cid, _) ->
                val updated = state[cid]!!.map { msg ->
                    if (msg.id == messageId) {
                        val reactions = msg.reactions.toMutableMap()
                        val users = reactions[emoji].orEmpty().toMutableList()
                        if (userId !in users) {
                            users.add(userId)
                        }
                        reactions[emoji] = users
                        msg.copy(reactions = reactions)
                    } else msg
                }
                // changed is set whenever the conversation is found, so onChange fires even when
                // the user had already reacted.
                changed = true
                if (state.isEmpty()) mapOf(cid to updated) else state + (cid to updated)
            } ?: state
        }
        if (changed) onChange()
    }

    /**
     * Removing the last user of an emoji drops that key, so no emoji is left with an empty list.
     * For example, "x" -> [a] minus a removes "x". Removing an absent user leaves the reactions as
     * they were.
     */
    fun removeReaction(messageId: String, emoji: String, userId: String) {
        var changed = false
        _state.update { state ->
            state.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.let { (cid, _) ->
                val updated = state[cid]!!.map { msg ->
                    if (msg.id == messageId) {
                        val reactions = msg.reactions.toMutableMap()
                        val users = reactions[emoji].orEmpty().toMutableList()
                        users.remove(userId)
                        if (users.isEmpty()) {
                            reactions.remove(emoji)
                        } else {
                            reactions[emoji] = users
                        }
                        msg.copy(reactions = reactions)
                    } else msg
                }
                changed = true
                if (state.isEmpty()) mapOf(cid to updated) else state + (cid to updated)
            } ?: state
        }
        if (changed) onChange()
    }

    /**
     * With no user id from ApiClient, the literal "self" is used, matching SELF_USER_ID.
     */
    fun addOwnReaction(messageId: String, emoji: String) =
        addReaction(messageId, emoji, ApiClient.getUserId() ?: "self")

    fun removeOwnReaction(messageId: String, emoji: String) =
        removeReaction(messageId, emoji, ApiClient.getUserId() ?: "self")

    /**
     * Sets READ and updatedAt on messages in this conversation whose sender is neither self nor
     * readBy and that aren't READ yet. An unknown conversation leaves the state alone, but
     * onChange still fires.
     */
    fun markRead(conversationId: String, readBy: String) {
        _state.update { state ->
            val updated = state[conversationId]?.map { msg ->
                if (msg.senderId != SELF_USER_ID && msg.senderId != readBy && msg.status != MessageStatus.READ) {
                    msg.copy(status = MessageStatus.READ, updatedAt = Clock.System.now())
                } else msg
            } ?: return@update state
            if (state.isEmpty()) mapOf(conversationId to updated) else state + (conversationId to updated)
        }
        onChange()
    }

    /**
     * The search entry is dropped first. The message stays in every list that holds it as a
     * Deleted placeholder rather than being removed.
     */
    fun markDeleted(messageId: String) {
        messageStore.removeContaining(messageId)
        _state.update { state ->
            state.mapValues { (_, list) ->
                list.map { msg -> if (msg.id == messageId) msg.copy(content = MessageContent.Deleted) else msg }
            }
        }
        onChange()
    }

    /**
     * Replace the content of a message with [newBody] in place, refreshing the
     * local index so search reflects the new text. Returns the edited message,
     * or a failure if the id isn't loaded.
     */
    fun editText(messageId: String, newBody: MessageContent.Text): Result<Message> {
        var edited: Message? = null
        _state.update { state ->
            state.mapValues { (_, list) ->
                list.map { msg ->
                    if (msg.id == messageId) {
                        val updated = msg.copy(content = newBody, isEdited = true, editedAt = Clock.System.now())
                        edited = updated
                        messageStore.removeContaining(messageId)
                        messageStore.index(updated)
                        updated
                    } else msg
                }
            }
        }
        return edited?.also { onChange() }?.let { Result.success(it) }
            ?: Result.failure(NoSuchElementException("Message not found"))
    }

    /** Unpins a message and clears its note. */
    fun resetMessage(messageId: String) {
        // Like markFlagged, markEdited and markViewOnceViewed, this calls onChange even when the
        // id isn't loaded.
        _state.update { state ->
            state.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.let { (cid, _) ->
                val updated = state[cid]!!.map { msg ->
                    if (msg.id == messageId) msg.copy(isPinned = false, note = null) else msg
                }
                if (state.isEmpty()) mapOf(cid to updated) else state + (cid to updated)
            } ?: state
        }
        onChange()
    }

    /** Pins a message. */
    fun markFlagged(messageId: String) {
        _state.update { state ->
            state.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.let { (cid, _) ->
                val updated = state[cid]!!.map { msg ->
                    if (msg.id == messageId) msg.copy(isPinned = true) else msg
                }
                if (state.isEmpty()) mapOf(cid to updated) else state + (cid to updated)
            } ?: state
        }
        onChange()
    }

    fun markEdited(messageId: String) {
        _state.update { state ->
            state.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.let { (cid, _) ->
                val updated = state[cid]!!.map { msg ->
                    if (msg.id == messageId) msg.copy(updatedAt = Clock.System.now()) else msg
                }
                if (state.isEmpty()) mapOf(cid to updated) else state + (cid to updated)
            } ?: state
        }
        onChange()
    }

    /**
     * Mark a view once message as viewed.
     */
    fun markViewOnceViewed(messageId: String) {
        _state.update { state ->
            state.entries.firstOrNull { (_, list) -> list.any { it.id == messageId } }?.let { (cid, _) ->
                val updated = state[cid]!!.map { msg ->
                    if (msg.id == messageId) {
                        val content = msg.content as? MessageContent.Media
                        // Only view-once media is changed. Other content of a matching id is kept
                        // as is.
                        if (content?.isViewOnce == true) {
                            msg.copy(content = content.copy(viewOnceOpened = true))
                        } else msg
                    } else msg
                }
                if (state.isEmpty()) mapOf(cid to updated) else state + (cid to updated)
            } ?: state
        }
        onChange()
    }

    fun removeMessages(conversationId: String, messageIds: Set<String>) {
        // An empty set returns at once, which is what deleteExpiredMessages relies on for
        // conversations with nothing expired.
        if (messageIds.isEmpty()) return
        var changed = false
        _state.update { state ->
            val list = state[conversationId] ?: return@update state
            val updated = list.filter { msg ->
                val keep = msg.id !in messageIds
                if (!keep) changed = true
                keep
            }
            if (!changed) return@update state
            if (state.isEmpty()) mapOf(conversationId to updated) else state + (conversationId to updated)
        }
        if (changed) {
            // Once any id matched, every requested id is removed from the index. For example, with
            // {a, z} where only a is loaded, both a and z are passed to removeContaining.
            for (id in messageIds) messageStore.removeContaining(id)
            onChange()
        }
    }

    /** Drops the self-destructing messages whose expiry time has passed. */
    fun deleteExpiredMessages() {
        // Expiry is inclusive: a message whose expiresAt equals now is removed. The loop reads one
        // snapshot, and onChange fires once for each conversation that loses messages.
        val now = Clock.System.now()
        for ((conversationId, list) in _state.value) {
            val expired = list.filter { msg -> msg.expiresAt?.let { it <= now } == true }.map { it.id }.toSet()
            removeMessages(conversationId, expired)
        }
    }

    fun removeConversation(conversationId: String) {
        // onChange fires even when the id was not present.
        _state.update { it - conversationId }
        // Its messages leave the search index with it.
        messageStore.messagesByConversation.remove(conversationId)
        onChange()
    }

    private companion object {
        /**
         * Sender id for locally created messages. upsertMessage and markRead compare against it.
         */
        const val SELF_USER_ID = "self"

        /** True if the message is a text whose body carries the invisible marker sequence. */
        fun isMarker(message: Message): Boolean =
            (message.content as? MessageContent.Text)?.body?.contains("\u2063\u200b\u2063") == true
    }
}
