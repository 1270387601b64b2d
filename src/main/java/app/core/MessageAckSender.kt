package app.core

import java.util.UUID

class MessageAckSender(
    private val recipient: String,
    private val message: AckMessenger
) {
    suspend fun run() {
        try {
            // Both ids derive from the message id: id 42 gives callId "ack_42" and sdp
            // "__DELIVERED__:42".
            val relayMessage = CallRecord(
                timestamp = System.currentTimeMillis(),
                id = "ack_${message.messageId()}",
                senderId = recipient,
                recipientId = message.senderId(),
                conversationId = message.body(),
                payload = "__DELIVERED__:${message.messageId()}"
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
                recipientId = message.senderId(),
                conversationId = "",
                payload = "__DECRYPT_FAILED__:${message.messageId()}"
            )
            ApiClient.instance.sendRelayMessage(relayMessage)
        } catch (e: Exception) {
            e.message
        }
    }
}
