/*
 * Converts app.core.SignInMethod (imported as Method) to and from kotlinx.serialization formats as
 * a structure of two string elements, id and label. The descriptor built in init fixes index 0 as
 * id and index 1 as label, and the other members follow that order. Decoding collects whichever
 * elements appear, records each in a mask and passes the mask and values to the Method
 * constructor. Encoding delegates the element writes to Method.write between beginStructure and
 * endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.config

import kotlinx.serialization.UnknownFieldException
import app.core.SignInMethod as Method
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ServerClientConfigMethodSerializer: GeneratedSerializer<Method> {
    override val descriptor: SerialDescriptor

    init {
        // The descriptor reports the serial name given here, not the Kotlin class name of the
        // imported type.
        val obj = PluginGeneratedSerialDescriptor("com.welrotra.config.ServerClientConfig.Method", this, 2)
        // id is required and label is optional. Decoding sets no default itself, so a missing
        // label reaches the constructor as null with bit 2 clear.
        obj.addElement("id", false)
        obj.addElement("label", true)
        descriptor = obj
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return run {
            val itemSer = String.serializer()
            arrayOf<KSerializer<*>>(
                itemSer,
                itemSer
            )
        }
    }

    override fun deserialize(decoder: Decoder): Method {
        val descriptor = this.descriptor
        val compositeDec = decoder.beginStructure(descriptor)
        var id = null as String?
        var label = null as String?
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
                    id = compositeDec.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    // label is decoded as a non-null string, which matches the non-nullable entry
                    // for index 1 in childSerializers.
                    label = compositeDec.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDec.endStructure(descriptor)
        // Example: input with only id yields a mask of 1, and input with both elements yields 3.
        return Method(bitMask, id, label)
    }

    override fun serialize(encoder: Encoder, obj: Method) {
        val descriptor = this.descriptor
        val compositeOut = encoder.beginStructure(descriptor)
        Method.write(obj, compositeOut, descriptor)
        compositeOut.endStructure(descriptor)
    }
}
