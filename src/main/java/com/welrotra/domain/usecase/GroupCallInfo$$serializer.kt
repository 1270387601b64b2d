/*
 * Converts GroupCallInfo to and from any kotlinx.serialization format as a structure of eight
 * elements. The descriptor fixes each element's name, index and whether it may be left out, and
 * childSerializers supplies one serializer per index in the same order. deserialize reads elements
 * in whatever order the decoder reports them and records in a bitmask which ones arrived.
 * serialize hands the writing to GroupCallInfo.write between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welrotra.domain.usecase

import app.core.GroupCallInfo
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `GroupCallInfo$$serializer` : GeneratedSerializer<GroupCallInfo> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welrotra.domain.usecase.GroupCallInfo", this, 8).apply {
            addElement("groupId", false)
            addElement("sfuRoomId", true)
            addElement("sfuUrl", true)
            addElement("sfuToken", true)
            addElement("callType", true)
            addElement("keyEpoch", true)
            addElement("callKey", true)
            addElement("isUpgrade", true)
        }

    /**
     * Entry n is the serializer for descriptor element n, so reordering one list without the other
     * mismatches types. keyEpoch at index 5 is the only Int and isUpgrade at index 7 the only
     * Boolean.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        Boolean.serializer()
    )

    override fun deserialize(decoder: Decoder): GroupCallInfo {
        val input = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read.
        var seen = 0
        // Elements that are never read keep these placeholders (null, 0 or false), and the
        // placeholders reach the constructor together with the bitmask.
        var gid: String? = null
        var sfuRoomId: String? = null
        var sfuUrl: String? = null
        var sfuToken: String? = null
        var callType: String? = null
        var keyEpoch = 0
        var callKey: String? = null
        var isUpgrade = false

        loop@ while (true) {
            // A key repeated in the input overwrites the earlier value, and any index outside 0..7
            // throws UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    gid = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x1
                }
                1 -> {
                    sfuRoomId = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x2
                }
                2 -> {
                    sfuUrl = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x4
                }
                3 -> {
                    sfuToken = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x8
                }
                4 -> {
                    callType = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x10
                }
                5 -> {
                    keyEpoch = input.decodeIntElement(descriptor, index)
                    seen = seen or 0x20
                }
                6 -> {
                    callKey = input.decodeStringElement(descriptor, index)
                    seen = seen or 0x40
                }
                7 -> {
                    isUpgrade = input.decodeBooleanElement(descriptor, index)
                    seen = seen or 0x80
                }
                else -> throw UnknownFieldException(index)
            }
        }

        // Closes the structure opened by beginStructure before the object is built, so the two
        // calls stay paired.
        input.endStructure(descriptor)
        // Example: input carrying only groupId and keyEpoch leaves seen at 0x1 or 0x20, which is
        // 0x21, and every other argument at its placeholder.
        return GroupCallInfo(
            seen, gid, sfuRoomId, sfuUrl, sfuToken, callType,
            keyEpoch, callKey, isUpgrade,
        )
    }

    override fun serialize(encoder: Encoder, value: GroupCallInfo) {
        val output = encoder.beginStructure(descriptor)
        GroupCallInfo.write(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
