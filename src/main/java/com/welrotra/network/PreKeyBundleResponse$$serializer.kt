@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.PreKeyBundleResponse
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

/**
 * Serializer for a peer's pre-key bundle. userId, identityKey, signedPreKey and signedPreKeyId are
 * required; the signature and the one-time key may be absent or null.
 */
object `PreKeyBundleResponse$$serializer` : GeneratedSerializer<PreKeyBundleResponse> {
  override fun serialize(encoder: Encoder, value: PreKeyBundleResponse) {
    val output = encoder.beginStructure(descriptor)
    PreKeyBundleResponse.write(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PreKeyBundleResponse {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var userId: String? = null
    var identityKey: String? = null
    var signedPreKey: String? = null
    var signedPreKeySignature: String? = null
    var signedPreKeyId = 0
    var oneTimePreKeyId: Int? = null
    var oneTimePreKey: String? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> { userId = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
        1 -> { identityKey = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
        2 -> { signedPreKey = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
        3 -> { signedPreKeySignature = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), signedPreKeySignature); seen = seen or 8 }
        4 -> { signedPreKeyId = input.decodeIntElement(descriptor, 4); seen = seen or 0x10 }
        5 -> { oneTimePreKeyId = input.decodeNullableSerializableElement(descriptor, 5, Int.serializer(), oneTimePreKeyId); seen = seen or 0x20 }
        6 -> { oneTimePreKey = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), oneTimePreKey); seen = seen or 0x40 }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return PreKeyBundleResponse(userId, identityKey, signedPreKey, seen, signedPreKeyId, signedPreKeySignature, oneTimePreKey, oneTimePreKeyId)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer(), String.serializer(), String.serializer(), String.serializer().nullable,
    Int.serializer(), Int.serializer().nullable, String.serializer().nullable,
  )
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.PreKeyBundleResponse", this, 7).apply {
    addElement("userId", false)
    addElement("identityKey", false)
    addElement("signedPreKey", false)
    addElement("signedPreKeySignature", true)
    addElement("signedPreKeyId", false)
    addElement("oneTimePreKeyId", true)
    addElement("oneTimePreKey", true)
  }
}
