/*
 * Converts StoredSenderKeyEntry to and from kotlinx.serialization formats. deserialize accepts the
 * three elements in any order, sets one bit per element it finds, and passes the values with that
 * mask to the constructor. The constructor's argument order (createdAt, keyBase64, seen, keyId)
 * differs from the descriptor's element order. serialize hands element writing to
 * StoredSenderKeyEntry.write, between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.android.crypto

import app.core.StoredSenderKeyEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** A stored sender key: keyBase64 and keyId are required, createdAt is optional. */
object `SenderKeyStore$SenderKeyEntry$$serializer` : GeneratedSerializer<StoredSenderKeyEntry> {
  /**
   * The false flags mark keyBase64 and keyId as required in the descriptor; createdAt is optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.android.crypto.SenderKeyStore.SenderKeyEntry", this, 3).apply {
    addElement("keyBase64", false)
    addElement("keyId", false)
    addElement("createdAt", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), Int.serializer(), Long.serializer())

  override fun deserialize(decoder: Decoder): StoredSenderKeyEntry {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var keyBase64: String? = null
    // An absent keyId stays 0 and an absent createdAt stays 0L; only the bitmask shows whether
    // they were read.
    var keyId = 0
    var createdAt = 0L
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> { keyBase64 = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
        1 -> { keyId = input.decodeIntElement(descriptor, 1); seen = seen or 2 }
        2 -> { createdAt = input.decodeLongElement(descriptor, 2); seen = seen or 4 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // If only keyBase64 and keyId are present, seen = 1 or 2 = 3 and createdAt is passed as 0.
    return StoredSenderKeyEntry(createdAt, keyBase64, seen, keyId)
  }

  override fun serialize(encoder: Encoder, value: StoredSenderKeyEntry) {
    val output = encoder.beginStructure(descriptor)
    StoredSenderKeyEntry.write(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
