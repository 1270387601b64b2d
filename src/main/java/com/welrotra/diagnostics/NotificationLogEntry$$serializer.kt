@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.diagnostics

import app.core.NotificationLogEntry
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Elements in NotificationLogEntry's constructor order; timestamp, source and event are required. */
object `NotificationLogEntry$$serializer` : GeneratedSerializer<NotificationLogEntry> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.diagnostics.NotificationLogEntry", this, 7).apply {
    addElement("timestamp", false)
    addElement("source", false)
    addElement("event", false)
    addElement("conversationId", true)
    addElement("messageId", true)
    addElement("senderId", true)
    addElement("detail", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer())

  override fun deserialize(decoder: Decoder): NotificationLogEntry {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var timestamp: String? = null
    var source: String? = null
    var event: String? = null
    var conversationId: String? = null
    var messageId: String? = null
    var senderId: String? = null
    var detail: String? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> { timestamp = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
        1 -> { source = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
        2 -> { event = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
        3 -> { conversationId = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
        4 -> { messageId = input.decodeStringElement(descriptor, 4); seen = seen or 16 }
        5 -> { senderId = input.decodeStringElement(descriptor, 5); seen = seen or 32 }
        6 -> { detail = input.decodeStringElement(descriptor, 6); seen = seen or 64 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return NotificationLogEntry(seen, timestamp, source, event, conversationId, messageId, senderId, detail)
  }

  override fun serialize(encoder: Encoder, value: NotificationLogEntry) {
    val output = encoder.beginStructure(descriptor)
    NotificationLogEntry.`writeSelf`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
