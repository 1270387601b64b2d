/*
 * Converts TypingEvent to and from a four-element structure: typing, fromUserId, toUserId and
 * kind. serialize passes the element writes to TypingEvent.write inside one structure. deserialize
 * reads elements in decoder order, records each one in seen, and passes the mask and the values to
 * the constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.TypingEvent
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

object `TypingEvent$$serializer` : GeneratedSerializer<TypingEvent> {
  override fun serialize(encoder: Encoder, value: TypingEvent) {
    val output = encoder.beginStructure(descriptor)
    TypingEvent.write(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): TypingEvent {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    // typing defaults to false and the strings default to null when their elements are absent.
    var typing = false
    var fromUserId: String? = null
    var toUserId: String? = null
    var kind: String? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> {
          typing = input.decodeBooleanElement(this.descriptor, 0)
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
          // kind is the only nullable element. An explicit null decodes to null and still sets bit
          // 8, so a present null and a missing kind differ only in seen.
          kind = input.decodeNullableSerializableElement(this.descriptor, 3, String.serializer(), kind)
          seen = seen or 8
        }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(this.descriptor)
    // Example: input with typing, fromUserId and toUserId gives seen = 7, with kind null.
    return TypingEvent(seen, typing, fromUserId, toUserId, kind)
  }

  /**
   * Index 3 is String.serializer().nullable, which matches the nullable decode of kind.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), String.serializer(), String.serializer(), String.serializer().nullable)
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.TypingEvent", this, 4).apply {
    addElement("typing", false)
    addElement("fromUserId", false)
    addElement("toUserId", false)
    // kind is the only optional element.
    addElement("kind", true)
  }
}
