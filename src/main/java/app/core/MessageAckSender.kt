package app.core

import com.welrotra.domain.model.Message
import java.util.UUID

class MessageAckSender(
    private val recipient: String,
    private val message: CallRecord
) {
    suspend fun run() {
        try {
            // Both ids derive from the message id: id 42 gives callId "ack_42" and sdp
            // "__DELIVERED__:42".
            val relayMessage = CallRecord(
                timestamp = System.currentTimeMillis(),
                id = "ack_${message.id}",
                senderId = recipient,
                recipientId = message.senderId,
                conversationId = message.conversationId,
                payload = "__DELIVERED__:${message.id}"
            )
            ApiClient.instance.sendRelayMessage(relayMessage)
        } catch (e: Exception) {
            // Send failures are swallowed; the ack is not retried.
            e.message
        }
    }

    suspend fun sendDecryptFailedAck() {
        try {
            // One timestamp is used for both the record and its id
            val currentTimeMillis = System.currentTimeMillis()
            // The random UUID prefix keeps ids distinct even for reports in the same millisecond.
            val relayMessage = CallRecord(
                timestamp = currentTimeMillis,
                id = "decrypt_failed_${currentTimeMillis}_${UUID.randomUUID().toString().take(8)}",
                senderId = recipient,
                recipientId = message.senderId,
                conversationId = "",
                payload = "__DECRYPT_FAILED__:${message.id}"
            )
            ApiClient.instance.sendRelayMessage(relayMessage)
        } catch (e: Exception) {
            e.message
        }
    }

    companion object {
        /** The delivered ack for a relayed message, sent as [myId]. */
        suspend fun sendAck(frame: CallRecord, myId: String) = MessageAckSender(myId, frame).run()

        /**
         * The delivered ack for a chat message just stored under [conversationId]; the stored
         * message keeps the relay's id, so the ack is the relay's.
         */
        suspend fun sendDelivered(message: Message, myId: String, frame: CallRecord, conversationId: String) =
            sendAck(frame, myId)

        /** The delivered ack for a control message: the same record as sendAck. */
        suspend fun sendReceipt(frame: CallRecord, myId: String) = sendAck(frame, myId)

        /** The delivered ack for a call signal, sent as the signed-in user. */
        suspend fun ackCallSignal(frame: CallRecord) = sendAck(frame, ApiClient.getUserId() ?: "self")

        suspend fun sendDecryptFailed(myId: String, frame: CallRecord) =
            MessageAckSender(myId, frame).sendDecryptFailedAck()
    }
}
