/*
 * Converts IceCandidateData to and from a three-element structure of sdpMid, sdpMLineIndex and
 * candidate, all marked required. deserialize collects the elements in any order and keeps a
 * bitmask of those that arrived. serialize delegates the writing to IceCandidateData.writeSelf.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welrotra.domain.usecase

import app.core.IceCandidateData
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

object `IceCandidate$$serializer` : GeneratedSerializer<IceCandidateData> {

    /**
     * Formats see the serial name given here, which ends in IceCandidate, rather than the Kotlin
     * class name IceCandidateData.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welrotra.domain.usecase.IceCandidate", this, 3).apply {
            addElement("sdpMid", false)
            addElement("sdpMLineIndex", false)
            addElement("candidate", false)
        }

    /**
     * The order matches the descriptor: String, Int and String for indexes 0, 1 and 2.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): IceCandidateData {
        val input = decoder.beginStructure(descriptor)
        // Bit n is set once element n has been read.
        var seen = 0
        var sdpMid: String? = null
        // An absent index reaches the constructor as 0, and only bit 0x2 of seen tells that case
        // apart from a real 0.
        var sdpMLineIndex = 0
        var candidate: String? = null

        loop@ while (true) {
            // An index other than 0, 1 or 2 throws UnknownFieldException, and a repeated key
            // overwrites the earlier value.
            when (val idx = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    sdpMid = input.decodeStringElement(descriptor, idx)
                    seen = seen or 0x1
                }
                1 -> {
                    sdpMLineIndex = input.decodeIntElement(descriptor, idx)
                    seen = seen or 0x2
                }
                2 -> {
                    candidate = input.decodeStringElement(descriptor, idx)
                    seen = seen or 0x4
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        input.endStructure(descriptor)
        // The argument order differs from the element order: sdpMid, candidate, the bitmask, then
        // sdpMLineIndex. A complete candidate arrives with seen equal to 0x7.
        return IceCandidateData(sdpMid, candidate, seen, sdpMLineIndex)
    }

    override fun serialize(encoder: Encoder, value: IceCandidateData) {
        val output = encoder.beginStructure(descriptor)
        IceCandidateData.writeSelf(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
