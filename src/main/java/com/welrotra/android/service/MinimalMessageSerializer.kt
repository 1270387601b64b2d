/*
 * Serializes MessageService.MinimalMessage as six optional elements: five strings and a Long
 * timestamp. The file-level suppress and opt-in annotations allow the internal serialization API
 * to be used. Decoding accepts elements in any order the format yields them, sets one mask bit per
 * element read, and passes the mask with the values to the MinimalMessage constructor. Encoding
 * hands the field writes to MinimalMessage.writeSelf. The descriptor, childSerializers and the
 * decode branches must keep the same element positions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.android.service

import com.welrotra.android.service.MessageService.MinimalMessage
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer

object MinimalMessageSerializer : kotlinx.serialization.internal.GeneratedSerializer<MinimalMessage> {
    /**
     * The order of addElement calls fixes indices 0 to 5 and mask bits 1 to 32. The true flag
     * marks each element optional, so an input may leave out any key.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.welrotra.android.service.MessageService.MinimalMessage", this, 6).also {
        it.addElement("id", true)
        it.addElement("fromUserId", true)
        it.addElement("toUserId", true)
        it.addElement("conversationId", true)
        it.addElement("encryptedPayload", true)
        it.addElement("timestamp", true)
    }

    /**
     * This list follows the descriptor order by position: index 5 is the only Long.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Long.serializer()
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): MinimalMessage {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var id: kotlin.String? = null
        var fromUserId: kotlin.String? = null
        var toUserId: kotlin.String? = null
        var conversationId: kotlin.String? = null
        var encryptedPayload: kotlin.String? = null
        // timestamp is a primitive, so it starts at 0L instead of null.
        var timestamp: kotlin.Long = 0L
        // Bit n is set once element n is read. For example, a message holding only id and
        // timestamp gives 1 or 32 = 33.
        var seenMask: kotlin.Int = 0
        var decoding: kotlin.Boolean = true
        while (decoding) {
            // -1 is the decoder's done signal and ends the loop. Any index outside 0 to 5 throws
            // UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    id = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    fromUserId = composite.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    toUserId = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    conversationId = composite.decodeStringElement(descriptor, 3)
                    seenMask = seenMask or 8
                }
                4 -> {
                    encryptedPayload = composite.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 16
                }
                5 -> {
                    timestamp = composite.decodeLongElement(descriptor, 5)
                    seenMask = seenMask or 32
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Called only after the done signal, closing the structure opened by beginStructure.
        composite.endStructure(descriptor)
        // The mask marks which fields were read; the others keep their defaults
        return com.welrotra.android.service.MessageService.MinimalMessage(
            seenMask,
            id,
            fromUserId,
            toUserId,
            conversationId,
            encryptedPayload,
            timestamp
        )
    }

    /**
     * writeSelf receives the open composite encoder and this descriptor. beginStructure and
     * endStructure bracket it, in the same way as deserialize.
     */
    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: MinimalMessage) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        com.welrotra.android.service.MessageService.MinimalMessage.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Empty because MinimalMessage takes no type parameters.
     */
    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
