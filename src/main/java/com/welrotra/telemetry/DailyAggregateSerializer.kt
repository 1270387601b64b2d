/*
 * Serializes DailyStat, imported here as DailyAggregate, under the serial name
 * com.welrotra.telemetry.DailyAggregate. It has two required elements, a date string and a list of
 * HourBucket values. The list serializer comes from DailyAggregate.typeSerializers() at index 1.
 * That same lookup is used both in childSerializers and when decoding, so the two always agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welrotra.telemetry

import app.core.DailyStat as DailyAggregate
import app.core.HourBucket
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

object DailyAggregateSerializer : GeneratedSerializer<DailyAggregate> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.telemetry.DailyAggregate", this, 2).apply {
    addElement("date", false)
    addElement("hours", false)
  }
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), DailyAggregate.typeSerializers().get(1).value)
  override fun deserialize(decoder: Decoder): DailyAggregate {
    val decoder = decoder.beginStructure(descriptor)
    var local0: String? = null
    var local1: List<HourBucket>? = null
    var seenItems = 0
    while(true) {
      when(val index = decoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          local0 = decoder.decodeStringElement(descriptor, 0)
          seenItems = seenItems or 0b1
        }
        1 -> {
          // The earlier list is passed in so that a format meeting the element twice can merge
          // into it. The cast to List<HourBucket>? is unchecked.
          local1 = decoder.decodeSerializableElement(descriptor, 1, DailyAggregate.typeSerializers().get(1).value, local1) as List<HourBucket>?
          seenItems = seenItems or 0b10
        }
        else -> throw UnknownFieldException(index)
      }
    }
    decoder.endStructure(descriptor)
    // the constructor gets the mask of decoded elements
    return DailyAggregate(local0, seenItems, local1)
  }

  override fun serialize(encoder: Encoder, `value`: DailyAggregate) {
    val encoder = encoder.beginStructure(descriptor)
    DailyAggregate.writeSelf(value, encoder, descriptor)
    encoder.endStructure(descriptor)
  }
}
