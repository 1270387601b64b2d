package app.core

import com.welrotra.android.service.MessageService
import com.welrotra.crypto.chat.SenderKeyRecovery

/**
 * Group messages that arrived before their sender's key: MessageService parks them here and
 * replays them through handleFrame once that sender's key distribution is stored.
 */
object GroupMessageRecovery {
    private val parked = mutableListOf<PendingMessage>()

    /** Parks [message]; a missing key is also requested from its sender. */
    fun enqueue(message: PendingMessage, reason: String) {
        synchronized(parked) {
            if (parked.none { it.id == message.id }) parked.add(message)
        }
        if (reason == "missing_key") {
            SenderKeyRecovery.requestKeyAsync(message.conversationId, message.fromUserId)
        }
    }

    /** Takes out the parked messages of [groupId] sent by any of [senderIds]. */
    fun retryPending(groupId: String, senderIds: Set<String>): List<PendingMessage> = synchronized(parked) {
        val ready = parked.filter { it.conversationId == groupId && it.fromUserId in senderIds }
        parked.removeAll(ready)
        ready
    }

    /** Hands a parked message back to the service as the relay frame it came in. */
    suspend fun replay(service: MessageService, record: PendingMessage) {
        val frame = CallRecord(
            record.timestamp, record.id, record.fromUserId, record.toUserId, record.conversationId, record.encryptedPayload,
        )
        service.handleFrame(service.json.encodeToString(CallRecord.serializer(), frame))
    }

    /** At service start: asks for the sender keys of groups that have none stored yet. */
    suspend fun resumePending() {
        SenderKeyRecovery.requestMissingKeys()
    }
}
