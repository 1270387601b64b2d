/*
 * Converts ResourceSample values to and from kotlinx.serialization formats as six named elements.
 * The descriptor defines names, order and which elements are optional. deserialize gathers
 * elements in decoder order into locals plus a presence mask before calling the constructor.
 * serialize wraps ResourceSample.writeSelf between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.telemetry

import app.core.ResourceSample
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.GeneratedSerializer

object `ResourceSample$$serializer` : GeneratedSerializer<ResourceSample> {
  /**
   * Only timestampMs is required; every other element is marked optional, so a decoded sample may
   * carry just bit 0x01.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.welrotra.telemetry.ResourceSample", this, 6).also {
        it.addElement("timestampMs", false)
        it.addElement("cpuPercent", true)
        it.addElement("memoryMb", true)
        it.addElement("lowPowerMode", true)
        it.addElement("thermalState", true)
        it.addElement("charging", true)
      }

  /**
   * Position i describes element i; cpuPercent, memoryMb and charging are nullable, while
   * lowPowerMode and thermalState are listed as non-null.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      Long.serializer(),
      Double.serializer().nullable,
      Double.serializer().nullable,
      Boolean.serializer(),
      String.serializer(),
      Boolean.serializer().nullable
  )

  override fun deserialize(decoder: Decoder): ResourceSample {
    val descriptor = this.descriptor
    val decoder2 = decoder.beginStructure(descriptor)
    // Bit mask of the elements read, handed to the constructor
    var flag = 0
    // Unread elements keep these starting values of 0L, null or false; a sample with all six
    // elements yields mask 0x3F, and one with only timestampMs and charging yields 0x21.
    var timestampMs = 0L
    var cpuPercent: Double? = null
    var memoryMb: Double? = null
    var lowPowerMode = false
    var thermalState: String? = null
    var charging: Boolean? = null

    var keepLoop = true
    while (keepLoop) {
      val index = decoder2.decodeElementIndex(descriptor)
      when (index) {
        -1 -> keepLoop = false
        0 -> {
          timestampMs = decoder2.decodeLongElement(descriptor, 0)
          flag = flag or 0x01
        }
        // The previous local is passed as the old value; an explicit null leaves cpuPercent null
        // but still sets bit 0x02.
        1 -> {
          cpuPercent = decoder2.decodeNullableSerializableElement(descriptor, 1, Double.serializer(), cpuPercent) as Double?
          flag = flag or 0x02
        }
        2 -> {
          memoryMb = decoder2.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), memoryMb) as Double?
          flag = flag or 0x04
        }
        3 -> {
          lowPowerMode = decoder2.decodeBooleanElement(descriptor, 3)
          flag = flag or 0x08
        }
        4 -> {
          thermalState = decoder2.decodeStringElement(descriptor, 4)
          flag = flag or 0x10
        }
        5 -> {
          charging = decoder2.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer(), charging) as Boolean?
          flag = flag or 0x20
        }
        // Unknown element index
        else -> throw UnknownFieldException(index)
      }
    }
    decoder2.endStructure(descriptor)
    // The constructor gets the mask first and then the values in descriptor order.
    return ResourceSample(flag, timestampMs, cpuPercent, memoryMb, lowPowerMode, thermalState, charging)
  }

  override fun serialize(encoder: Encoder, value: ResourceSample) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // writeSelf does the field writing and relies on the structure opened just above.
    ResourceSample.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
