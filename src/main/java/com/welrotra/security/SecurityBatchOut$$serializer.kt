@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.security

import app.core.BatchHeader
import app.core.SecurityBatchOut
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Elements in SecurityBatchOut's constructor order: the device header and its events, both required. */
object `SecurityBatchOut$$serializer` : GeneratedSerializer<SecurityBatchOut> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.security.SecurityBatchOut", this, 2).apply {
    addElement("device", false)
    addElement("events", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(BatchHeader.serializer(), ListSerializer(`SecurityEventOut$$serializer`))

  override fun deserialize(decoder: Decoder): SecurityBatchOut {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var device: BatchHeader? = null
    var events: List<*>? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> { device = input.decodeSerializableElement(descriptor, 0, BatchHeader.serializer(), device); seen = seen or 1 }
        1 -> { events = input.decodeSerializableElement(descriptor, 1, ListSerializer(`SecurityEventOut$$serializer`), null); seen = seen or 2 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return SecurityBatchOut(seen, device, events)
  }

  override fun serialize(encoder: Encoder, value: SecurityBatchOut) {
    val output = encoder.beginStructure(descriptor)
    SecurityBatchOut.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
