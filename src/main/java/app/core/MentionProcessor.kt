/*
 * Parses a raw mention frame, applies its ranges to a matching text message in the message store,
 * and schedules one delayed retry when the message has not been stored yet. handleMentionPayload
 * is the entry point; syncMentions does the store lookup and write, and its boolean result decides
 * whether retryPendingMention is launched. retryCount is shared by every call and only incremented
 * here, so at most 32 retries are ever launched through this path.
 */
package app.core

import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object MentionProcessor {
    var retryCount: Int = 0

    val json = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }

    fun handleMentionPayload(raw: String, senderId: String, conversationId: String) {
        // A frame is accepted only if it starts with the expected key and is at most 16,000
        // characters; a decode error, a blank messageId or an empty mention list all yield null,
        // so nothing happens.
        val payload =
            if (raw.startsWith("{\"sentrixMentions\":") && (raw.length <= 16_000)) {
                runCatching { json.decodeFromString(MentionMessages.Frame.serializer(), raw) }
                    .getOrNull()
                    ?.takeIf { it.messageId.isNotBlank() && it.mentions.isNotEmpty() }
            } else {
                null
            }
        // A retry is launched only when syncMentions returns false, which means the message was
        // not found.
        if (payload != null && !syncMentions(payload, senderId, conversationId) && retryCount < 32) {
            retryCount += 1
            ServiceLocator.getAppScope().launch {
                retryPendingMention(payload, senderId, conversationId)
            }
        }
    }

    fun syncMentions(payload: MentionMessages.Frame, senderId: String, conversationId: String): Boolean {
        val messageStore = ServiceLocator.getMessageStore()
        val localMessage = messageStore.state.value[conversationId]
            ?.firstOrNull { it.id == payload.messageId }
            ?: return false
        // Non-text content or a sender mismatch returns true, so the frame is dropped without a
        // retry.
        val nextContent = (localMessage.content as? MessageContent.Text)
            ?.takeIf { localMessage.senderId == senderId }
            ?: return true
        val body = nextContent.body
        // end of the last accepted mention, so overlapping ranges are dropped
        var lastEnd = -1
        // Keeps the last 50 mentions and drops out-of-range ones, then sorts them by start and
        // keeps each one that begins at or after the previous kept end: (0,5), (3,8), (5,9) keep
        // (0,5) and (5,9).
        val nextMentions = payload.mentions
            .takeLast(50)
            .asSequence()
            .filter { it.start >= 0 && it.end <= body.length }
            .sortedBy { it.start }
            .filter { mention ->
                if (mention.start >= lastEnd) {
                    lastEnd = mention.end
                    true
                } else {
                    false
                }
            }
            .toList()
        // The store is only written when something survives filtering and differs from the current
        // mentions; the message status is kept as it is.
        if (nextMentions.isNotEmpty() && nextMentions != nextContent.mentions) {
            messageStore.updateMessage(
                messageId = localMessage.id,
                newContent = nextContent.copy(mentions = nextMentions),
                newStatus = localMessage.status,
                null,
            )
        }
        return true
    }

    /** One later try for a frame that arrived before its message, as for link previews. */
    suspend fun retryPendingMention(payload: MentionMessages.Frame, senderId: String, conversationId: String) {
        // The retry's result is ignored, so a frame that still finds no message is dropped.
        delay(2_000)
        syncMentions(payload, senderId, conversationId)
    }
}
