/*
 * Serializes DeviceTransferInfo as three optional elements: ip, port and key. Decoding reads
 * element indices until the decoder signals done, records each field seen in a bit mask, and
 * passes the values and the mask to the DeviceTransferInfo constructor. Encoding brackets a call
 * to DeviceTransferInfo.writeSelf. Element positions must agree across the descriptor,
 * childSerializers and the decode branches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.backup

import app.core.DeviceTransferInfo
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer

object DeviceTransferInfoSerializer : kotlinx.serialization.internal.GeneratedSerializer<DeviceTransferInfo> {
    /**
     * Indices are ip 0, port 1 and key 2. The true flag lets any of them be absent from the input.
     */
    override val descriptor: kotlinx.serialization.descriptors.SerialDescriptor = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor("com.welrotra.backup.DeviceTransferInfo", this, 3).also {
        it.addElement("ip", true)
        it.addElement("port", true)
        it.addElement("key", true)
    }

    /**
     * Position 1 is Int to match port; the other two are strings.
     */
    override fun childSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: kotlinx.serialization.encoding.Decoder): DeviceTransferInfo {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var ip: kotlin.String? = null
        // port is an Int, so it starts at 0 instead of null.
        var port: kotlin.Int = 0
        var key: kotlin.String? = null
        var decoding: kotlin.Boolean = true
        // Bits 1, 2 and 4 stand for ip, port and key. A payload with only ip and key yields 5.
        var seenMask: kotlin.Int = 0
        while (decoding) {
            // -1 ends the loop, and any index above 2 throws UnknownFieldException.
            val index = composite.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    ip = composite.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    port = composite.decodeIntElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    key = composite.decodeStringElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The mask marks which fields were read; the others keep their defaults
        return DeviceTransferInfo(
            ip,
            key,
            seenMask,
            port
        )
    }

    override fun serialize(encoder: kotlinx.serialization.encoding.Encoder, value: DeviceTransferInfo) {
        val descriptor = this.descriptor
        val composite = encoder.beginStructure(descriptor)
        DeviceTransferInfo.writeSelf(value, composite, descriptor)
        composite.endStructure(descriptor)
    }

    /**
     * Empty because DeviceTransferInfo takes no type parameters.
     */
    override fun typeParametersSerializers(): kotlin.Array<kotlinx.serialization.KSerializer<*>> = emptyArray()
}
