/*
 * Sends one read receipt per message in a conversation through the relay, only after a check run
 * on the IO dispatcher allows it.
 */
package app.core

import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class MarkMessagesReadJob(
    private val messages: ArrayList<Message>,
    private val userId: String,
    private val conversationId: String,
    private val repository: ChatViewModel
) {
    suspend fun run() {
        // The check runs TaskCoroutine with variant 6 off the main thread, and a false result
        // sends nothing.
        val allowed = withContext(Dispatchers.IO, TaskCoroutine(repository, null, 6.toByte()) as suspend CoroutineScope.() -> Boolean)
        if (!allowed) return
        for (message in messages) {
            // A failure for one message does not stop the remaining receipts.
            try {
                // For a message with id 42, the record id is read_42 and the payload is
                // __READ__:42, stamped with the current epoch milliseconds.
                val record =
                    CallRecord(ExecutorHolder.executor.now().toEpochMilliseconds(), "read_${message.id}", userId, message.senderId, conversationId, "__READ__:${message.id}")
                ApiClient.sendRelayMessage(record)
            } catch (e: Exception) {
            }
        }
    }
}
