/*
 * Reads and writes UploadKeysRequest as a five-element structure: identityKey, signedPreKey,
 * signedPreKeySignature, signedPreKeyId and oneTimePreKeys. serialize runs UploadKeysRequest.write
 * between beginStructure and endStructure. deserialize gathers elements into locals in decoder
 * order, marks each one in seen, and constructs the object with the mask first. The list element's
 * serializer comes from UploadKeysRequest.getChildSerializers(). That table is read both here and
 * in childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.OneTimePreKey
import app.core.UploadKeysRequest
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

object `UploadKeysRequest$$serializer` : GeneratedSerializer<UploadKeysRequest> {
  override fun serialize(encoder: Encoder, value: UploadKeysRequest) {
    val output = encoder.beginStructure(descriptor)
    UploadKeysRequest.write(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): UploadKeysRequest {
    val input = decoder.beginStructure(descriptor)
    // The table is fetched once per call. Only entry 4, for oneTimePreKeys, is ever resolved.
    val lazySerializers: Array<Lazy<KSerializer<*>>> = UploadKeysRequest.getChildSerializers()
    // Bit n is set once element n has been read
    var seen = 0
    var identityKey: String? = null
    var signedPreKey: String? = null
    var signedPreKeySignature: String? = null
    // signedPreKeyId starts at 0, the value kept when the element is absent.
    var signedPreKeyId = 0
    var oneTimePreKeys: List<OneTimePreKey>? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> {
          identityKey = input.decodeStringElement(this.descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          signedPreKey = input.decodeStringElement(this.descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          // The signature may arrive as an explicit null, which still sets bit 4. For a repeated
          // element, the current value is passed in as the previous one.
          signedPreKeySignature = input.decodeNullableSerializableElement(this.descriptor, 2, String.serializer(), signedPreKeySignature)
          seen = seen or 4
        }
        3 -> {
          signedPreKeyId = input.decodeIntElement(this.descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          // The table entry is typed KSerializer<*>, so the result needs an unchecked cast to
          // List<OneTimePreKey>?.
          @Suppress("UNCHECKED_CAST")
          oneTimePreKeys = input.decodeSerializableElement(this.descriptor, 4, lazySerializers.get(4).value, oneTimePreKeys) as List<OneTimePreKey>?
          seen = seen or 0x10
        }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(this.descriptor)
    // Example: input with only identityKey and signedPreKey gives seen = 3, with the signature and
    // the list null and signedPreKeyId 0.
    return UploadKeysRequest(seen, identityKey, signedPreKey, signedPreKeySignature, signedPreKeyId, oneTimePreKeys)
  }

  /**
   * Index 4 reads the same lazy table entry that deserialize uses, so both paths describe
   * oneTimePreKeys with one serializer.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer().nullable, Int.serializer(), UploadKeysRequest.getChildSerializers().get(4).value)
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Only identityKey and signedPreKey are non-optional; the other three may be absent.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.UploadKeysRequest", this, 5).apply {
    addElement("identityKey", false)
    addElement("signedPreKey", false)
    addElement("signedPreKeySignature", true)
    addElement("signedPreKeyId", true)
    addElement("oneTimePreKeys", true)
  }
}
