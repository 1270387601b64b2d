@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.security

import app.core.PendingSecurityEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Elements in PendingSecurityEvent's constructor order; id, owner, type, outcome, firstAt and lastAt are required. */
object `PendingSecurityEvent$$serializer` : GeneratedSerializer<PendingSecurityEvent> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.security.PendingSecurityEvent", this, 10).apply {
    addElement("id", false)
    addElement("owner", false)
    addElement("type", false)
    addElement("outcome", false)
    addElement("policyKey", true)
    addElement("conversationId", true)
    addElement("detail", true)
    addElement("count", true)
    addElement("firstAt", false)
    addElement("lastAt", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Int.serializer(), Long.serializer(), Long.serializer())

  override fun deserialize(decoder: Decoder): PendingSecurityEvent {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var id: String? = null
    var owner: String? = null
    var type: String? = null
    var outcome: String? = null
    var policyKey: String? = null
    var conversationId: String? = null
    var detail: String? = null
    var count: Int = 0
    var firstAt: Long = 0L
    var lastAt: Long = 0L
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> { id = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
        1 -> { owner = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
        2 -> { type = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
        3 -> { outcome = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
        4 -> { policyKey = input.decodeStringElement(descriptor, 4); seen = seen or 16 }
        5 -> { conversationId = input.decodeStringElement(descriptor, 5); seen = seen or 32 }
        6 -> { detail = input.decodeStringElement(descriptor, 6); seen = seen or 64 }
        7 -> { count = input.decodeIntElement(descriptor, 7); seen = seen or 128 }
        8 -> { firstAt = input.decodeLongElement(descriptor, 8); seen = seen or 256 }
        9 -> { lastAt = input.decodeLongElement(descriptor, 9); seen = seen or 512 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return PendingSecurityEvent(seen, id, owner, type, outcome, policyKey, conversationId, detail, count, firstAt, lastAt)
  }

  override fun serialize(encoder: Encoder, value: PendingSecurityEvent) {
    val output = encoder.beginStructure(descriptor)
    PendingSecurityEvent.`writeSelf`(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
