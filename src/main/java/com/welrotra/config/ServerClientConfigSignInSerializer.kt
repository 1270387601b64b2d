/*
 * Converts app.core.SignInMethods (imported as SignIn) to and from kotlinx.serialization formats
 * as a structure with a list of SignInMethod entries named methods and a string named primary. The
 * list serializer is not built here; both childSerializers and deserialize take it from the first
 * entry of SignIn.getChildSerializers(). Decoding fills one local per element and a presence mask,
 * then calls the SignIn constructor. Encoding defers the element writes to SignIn.write between
 * beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.config

import kotlinx.serialization.UnknownFieldException
import app.core.SignInMethod as Method
import app.core.SignInMethods as SignIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ServerClientConfigSignInSerializer: GeneratedSerializer<SignIn> {
    override val descriptor: SerialDescriptor

    init {
        val obj = PluginGeneratedSerialDescriptor("com.welrotra.config.ServerClientConfig.SignIn", this, 2)
        // Both elements are marked optional.
        obj.addElement("methods", true)
        obj.addElement("primary", true)
        descriptor = obj
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return run {
            arrayOf<KSerializer<*>>(
                SignIn.getChildSerializers()[0].value as KSerializer<*>,
                String.serializer()
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): SignIn {
        val descriptor = this.descriptor
        val compositeDec = decoder.beginStructure(descriptor)
        // The array is fetched once before the loop, and its entry 0 supplies the list serializer
        // for methods.
        val childSerializers = SignIn.getChildSerializers()
        var methods = null as List<Method>?
        var primary = null as String?
        // Bit n is set once element n has been read
        var bitMask = 0
        var loop = true
        while (loop) {
            val index = compositeDec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    methods = compositeDec.decodeSerializableElement(
                        descriptor, 0,
                        childSerializers[0].value as KSerializer<List<Method>>, methods
                    )
                    bitMask = bitMask or 1
                }
                1 -> {
                    primary = compositeDec.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDec.endStructure(descriptor)
        // Unlike the other serializers in this package, this constructor takes primary before the
        // mask and methods after it, so keep that argument order. Example: input with only primary
        // gives a mask of 2 and a null methods.
        return SignIn(primary, bitMask, methods)
    }

    override fun serialize(encoder: Encoder, obj: SignIn) {
        val descriptor = this.descriptor
        val compositeOut = encoder.beginStructure(descriptor)
        SignIn.write(obj, compositeOut, descriptor)
        compositeOut.endStructure(descriptor)
    }
}
