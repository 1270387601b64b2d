/*
 * Declares the relay wire models for account sessions and typing indicators, each with a bitmask
 * constructor for reading and a write function for encoding. In the mask, bit i set means element
 * i was read. write() emits the elements in index order and leaves out a trailing default value
 * unless the encoder asks for defaults.
 */
package app.core

import com.welrotra.network.`SessionInfo$$serializer`
import com.welrotra.network.`TypingEvent$$serializer`
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** One signed-in session of the account, as the sessions list returns it. */
@Serializable(with = `SessionInfo$$serializer`::class)
data class SessionInfo(
    val token: String,
    val userId: String,
    val createdAt: Long,
    val lastActiveAt: Long,
    val isCurrent: Boolean = false,
) {
    /** Deserializing constructor: elements 0 to 3 are required, isCurrent defaults to false. */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    constructor(seen: Int, createdAt: Long, lastActiveAt: Long, token: String?, userId: String?, isCurrent: Boolean) : this(
        if (seen and 15 == 15) token!! else throw MissingFieldException(
            listOf("token", "userId", "createdAt", "lastActiveAt").filterIndexed { i, _ -> seen and (1 shl i) == 0 },
            "com.welrotra.network.SessionInfo"
        ),
        userId!!, createdAt, lastActiveAt, if (seen and 16 == 0) false else isCurrent,
    )

    companion object {
        // Writes token, userId, createdAt and lastActiveAt unconditionally as elements 0 to 3,
        // matching the four bits that the constructor requires.
        @JvmStatic
        fun write(value: SessionInfo, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeStringElement(descriptor, 0, value.token)
            output.encodeStringElement(descriptor, 1, value.userId)
            output.encodeLongElement(descriptor, 2, value.createdAt)
            output.encodeLongElement(descriptor, 3, value.lastActiveAt)
            // A false isCurrent is skipped unless defaults are encoded; on reading, bit 16 is then
            // clear and the constructor restores false. A mask of 13 lacks bit 1 and throws,
            // naming userId.
            if (output.shouldEncodeElementDefault(descriptor, 4) || value.isCurrent) {
                output.encodeBooleanElement(descriptor, 4, value.isCurrent)
            }
        }
    }
}

/** Typing indicator sent through the relay: {typing, fromUserId, toUserId, kind?}. */
@Serializable(with = `TypingEvent$$serializer`::class)
data class TypingEvent(
    val typing: Boolean,
    val fromUserId: String,
    val toUserId: String,
    val kind: String? = null,
) {
    /**
     * Bits 0 to 2 (mask 7) are required; a mask of 5 throws and names fromUserId. If bit 3 is
     * clear, kind becomes null whatever value is passed in.
     */
    @OptIn(kotlinx.serialization.ExperimentalSerializationApi::class)
    constructor(seen: Int, typing: Boolean, fromUserId: String?, toUserId: String?, kind: String?) : this(
        if (seen and 7 == 7) typing else throw MissingFieldException(
            listOf("typing", "fromUserId", "toUserId").filterIndexed { i, _ -> seen and (1 shl i) == 0 },
            "com.welrotra.network.TypingEvent"
        ),
        fromUserId!!, toUserId!!, if (seen and 8 == 0) null else kind,
    )

    companion object {
        @JvmStatic
        fun write(value: TypingEvent, output: CompositeEncoder, descriptor: SerialDescriptor) {
            output.encodeBooleanElement(descriptor, 0, value.typing)
            output.encodeStringElement(descriptor, 1, value.fromUserId)
            output.encodeStringElement(descriptor, 2, value.toUserId)
            // A non-null kind is always written; a null kind is written as an explicit null only
            // when the encoder asks for defaults.
            if (output.shouldEncodeElementDefault(descriptor, 3) || value.kind != null) {
                output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.kind)
            }
        }
    }
}
