/*
 * Acts as a flow collector whose behaviour depends on `mode`. With mode 0 it takes a Boolean and,
 * when true, drains the view model's pending queue. It sends each message not yet marked SENT
 * through `ApiClient`, marks successes SENT and re-queues failures, then saves the queue, also
 * before rethrowing a cancellation. Any other mode takes a message id and marks it deleted
 * locally. If the message was sent by "self", it then relays a self-destruct signal to the
 * resolved recipient.
 */
package app.core

import com.welrotra.domain.model.MessageStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.min

internal class MessageRepository2(
    private val repository: ChatViewModel,
    private val mode: Byte
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (mode) {
            0.toByte() -> {
                val forceFlush = value as Boolean
                val contacts = repository.messageStore
                val outbound = repository.pendingMessages
                if (!forceFlush || outbound.isEmpty()) return
                // The snapshot is taken before clearing, so failures re-added to `outbound` during
                // the loop are not retried in this same pass.
                val pending = outbound.toList()
                outbound.clear()
                // Failed sends are re-queued; the wait doubles after each failure, up to 30 s.
                var backoff = 1000L
                // Index of the first message not yet handled in this pass.
                var next = 0
                try {
                    for ((i, msg) in pending.withIndex()) {
                        next = i
                        val existing = contacts.findMessage(msg.id)
                        // A message already SENT is skipped and, with the queue cleared, dropped
                        // from it.
                        if (existing != null && existing.status == MessageStatus.SENT) continue
                        try {
                            ApiClient.sendRelayMessage(msg)
                            contacts.updateStatus(msg.id, MessageStatus.SENT)
                            backoff = 1000L
                        } catch (e: Exception) {
                            outbound.add(msg)
                            // The failed message is already re-queued, so a cancellation during
                            // `delay` re-adds only later ones; failing at i=2 then cancelling adds
                            // pending[3..].
                            next = i + 1
                            delay(backoff)
                            backoff = min(backoff * 2, 30_000L)
                        }
                    }
                } catch (e: CancellationException) {
                    outbound.addAll(pending.subList(next, pending.size))
                    repository.savePendingMessages()
                    throw e
                }
                repository.savePendingMessages()
            }
            else -> {
                val messageId = value as String
                val msgStore = repository.messageStore
                val msg2 = msgStore.findMessage(messageId)
                msgStore.markDeleted(messageId)
                // The local delete happens even when the message is not found.
                if (msg2 == null) return
                if (msg2.senderId != "self") return
                val localId = ApiClient.getUserId() ?: "self"
                val chatId = msg2.conversationId
                // Group chats get no recipient; direct chats use the first other participant in the id.
                val resolvedRecipient = if (chatId.startsWith("grp~")) ""
                                        else if (chatId.startsWith("dm~")) {
                    // For chat id "dm~u1~u2" and local id "u1" this yields "u2"; with no other
                    // part it falls back to the whole chat id.
                    chatId.removePrefix("dm~")
                        .split("~")
                        .firstOrNull { it != localId && it.isNotBlank() } ?: chatId
                } else chatId
                // Group chats stop here, so they never receive the signal.
                if (resolvedRecipient.isBlank()) return
                try {
                    val clock2 = ExecutorHolder.executor
                    val wrapperMsgId = "sdel_${clock2.now().toEpochMilliseconds()}"
                    val destructSignal = "__SELF_DESTRUCT__:$messageId"
                    // This reads the clock a second time, so it may differ from the millis in the
                    // wrapper id.
                    val buildId = clock2.now().toEpochMilliseconds()
                    val destructMsg = CallRecord(buildId, wrapperMsgId, localId, resolvedRecipient, chatId, destructSignal)
                    ApiClient.sendRelayMessage(destructMsg)
                } catch (e: Exception) {
                }
            }
        }
    }
}
