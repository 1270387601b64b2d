/*
 * Converts SignalingMessage to and from an eleven-element structure. Four string identifiers and
 * the signal type come first, followed by optional payloads: a session description, an ICE
 * candidate or group call info, plus participantId, videoEnabled and timestamp. The nested
 * payloads reuse the GroupCallInfo, IceCandidate and SessionDescription serializers, each wrapped
 * so that an explicit null is accepted. deserialize reads elements in any order, records arrivals
 * in an eleven-bit mask and passes the mask and values to the constructor, while serialize
 * delegates writing to SignalingMessage.write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.welrotra.domain.usecase

import app.core.GroupCallInfo
import app.core.IceCandidateData
import kotlin.time.Instant
import kotlinx.serialization.internal.InstantSerializer
import app.core.SessionDescription as SessionDescription2
import app.core.SignalType
import app.core.SignalingMessage
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `SignalingMessage$$serializer` : GeneratedSerializer<SignalingMessage> {

    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.welrotra.domain.usecase.SignalingMessage", this, 11).apply {
            addElement("id", false)
            addElement("callId", false)
            addElement("senderId", false)
            addElement("recipientId", false)
            addElement("type", false)
            addElement("sessionDescription", true)
            addElement("iceCandidate", true)
            addElement("groupCallInfo", true)
            addElement("participantId", true)
            addElement("videoEnabled", true)
            addElement("timestamp", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> {
        // Only index 4, the SignalType serializer, comes from the class's lazily held array; every
        // other entry is built here.
        val lazySerializers = SignalingMessage.childSerializers()
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            lazySerializers[4].value,
            `SessionDescription$$serializer`.nullable,
            `IceCandidate$$serializer`.nullable,
            `GroupCallInfo$$serializer`.nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            InstantSerializer
        )
    }

    override fun deserialize(decoder: Decoder): SignalingMessage {
        val input = decoder.beginStructure(descriptor)
        val lazySerializers = SignalingMessage.childSerializers()

        // Bit n is set once element n has been read.
        var seen = 0
        var id: String? = null
        var callId: String? = null
        var senderId: String? = null
        var recipientId: String? = null
        var type: SignalType? = null
        var sessionDescription: SessionDescription2? = null
        var iceCandidate: IceCandidateData? = null
        var groupCallInfo: GroupCallInfo? = null
        var participantId: String? = null
        var videoEnabled: Boolean? = null
        // Stays null when the timestamp element is absent, and that absence shows only as bit
        // 0x400 being clear.
        var timestamp: Instant? = null

        loop@ while (true) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    id = input.decodeStringElement(descriptor, idx)
                    seen = seen or 0x1
                }
                1 -> {
                    callId = input.decodeStringElement(descriptor, idx)
                    seen = seen or 0x2
                }
                2 -> {
                    senderId = input.decodeStringElement(descriptor, idx)
                    seen = seen or 0x4
                }
                3 -> {
                    recipientId = input.decodeStringElement(descriptor, idx)
                    seen = seen or 0x8
                }
                4 -> {
                    // Reads through the same lazy entry as childSerializers index 4. The cast is
                    // needed because that entry carries no specific type.
                    type = input.decodeSerializableElement(descriptor, idx, lazySerializers[4].value, type) as SignalType?
                    seen = seen or 0x10
                }
                5 -> {
                    // decodeNullableSerializableElement accepts an explicit null as well as an
                    // object, so a payload that is present but null still sets bit 0x20. The bit
                    // means the key was read, not that a value exists.
                    sessionDescription = input.decodeNullableSerializableElement(
                        descriptor,
                        idx,
                        `SessionDescription$$serializer`,
                        sessionDescription
                    )
                    seen = seen or 0x20
                }

                6 -> {
                    iceCandidate =
                        input.decodeNullableSerializableElement(descriptor, idx, `IceCandidate$$serializer`, iceCandidate)
                    seen = seen or 0x40
                }

                7 -> {
                    groupCallInfo =
                        input.decodeNullableSerializableElement(descriptor, idx, `GroupCallInfo$$serializer`, groupCallInfo)
                    seen = seen or 0x80
                }

                8 -> {
                    participantId = input.decodeNullableSerializableElement(
                        descriptor, idx, String.serializer(), participantId
                    )
                    seen = seen or 0x100
                }

                9 -> {
                    videoEnabled =
                        input.decodeNullableSerializableElement(descriptor, idx, Boolean.serializer(), videoEnabled)
                    seen = seen or 0x200
                }

                10 -> {
                    // A second timestamp key overwrites the first, as in every other branch.
                    timestamp = input.decodeSerializableElement(descriptor, idx, InstantSerializer, timestamp)
                    seen = seen or 0x400
                }

                else -> throw UnknownFieldException(idx)
            }
        }

        input.endStructure(descriptor)
        // Example: a message with only id, callId, senderId, recipientId and type gives seen equal
        // to 0x1F, and adding an explicit null iceCandidate makes it 0x5F.
        return SignalingMessage(
            seen, id, callId, senderId, recipientId, type, sessionDescription,
            iceCandidate, groupCallInfo, participantId, videoEnabled, timestamp
        )
    }

    /**
     * beginStructure and endStructure must pair around the write. SignalingMessage.write receives
     * this same descriptor so that the element indexes agree.
     */
    override fun serialize(encoder: Encoder, value: SignalingMessage) {
        val output = encoder.beginStructure(descriptor)
        SignalingMessage.write(value, output, descriptor)
        output.endStructure(descriptor)
    }
}
