package app.core

import com.welrotra.network.`RelayMessage$$serializer`
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * One record on the websocket relay: messages, receipts, call signals and control payloads all
 * travel in this envelope. On the wire it is {id, fromUserId, toUserId, conversationId,
 * encryptedPayload, timestamp}; conversationId carries the call id for call signals and the group
 * id for group traffic.
 */
@Serializable(with = `RelayMessage$$serializer`::class)
data class CallRecord(
    val timestamp: Long,
    val id: String,
    val senderId: String,
    val recipientId: String,
    val conversationId: String,
    val payload: String,
) {
    /** Deserializing constructor used by RelayMessage$$serializer: bit n of seen marks element n. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    constructor(
        seen: Int,
        id: String?,
        fromUserId: String?,
        toUserId: String?,
        conversationId: String?,
        encryptedPayload: String?,
        timestamp: Long,
    ) : this(
        timestamp,
        if (seen and 63 == 63) id!! else throw MissingFieldException(
            listOf("id", "fromUserId", "toUserId", "conversationId", "encryptedPayload", "timestamp")
                .filterIndexed { i, _ -> seen and (1 shl i) == 0 },
            "com.welrotra.network.RelayMessage"
        ),
        fromUserId!!,
        toUserId!!,
        conversationId!!,
        encryptedPayload!!,
    )

    companion object {
        /** Element order matches the descriptor of RelayMessage$$serializer. */
        @JvmStatic
        fun write(value: CallRecord, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, value.id)
            output.encodeStringElement(descriptor, 1, value.senderId)
            output.encodeStringElement(descriptor, 2, value.recipientId)
            output.encodeStringElement(descriptor, 3, value.conversationId)
            output.encodeStringElement(descriptor, 4, value.payload)
            output.encodeLongElement(descriptor, 5, value.timestamp)
        }
    }
}

/** The relay record under the names other files give it. */
typealias RelayMessage = CallRecord
typealias SignalRecord = CallRecord
typealias OutgoingSignal = CallRecord
typealias RelayFrame = CallRecord
