/*
 * Converts HourBucket to and from kotlinx.serialization formats as nine indexed elements. The
 * first four, hour, avgCpu, avgMemoryMb and samples, are required. Decoding fills typed locals in
 * whatever order the input gives them and sets one bit per element read. The mask and all nine
 * values then go to the HourBucket constructor. Encoding opens a structure and lets
 * HourBucket.writeSelf write the fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)

package com.welrotra.telemetry

import app.core.HourBucket
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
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

object HourBucketSerializer : GeneratedSerializer<HourBucket> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.telemetry.HourBucket", this, 9).apply {
    addElement("hour", false)
    addElement("avgCpu", false)
    addElement("avgMemoryMb", false)
    addElement("samples", false)
    addElement("maxCpu", true)
    addElement("maxMemoryMb", true)
    addElement("lowPowerMode", true)
    addElement("thermalState", true)
    addElement("charging", true)
  }
  /**
   * Only charging, at index 8, is wrapped with nullable. thermalState uses the plain String
   * serializer even though its local starts as null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Double.serializer(), Double.serializer(), Int.serializer(), Double.serializer(), Double.serializer(), Boolean.serializer(), String.serializer(), Boolean.serializer().nullable)
  override fun deserialize(decoder: Decoder): HourBucket {
    val decoder = decoder.beginStructure(descriptor)
    var local0: Int = 0
    var local1: Double = 0.0
    var local2: Double = 0.0
    var local3: Int = 0
    var local4: Double = 0.0
    var local5: Double = 0.0
    var local6: Boolean = false
    var local7: String? = null
    // charging starts as null, which is also what an explicit null decodes to, so only its mask
    // bit tells the two cases apart.
    var local8: Boolean? = null
    var seenItems = 0
    while(true) {
      // With just the four required elements the mask is 0b1111 = 15. With all nine elements it is
      // 0b111111111 = 511.
      when(val index = decoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          local0 = decoder.decodeIntElement(descriptor, 0)
          seenItems = seenItems or 0b1
        }
        1 -> {
          local1 = decoder.decodeDoubleElement(descriptor, 1)
          seenItems = seenItems or 0b10
        }
        2 -> {
          local2 = decoder.decodeDoubleElement(descriptor, 2)
          seenItems = seenItems or 0b100
        }
        3 -> {
          local3 = decoder.decodeIntElement(descriptor, 3)
          seenItems = seenItems or 0b1000
        }
        4 -> {
          local4 = decoder.decodeDoubleElement(descriptor, 4)
          seenItems = seenItems or 0b10000
        }
        5 -> {
          local5 = decoder.decodeDoubleElement(descriptor, 5)
          seenItems = seenItems or 0b100000
        }
        6 -> {
          local6 = decoder.decodeBooleanElement(descriptor, 6)
          seenItems = seenItems or 0b1000000
        }
        7 -> {
          local7 = decoder.decodeStringElement(descriptor, 7)
          seenItems = seenItems or 0b10000000
        }
        8 -> {
          // The nullable decode accepts a null token for charging. The previous value is passed
          // for formats that merge repeated elements.
          local8 = decoder.decodeNullableSerializableElement(descriptor, 8, Boolean.serializer(), local8)
          // This bit, 256, is set even when the decoded value is null.
          seenItems = seenItems or 0b100000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    decoder.endStructure(descriptor)
    // the constructor gets the mask of decoded elements
    return HourBucket(seenItems, local0, local1, local2, local3, local4, local5, local6, local7, local8)
  }

  override fun serialize(encoder: Encoder, `value`: HourBucket) {
    val encoder = encoder.beginStructure(descriptor)
    HourBucket.writeSelf(value, encoder, descriptor)
    encoder.endStructure(descriptor)
  }
}
