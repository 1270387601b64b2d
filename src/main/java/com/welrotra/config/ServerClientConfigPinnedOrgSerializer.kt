/*
 * Converts ServerClientConfig.PinnedOrg to and from kotlinx.serialization formats as a structure
 * of three string elements: orgId, orgName and orgCode. The descriptor from init fixes their
 * indices at 0, 1 and 2, and every other member relies on that order. deserialize loops over
 * element indices until the format reports the end, storing each string and setting its mask bit,
 * then builds PinnedOrg from the mask and the three values. serialize opens a structure, lets
 * PinnedOrg.write emit the fields and closes it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.config

import kotlinx.serialization.UnknownFieldException
import com.welrotra.config.ServerClientConfig.PinnedOrg
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ServerClientConfigPinnedOrgSerializer: GeneratedSerializer<PinnedOrg> {
    override val descriptor: SerialDescriptor

    init {
        // The count 3 must equal the number of addElement calls, and all three elements are added
        // as non-optional.
        val obj = PluginGeneratedSerialDescriptor("com.welrotra.config.ServerClientConfig.PinnedOrg", this, 3)
        obj.addElement("orgId", false)
        obj.addElement("orgName", false)
        obj.addElement("orgCode", false)
        descriptor = obj
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return run {
            val itemSer = String.serializer()
            arrayOf<KSerializer<*>>(
                itemSer,
                itemSer,
                itemSer
            )
        }
    }

    override fun deserialize(decoder: Decoder): PinnedOrg {
        val descriptor = this.descriptor
        val compositeDec = decoder.beginStructure(descriptor)
        var orgId = null as String?
        var orgName = null as String?
        var orgCode = null as String?
        // Bit n is set once element n has been read
        var bitMask = 0
        var loop = true
        while (loop) {
            val index = compositeDec.decodeElementIndex(descriptor)
            // -1 is the end-of-structure marker returned by decodeElementIndex. Any index outside
            // 0 to 2 throws UnknownFieldException and stops decoding.
            when (index) {
                -1 -> loop = false
                0 -> {
                    orgId = compositeDec.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    orgName = compositeDec.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    orgCode = compositeDec.decodeStringElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure has to come after the loop so the decoder closes the structure it opened
        // before the result is built.
        compositeDec.endStructure(descriptor)
        // Each field missing from the input stays null with its bit clear. For example, orgId and
        // orgCode alone give a mask of 1 or 4, which is 5.
        return PinnedOrg(bitMask, orgId, orgName, orgCode)
    }

    override fun serialize(encoder: Encoder, obj: PinnedOrg) {
        val descriptor = this.descriptor
        val compositeOut = encoder.beginStructure(descriptor)
        // PinnedOrg.write does the per-field encoding; this method only opens and closes the
        // structure around it.
        PinnedOrg.write(obj, compositeOut, descriptor)
        compositeOut.endStructure(descriptor)
    }
}
