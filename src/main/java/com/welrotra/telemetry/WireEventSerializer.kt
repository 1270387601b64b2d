/*
 * Encodes and decodes WireEvent as a structure of eleven named elements. The file-level
 * suppressions let this object reach WireEvent members such as write$Self and _childSerializers.
 * The descriptor fixes each element's index and optionality. serialize delegates to write$Self.
 * deserialize accepts elements in whatever order the decoder reports them, sets one bit per
 * decoded index, and passes that mask with the values to a WireEvent constructor that takes the
 * mask first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.telemetry

import app.core.WireEvent
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object WireEventSerializer : GeneratedSerializer<WireEvent> {
    /**
     * true marks screen, element and props as optional; the other eight elements are required.
     */
    override val descriptor: SerialDescriptor = run { val serialDesc = PluginGeneratedSerialDescriptor("com.welrotra.telemetry.WireEvent", this, 11)
        serialDesc.addElement("id", false)
        serialDesc.addElement("ts", false)
        serialDesc.addElement("name", false)
        serialDesc.addElement("screen", true)
        serialDesc.addElement("element", true)
        serialDesc.addElement("props", true)
        serialDesc.addElement("platform", false)
        serialDesc.addElement("appVersion", false)
        serialDesc.addElement("osVersion", false)
        serialDesc.addElement("deviceModel", false)
        serialDesc.addElement("sessionId", false)
        serialDesc }
    override fun serialize(encoder: Encoder, value: WireEvent) = encoder.encodeStructure(descriptor) { WireEvent.`write$Self`(value, this, descriptor) }
    override fun typeParametersSerializers(): kotlin.Array<KSerializer<*>> = emptyArray()
    /**
     * Order must match the descriptor indices. The props map serializer comes from
     * WireEvent._childSerializers[5] and is made nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Long.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, (WireEvent._childSerializers[5].value as KSerializer<Map<String, String>>).nullable, String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())
    override fun deserialize(decoder: Decoder): WireEvent = decoder.decodeStructure(descriptor) {
        // Bit i means element i was decoded. All required elements without the three optional ones
        // give 1+2+4+64+128+256+512+1024 = 1991, and all eleven give 2047.
        var seenFields: kotlin.Int = 0
        var id: kotlin.String? = null
        // ts cannot be null, so 0L stands until decoded, and only bit 2 tells whether it was
        // present.
        var ts: kotlin.Long = 0L
        var name: kotlin.String? = null
        var screen: kotlin.String? = null
        var element: kotlin.String? = null
        var props: kotlin.collections.Map<kotlin.String, kotlin.String>? = null
        var platform: kotlin.String? = null
        var appVersion: kotlin.String? = null
        var osVersion: kotlin.String? = null
        var deviceModel: kotlin.String? = null
        var sessionId: kotlin.String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    run {
                        id = decodeStringElement(descriptor, 0)
                        seenFields = (seenFields or 1)
                    }
                }
                1 -> {
                    run {
                        ts = decodeLongElement(descriptor, 1)
                        seenFields = (seenFields or 2)
                    }
                }
                2 -> {
                    run {
                        name = decodeStringElement(descriptor, 2)
                        seenFields = (seenFields or 4)
                    }
                }
                3 -> {
                    run {
                        // The value decoded so far is passed as previousValue; a repeated element
                        // overwrites it.
                        screen = decodeNullableSerializableElement(descriptor, 3, String.serializer(), screen)
                        seenFields = (seenFields or 8)
                    }
                }
                4 -> {
                    run {
                        element = decodeNullableSerializableElement(descriptor, 4, String.serializer(), element)
                        seenFields = (seenFields or 16)
                    }
                }
                5 -> {
                    run {
                        props = decodeNullableSerializableElement(descriptor, 5, WireEvent._childSerializers[5].value as KSerializer<Map<String, String>>, props)
                        seenFields = (seenFields or 32)
                    }
                }
                6 -> {
                    run {
                        platform = decodeStringElement(descriptor, 6)
                        seenFields = (seenFields or 64)
                    }
                }
                7 -> {
                    run {
                        appVersion = decodeStringElement(descriptor, 7)
                        seenFields = (seenFields or 128)
                    }
                }
                8 -> {
                    run {
                        osVersion = decodeStringElement(descriptor, 8)
                        seenFields = (seenFields or 256)
                    }
                }
                9 -> {
                    run {
                        deviceModel = decodeStringElement(descriptor, 9)
                        seenFields = (seenFields or 512)
                    }
                }
                10 -> {
                    run {
                        sessionId = decodeStringElement(descriptor, 10)
                        seenFields = (seenFields or 1024)
                    }
                }
                // Any index outside 0..10 that the format reports raises UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }
        // Required values can still be null when their element was absent; seenFields records
        // which ones were actually read.
        WireEvent(seenFields,
        id,
        ts,
        name,
        screen,
        element,
        props,
        platform,
        appVersion,
        osVersion,
        deviceModel,
        sessionId)
    }
}
