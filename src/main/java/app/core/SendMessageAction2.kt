/*
 * Sends one outgoing text message. The text and any still-matching link preview are stored locally
 * as an outgoing message, which may then be marked forwarded or given an expiry. The text is then
 * encrypted for the recipient and posted to the relay. A successful post sets SENT and is followed
 * by the self-destruct timer notice and the link preview. An encryption failure sets FAILED, and a
 * failed post is put in the bounded pending queue, or set to FAILED when that queue is full.
 */
package app.core

import com.welrotra.crypto.chat.EncryptionFailedException
import com.welrotra.domain.model.LinkPreview
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.flow.update
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.ExperimentalTime

@OptIn(ExperimentalTime::class)
class SendMessageAction2(
    private val linkPreview: LinkPreview?,
    private val plainText: String,
    private val chatState: ChatViewModel,
    private val threadId: String,
    private val conversationId: String?,
    private val markForwarded: Boolean,
    private val selfDestructTimer: Duration?,
    private val recipientId: String
) {
    /**
     * Runs the steps in a fixed order: local store, forward and expiry marks, encryption,
     * pending-send record, relay post, then follow-up notices.
     */
    suspend operator fun invoke() {
        // Keep the preview only if its URL still appears in the text
        val linkPreviewVal = linkPreview?.takeIf { preview ->
            LinkExtractor.extractLinks(plainText).any { it.url == preview.url }
        }
        val content = MessageContent.Text(plainText, linkPreviewVal)
        // A throwing store call leaves message null, which skips the forward and expiry steps.
        // Sending still goes ahead under a generated id. A null conversationId is passed as an
        // empty string.
        val message = runCatching { chatState.messageStore.createOutgoingMessage(content, threadId, conversationId ?: "") }.getOrNull()

        if (markForwarded) {
            message?.let { fwdMsg ->
                val msgId = fwdMsg.id
                // Set inside the update lambda so that onChanged is called only when some thread
                // actually held the message.
                var modified = false
                chatState.messageStore.messagesState.update { messagesMap ->
                    var updated = messagesMap
                    // Only the first thread holding the message is updated
                    for ((threadKey, msgs) in messagesMap) {
                        if (msgs.any { it.id == msgId }) {
                            // Only the matching message changes. For example, a forwardCount of 2
                            // becomes 3 and isForwarded becomes true, while the other messages
                            // keep their values.
                            updated = messagesMap + (threadKey to msgs.map { m ->
                                if (m.id == msgId) m.copy(isForwarded = true, forwardCount = m.forwardCount + 1) else m
                            })
                            modified = true
                            break
                        }
                    }
                    updated
                }
                if (modified) {
                    chatState.messageStore.onChanged()
                }
            }
        }

        selfDestructTimer?.let { timer ->
            message?.let {
                // The expiry is counted from now. A 30-second timer gives an expiresAt 30 seconds
                // ahead, which is saved locally and handed to the sync queue.
                val expiresAt = Clock.System.now().plus(timer)
                val expiringMsg = it.copy(expiresAt = expiresAt)
                chatState.messageStore.updateMessage(expiringMsg.id, expiringMsg.content, expiringMsg.status, expiringMsg.expiresAt)
                ServiceLocator.syncQueue.enqueue(expiringMsg)
            }
        }

        val myUserId = ApiClient.getUserId() ?: "self"
        // When there is no stored message, the id is "msg_" followed by the current epoch
        // milliseconds.
        val msgId = message?.id ?: "msg_${Clock.System.now().toEpochMilliseconds()}"
        // A "grp~" prefix marks a group thread. This flag changes the encryption call and skips
        // recordPendingSend.
        val isGroup = threadId.startsWith("grp~")

        val wireContent = try {
            // A missing encryption object or a null result is turned into
            // EncryptionFailedException. The message is then set to FAILED and nothing is posted.
            // Other exception types are not caught here.
            chatState.encryption?.encryptForRecipient(recipientId, plainText, isGroup)
                ?: throw EncryptionFailedException("encryption unavailable")
        } catch (e: EncryptionFailedException) {
            ErrorReporter2.warn("ChatViewModel", "Encryption failed — message not sent: ${e.message}")
            chatState.messageStore.updateStatus(msgId, MessageStatus.FAILED)
            return
        }

        val relayMsg = CallRecord(id = msgId, senderId = myUserId, recipientId = recipientId, conversationId = threadId, payload = wireContent, timestamp = Clock.System.now().toEpochMilliseconds())

        if (!isGroup) {
            // The plaintext is recorded with the message id and the same timestamp as the relay
            // record, before the post is attempted.
            chatState.encryption?.recordPendingSend(
                recipientId = recipientId,
                messageId = msgId,
                conversationId = threadId,
                plaintext = plainText,
                timestamp = relayMsg.timestamp
            )
        }

        try {
            ApiClient.sendRelayMessage(relayMsg)
            chatState.messageStore.updateStatus(msgId, MessageStatus.SENT)
            // Tell the peer about the self-destruct timer of this message, once the message itself
            // has gone: the peer's app applies the timer only to a message it already holds.
            selfDestructTimer?.let { timer ->
                message?.let {
                    // The payload joins the marker, the message id and the timer in whole
                    // milliseconds. A 30-second timer, for example, ends in ":30000".
                    val sdtMsg = CallRecord(
                        id = "sdt_${Clock.System.now().toEpochMilliseconds()}",
                        senderId = myUserId,
                        recipientId = recipientId,
                        conversationId = threadId,
                        payload = "__SELF_DESTRUCT_TIMER__:${it.id}:${timer.inWholeMilliseconds}",
                        timestamp = Clock.System.now().toEpochMilliseconds()
                    )
                    try {
                        ApiClient.sendRelayMessage(sdtMsg)
                    } catch (e: Exception) {
                        // Queue the timer notice for retry, within the same bound as other sends.
                        if (chatState.pendingMessages.size < 500) {
                            // The retry list is saved right after the add, so the queued notice
                            // persists.
                            chatState.pendingMessages.add(sdtMsg)
                            chatState.savePendingMessages()
                        } else {
                            ErrorReporter2.warn("ChatViewModel", "Self-destruct timer notice not sent: ${e.message}")
                        }
                    }
                }
            }
            // The preview goes out only after a successful post, keyed by the same msgId.
            linkPreviewVal?.let { preview ->
                chatState.sendLinkPreview(threadId, recipientId, msgId, preview)
            }
        } catch (_: Exception) {
            // With fewer than 500 pending entries, the relay record is queued and saved, and its
            // status is left unchanged.
            if (chatState.pendingMessages.size < 500) { // bounded retry queue
                chatState.pendingMessages.add(relayMsg)
                chatState.savePendingMessages()
            } else {
                // Queue full — mark FAILED
                chatState.messageStore.updateStatus(msgId, MessageStatus.FAILED)
            }
        }
    }
}
