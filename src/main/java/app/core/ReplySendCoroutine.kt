/*
 * Sends a reply typed outside the chat screen for one chat. It creates an outgoing text message in
 * the store, encrypts the text for the recipient, sends it over the relay, marks it SENT and
 * restarts jobs. If the store returns null, the relay step is skipped, but the chat's cached
 * recent messages and its notification are still cleared. Any exception, from the store,
 * encryption or relay, replaces all of this with a "Reply failed" notification and a log entry.
 */
package app.core

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.core.app.NotificationCompat

import com.welrotra.android.kp.R
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus

internal class ReplySendCoroutine(
    private val replyText: String,
    private val chatId: String,
    private val recipientId: String,
    private val context: Context
) {
    suspend operator fun invoke() {
        try {
            val content = MessageContent.Text(body = replyText)
            val msgResult: Message? = runCatching { ServiceLocator.getMessageStore()
                .createOutgoingMessage(content, chatId, "") }.getOrThrow()
            // A store error goes to the catch below and shows the failure notification.
            if (msgResult != null) {
                val payload = E2EHelper.encrypt(recipientId, replyText)

                // When ApiClient has no user id, the relay record names the sender "self".
                val senderId = ApiClient.getUserId() ?: "self"

                ApiClient.sendRelayMessage(
                    CallRecord(
                        timestamp      = System.currentTimeMillis(),
                        id      = msgResult.id,
                        senderId       = senderId,
                        recipientId    = recipientId,
                        conversationId = chatId,
                        payload        = payload
                    )
                )

                // The status becomes SENT only after sendRelayMessage returns. If the relay
                // throws, the message keeps the status it was created with.
                ServiceLocator.getMessageStore().updateStatus(msgResult.id, MessageStatus.SENT)
                ServiceLocator.restartJobs()
            }
            NotificationHelper.recentMessages.remove(chatId)
            NotificationHelper(context).cancelNotification(chatId)
        } catch (e: Exception) {
            showReplyError(context, chatId, e)
        }
    }

    private fun showReplyError(context: Context, chatId: String, e: Exception) {
        val manager = context.getSystemService(NotificationManager::class.java)
        val notification: Notification = NotificationCompat.Builder(context, "encrypted_messages")
            .setSmallIcon(R.drawable.ic_stat_sentrix)
            .setContentTitle("Reply failed")
            .setContentText("Could not send reply. Open app to retry.")
            .setAutoCancel(true)
            .build()
        // The notification id comes from chatId's hash, so repeated failures for one chat replace
        // a single notification.
        manager?.notify(chatId.hashCode(), notification)
        // The detail field holds at most the first 120 characters of the exception message, or an
        // empty string when the message is null.
        LogStore.log(
            source = "reply",
            event = "reply_error", conversationId = chatId,
            detail = e.message?.take(120) ?: ""
        )
    }
}
