/*
 * Reads and writes RelayMessage as a six-element structure: id, fromUserId, toUserId,
 * conversationId and encryptedPayload as strings, then timestamp as a long. serialize brackets
 * RelayMessage.write with beginStructure and endStructure on descriptor. deserialize loops over
 * decoded indices, stores each value in a local and records its arrival as a bit in seen. It then
 * builds the object through the constructor that takes that mask first. Element positions in
 * descriptor, the when branches and childSerializers must stay in the same order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.RelayMessage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `RelayMessage$$serializer` : GeneratedSerializer<RelayMessage> {
  override fun serialize(encoder: Encoder, value: RelayMessage) {
    val output = encoder.beginStructure(descriptor)
    RelayMessage.write(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): RelayMessage {
    // Both paths use the same descriptor, so the index numbers below match what write emits.
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var id: String? = null
    var fromUserId: String? = null
    var toUserId: String? = null
    var conversationId: String? = null
    var encryptedPayload: String? = null
    // timestamp stays 0 when absent, and the five strings stay null.
    var timestamp = 0L
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> {
          id = input.decodeStringElement(this.descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          fromUserId = input.decodeStringElement(this.descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          toUserId = input.decodeStringElement(this.descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          conversationId = input.decodeStringElement(this.descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          encryptedPayload = input.decodeStringElement(this.descriptor, 4)
          // From element 4 on, the bits are written in hex: 0x10 marks element 4 and 0x20 marks
          // element 5. When all six are read, seen = 0x3F.
          seen = seen or 0x10
        }
        5 -> {
          timestamp = input.decodeLongElement(this.descriptor, 5)
          seen = seen or 0x20
        }
        // Any index other than 0 to 5 or DECODE_DONE ends decoding with UnknownFieldException
        // rather than being skipped.
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(this.descriptor)
    return RelayMessage(seen, id, fromUserId, toUserId, conversationId, encryptedPayload, timestamp)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Long.serializer())
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * All six elements are registered as non-optional. deserialize itself does not check for missing
   * ones; it only passes seen on to the constructor.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.RelayMessage", this, 6).apply {
    addElement("id", false)
    addElement("fromUserId", false)
    addElement("toUserId", false)
    addElement("conversationId", false)
    addElement("encryptedPayload", false)
    addElement("timestamp", false)
  }
}
