/*
 * Converts PendingMessage to and from kotlinx.serialization formats, using six elements that are
 * all required. deserialize stores the five string elements in an array by element index and the
 * timestamp separately. It sets bit n of a mask for each element n it reads, then passes the mask
 * and the values to the constructor. serialize hands element writing to PendingMessage.write,
 * between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.android.data

import app.core.PendingMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** A pending relay message as persisted: the six relay record fields, all required. */
object `PersistenceManager$SerializablePendingMessage$$serializer` : GeneratedSerializer<PendingMessage> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.android.data.PersistenceManager.SerializablePendingMessage", this, 6).apply {
    addElement("id", false)
    addElement("fromUserId", false)
    addElement("toUserId", false)
    addElement("conversationId", false)
    addElement("encryptedPayload", false)
    addElement("timestamp", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Long.serializer())

  override fun deserialize(decoder: Decoder): PendingMessage {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    // strings[i] holds element i for i from 0 to 4, from id through encryptedPayload; an absent
    // element stays null.
    val strings = arrayOfNulls<String>(5)
    var timestamp = 0L
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        // The bit is 1 shl index, so for example conversationId at index 3 sets 8.
        0, 1, 2, 3, 4 -> { strings[index] = input.decodeStringElement(descriptor, index); seen = seen or (1 shl index) }
        // 32 is 1 shl 5, the bit for element 5.
        5 -> { timestamp = input.decodeLongElement(descriptor, 5); seen = seen or 32 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // A record with all six elements gives seen = 63.
    return PendingMessage(seen, strings[0], strings[1], strings[2], strings[3], strings[4], timestamp)
  }

  override fun serialize(encoder: Encoder, value: PendingMessage) {
    val output = encoder.beginStructure(descriptor)
    PendingMessage.write(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
