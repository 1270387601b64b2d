/*
 * Retries sending one chat message. Media and file messages are handed to the view model's
 * upload-retry methods. Text is marked SENDING, encrypted for the recipient, wrapped in a
 * `CallRecord` stamped with the current time, and sent through `ApiClient`. It ends as SENT on
 * success, or FAILED if encryption fails or the retry queue is full. On any other send error it is
 * added to `viewModel.pendingMessages` and the queue is saved.
 */
package app.core

import com.welrotra.crypto.chat.EncryptionFailedException
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import kotlin.time.Clock

class SendMessageAction(
    private val conversationId: String,
    private val msg: Message,
    private val viewModel: ChatViewModel,
    private val recipientId: String,
) {

    suspend fun invoke() {
        // A conversation id starting with "grp~" counts as a group. The flag is passed to
        // encryption and also skips the pending-send record.
        val isGroup = conversationId.startsWith("grp~")

        when (val content = msg.content) {
            is MessageContent.Media -> {
                viewModel.retryMediaUpload(conversationId, recipientId, msg, content)
                return
            }
            is MessageContent.File -> {
                viewModel.retryFileUpload(conversationId, recipientId, msg, content)
                return
            }
            is MessageContent.Text -> {
                // Update status to sending
                viewModel.messageStore.updateStatus(msg.id, MessageStatus.SENDING)

                // A missing encryption service and a null result both throw the same exception, so
                // one catch marks the message FAILED and returns before anything is sent.
                val encrypted = try {
                    val encryptionService = viewModel.encryption
                        ?: throw EncryptionFailedException("encryption unavailable")
                    encryptionService.encryptForRecipient(
                        recipientId, content.body, isGroup
                    ) ?: throw EncryptionFailedException("encryption unavailable")
                } catch (e: EncryptionFailedException) {
                    AppLog.w("ChatViewModel", "Encryption failed on retry — message not sent: ${e.message}")
                    viewModel.messageStore.updateStatus(msg.id, MessageStatus.FAILED)
                    return
                }

                // If no user id is available, the sender is written as "self".
                val senderId = ApiClient.getUserId() ?: "self"
                val relayMsg = CallRecord(
                    Clock.System.now().toEpochMilliseconds(),
                    msg.id,
                    senderId,
                    recipientId,
                    conversationId,
                    encrypted,
                )

                // Only one-to-one sends record a pending entry, with the plain body and the same
                // timestamp as the relay message.
                if (!isGroup) {
                    viewModel.encryption?.recordPendingSend(
                        recipientId, msg.id, conversationId,
                        content.body, relayMsg.timestamp
                    )
                }

                try {
                    ApiClient.sendRelayMessage(relayMsg)
                    viewModel.messageStore.updateStatus(msg.id, MessageStatus.SENT)
                } catch (e: Exception) {
                    // Queue for a later retry unless the queue is full
                    if (viewModel.pendingMessages.size < 500) {
                        viewModel.pendingMessages.add(relayMsg)
                        viewModel.savePendingMessages()
                    } else {
                        viewModel.messageStore.updateStatus(msg.id, MessageStatus.FAILED)
                    }
                }
            }
            else -> {
                // Not a retryable message type
                return
            }
        }
    }
}
