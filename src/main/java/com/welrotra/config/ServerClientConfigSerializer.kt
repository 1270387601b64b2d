/*
 * Converts the top-level ServerClientConfig to and from kotlinx.serialization formats and hands
 * its nested parts to the sibling serializers. signIn goes to ServerClientConfigSignInSerializer,
 * org to a nullable ServerClientConfigPinnedOrgSerializer and links to
 * ServerClientConfigLinksSerializer, while telemetryEnabled is read as a plain Boolean. The
 * descriptor from init fixes the four element indices that childSerializers, deserialize and
 * serialize share. Decoding walks the indices the format reports and fills one local per element
 * plus a presence mask, then passes them to the ServerClientConfig constructor. Encoding hands the
 * fields to ServerClientConfig.write inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.config

import kotlinx.serialization.UnknownFieldException
import com.welrotra.config.ServerClientConfig.Links
import com.welrotra.config.ServerClientConfig.PinnedOrg
import app.core.SignInMethods as SignIn
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ServerClientConfigSerializer: GeneratedSerializer<ServerClientConfig> {
    override val descriptor: SerialDescriptor

    init {
        val obj = PluginGeneratedSerialDescriptor("com.welrotra.config.ServerClientConfig", this, 4)
        obj.addElement("signIn", false)
        // Only signIn is required. org, telemetryEnabled and links are marked optional.
        obj.addElement("org", true)
        obj.addElement("telemetryEnabled", true)
        obj.addElement("links", true)
        descriptor = obj
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return run {
            // org is the only element that accepts null, so only its serializer is wrapped with
            // nullable. The array order must stay signIn, org, telemetryEnabled, links to match
            // the descriptor indices.
            val valueOrg2 = ServerClientConfigPinnedOrgSerializer.nullable
            arrayOf<KSerializer<*>>(
                ServerClientConfigSignInSerializer,
                valueOrg2,
                Boolean.serializer(),
                ServerClientConfigLinksSerializer
            )
        }
    }

    override fun deserialize(decoder: Decoder): ServerClientConfig {
        val descriptor = this.descriptor
        val compositeDec = decoder.beginStructure(descriptor)
        var signIn = null as SignIn?
        var org = null as PinnedOrg?
        var telemetryEnabled = false
        var links = null as Links?
        // Bit n is set once element n has been read
        var bitMask = 0
        var loop = true
        while (loop) {
            val index = compositeDec.decodeElementIndex(descriptor)
            when (index) {
                -1 -> loop = false
                0 -> {
                    // The child serializer decodes the nested structure, opening and closing its
                    // own structure on the same decoder.
                    signIn = compositeDec.decodeSerializableElement(
                        descriptor, 0,
                        ServerClientConfigSignInSerializer, signIn
                    )
                    bitMask = bitMask or 1
                }
                1 -> {
                    // An explicit null for org is stored as null with bit 2 still set. The result
                    // differs from org being missing, where bit 2 stays clear.
                    org = compositeDec.decodeNullableSerializableElement(
                        descriptor, 1,
                        ServerClientConfigPinnedOrgSerializer, org
                    )
                    bitMask = bitMask or 2
                }
                2 -> {
                    telemetryEnabled = compositeDec.decodeBooleanElement(descriptor, 2)
                    bitMask = bitMask or 4
                }
                3 -> {
                    links = compositeDec.decodeSerializableElement(
                        descriptor, 3,
                        ServerClientConfigLinksSerializer, links
                    )
                    bitMask = bitMask or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        compositeDec.endStructure(descriptor)
        // Example: input with only signIn and links yields a mask of 1 or 8, which is 9, with org
        // null and telemetryEnabled false.
        return ServerClientConfig(
            bitMask, signIn, org, telemetryEnabled,
            links
        )
    }

    override fun serialize(encoder: Encoder, obj: ServerClientConfig) {
        val descriptor = this.descriptor
        val compositeOut = encoder.beginStructure(descriptor)
        ServerClientConfig.write(obj, compositeOut, descriptor)
        compositeOut.endStructure(descriptor)
    }
}
