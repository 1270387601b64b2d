/*
 * Serializes EventSnapshot, imported as PersistedTelemetry, under the serial name
 * com.welrotra.telemetry.PersistedTelemetry. It has two optional elements, an events list and a
 * lastVersion string. The list serializer is taken from PersistedTelemetry.typeSerializers() at
 * index 0 and is used both in childSerializers and while decoding. Decoding records presence in a
 * two-bit mask. Encoding delegates to PersistedTelemetry.writeSelf inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welrotra.telemetry

import app.core.EventSnapshot as PersistedTelemetry
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object PersistedTelemetrySerializer : GeneratedSerializer<PersistedTelemetry> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.telemetry.PersistedTelemetry", this, 2).apply {
    addElement("events", true)
    addElement("lastVersion", true)
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(PersistedTelemetry.typeSerializers().get(0).value, String.serializer())
  override fun deserialize(decoder: Decoder): PersistedTelemetry {
    val decoder = decoder.beginStructure(descriptor)
    // The list's element type is not fixed here; the List<*> cast leaves checking to the looked-up
    // serializer.
    var local0: List<*>? = null
    var local1: String? = null
    var seenItems = 0
    while(true) {
      when(val index = decoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          // The previous list is handed back so a format can merge a repeated events element into
          // it.
          local0 = decoder.decodeSerializableElement(descriptor, 0, PersistedTelemetry.typeSerializers().get(0).value, local0) as List<*>?
          seenItems = seenItems or 0b1
        }
        1 -> {
          local1 = decoder.decodeStringElement(descriptor, 1)
          seenItems = seenItems or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    decoder.endStructure(descriptor)
    // the constructor gets the mask of decoded elements
    return PersistedTelemetry(local1, seenItems, local0)
  }

  override fun serialize(encoder: Encoder, `value`: PersistedTelemetry) {
    val encoder = encoder.beginStructure(descriptor)
    PersistedTelemetry.writeSelf(value, encoder, descriptor)
    encoder.endStructure(descriptor)
  }
}
