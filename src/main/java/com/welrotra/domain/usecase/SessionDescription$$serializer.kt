/*
 * Converts SessionDescription, imported under the alias SessionDescription2, to and from a
 * two-element structure holding a required SdpType named type and a required String named sdp. The
 * serializer for type is not built here; it is taken from the lazily held array that
 * SessionDescription2.getChildSerializers returns. serialize delegates the writing to the class's
 * own write function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welrotra.domain.usecase

import app.core.SdpType
import app.core.SessionDescription as SessionDescription2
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

object `SessionDescription$$serializer` : GeneratedSerializer<SessionDescription2> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welrotra.domain.usecase.SessionDescription", this, 2).apply {
            addElement("type", false)
            addElement("sdp", false)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        SessionDescription2.getChildSerializers()[0].value,
        String.serializer()
    )

    override fun deserialize(decoder: Decoder): SessionDescription2 {
        val input = decoder.beginStructure(descriptor)
        // This array is fetched once per call, before the loop, so each branch can reuse it.
        val lazySerializers = SessionDescription2.getChildSerializers()
        // Bit n is set once element n has been read.
        var seen = 0
        var type: SdpType? = null
        var sdp: String? = null

        loop@ while (true) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The current value of type is passed as the previous value, as the decoding
                    // API allows. The cast is needed because the array entry's serializer has no
                    // specific type.
                    type = input.decodeSerializableElement(descriptor, idx, lazySerializers[0].value, type) as SdpType?
                    seen = seen or 0x1
                }
                1 -> {
                    sdp = input.decodeStringElement(descriptor, idx)
                    seen = seen or 0x2
                }
                else -> throw UnknownFieldException(idx)
            }
        }

        input.endStructure(descriptor)
        // Only bits 0x1 and 0x2 can be set, so a full description yields seen equal to 0x3.
        return SessionDescription2(seen, type, sdp)
    }

    override fun serialize(encoder: Encoder, value: SessionDescription2) {
        val output = encoder.beginStructure(descriptor)
        SessionDescription2.`write$Self$KFClient_release`(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
