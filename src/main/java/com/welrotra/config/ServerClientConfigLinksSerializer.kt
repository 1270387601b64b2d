/*
 * Converts ServerClientConfig.Links to and from any kotlinx.serialization format as a structure of
 * two string elements, download and iosTestflight. The descriptor built once in init fixes index 0
 * as download and index 1 as iosTestflight, and childSerializers, deserialize and serialize all
 * rely on that order. Decoding reads elements in whatever order the format yields them, then
 * passes the values and a presence mask to the Links constructor. Encoding leaves the per-field
 * writes to Links.write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.config

import kotlinx.serialization.UnknownFieldException
import com.welrotra.config.ServerClientConfig.Links
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ServerClientConfigLinksSerializer: GeneratedSerializer<Links> {
    override val descriptor: SerialDescriptor

    init {
        // The final argument 2 is the element count and must match the addElement calls below. The
        // second argument to each addElement marks that element optional, so both may be missing
        // from the input.
        val obj = PluginGeneratedSerialDescriptor("com.welrotra.config.ServerClientConfig.Links", this, 2)
        obj.addElement("download", true)
        obj.addElement("iosTestflight", true)
        descriptor = obj
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return run {
            val itemSer = String.serializer()
            // The order follows the descriptor indices, and only iosTestflight accepts null.
            arrayOf<KSerializer<*>>(
                itemSer,
                itemSer.nullable
            )
        }
    }

    override fun deserialize(decoder: Decoder): Links {
        val descriptor = this.descriptor
        val compositeDec = decoder.beginStructure(descriptor)
        var download = null as String?
        var iosTestflight = null as String?
        // Bit n is set once element n has been read
        var bitMask = 0
        var loop = true
        while (loop) {
            val index = compositeDec.decodeElementIndex(descriptor)
            // Indices other than -1, 0 or 1 throw UnknownFieldException, which ends the
            // decoding.
            when (index) {
                -1 -> loop = false
                0 -> {
                    download = compositeDec.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // Passes the value held so far as the element's previous value, and an
                    // explicit null in the input is stored as null.
                    iosTestflight = compositeDec.decodeNullableSerializableElement(
                        descriptor, 1,
                        String.serializer(), iosTestflight
                    )
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDec.endStructure(descriptor)
        // Missing elements arrive as null with their bit clear. For example, input holding only
        // download gives a mask of 1, and input with both gives 3.
        return Links(bitMask, download, iosTestflight)
    }

    override fun serialize(encoder: Encoder, obj: Links) {
        val descriptor = this.descriptor
        val compositeOut = encoder.beginStructure(descriptor)
        Links.write(obj, compositeOut, descriptor)
        compositeOut.endStructure(descriptor)
    }
}
