/*
 * Converts PresenceEvent to and from a four-element structure: fromUserId, online, lastSeenAt and
 * sentAt. serialize opens a structure from descriptor, passes the element writes to
 * PresenceEvent.write, then closes the structure. deserialize reads elements in whatever order the
 * decoder yields them and records each arrival as a bit in seen. It then passes seen, followed by
 * the values, to the PresenceEvent constructor. The descriptor, the when branches and
 * childSerializers all rely on the same index order, so they must be changed together.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.PresenceEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `PresenceEvent$$serializer` : GeneratedSerializer<PresenceEvent> {
  override fun serialize(encoder: Encoder, value: PresenceEvent) {
    val output = encoder.beginStructure(descriptor)
    // write receives this same descriptor, so its element indices line up with the indices
    // deserialize reads.
    PresenceEvent.write(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): PresenceEvent {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    // Locals start at null, false or 0. An element missing from the input keeps that value, and
    // its bit in seen stays clear.
    var fromUserId: String? = null
    var online = false
    var lastSeenAt = 0L
    var sentAt = 0L
    while (true) {
      // A repeated index overwrites the earlier value, and its bit is simply set again.
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> {
          fromUserId = input.decodeStringElement(this.descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          online = input.decodeBooleanElement(this.descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          lastSeenAt = input.decodeLongElement(this.descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          sentAt = input.decodeLongElement(this.descriptor, 3)
          seen = seen or 8
        }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(this.descriptor)
    // Example: input holding only fromUserId and sentAt gives seen = 1 or 8 = 9, with online false
    // and lastSeenAt 0.
    return PresenceEvent(seen, fromUserId, online, lastSeenAt, sentAt)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), Boolean.serializer(), Long.serializer(), Long.serializer())
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Every element is marked optional, so any subset of the four may be absent.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.PresenceEvent", this, 4).apply {
    addElement("fromUserId", true)
    addElement("online", true)
    addElement("lastSeenAt", true)
    addElement("sentAt", true)
  }
}
