/*
 * Converts ResourceSubsystemUsage values to and from kotlinx.serialization formats as a
 * four-element structure: a name plus three numeric figures. deserialize reads elements in decoder
 * order, keeps a presence mask and passes it with the values to the constructor. serialize
 * delegates field writing to ResourceSubsystemUsage.writeSelf inside an opened structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.telemetry

import app.core.ResourceSubsystemUsage
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer

object `ResourceSubsystemUsage$$serializer` : GeneratedSerializer<ResourceSubsystemUsage> {
  /**
   * name is the only required element; the other three may be omitted.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.welrotra.telemetry.ResourceSubsystemUsage", this, 4).also {
        it.addElement("name", false)
        it.addElement("cpuAvgPercent", true)
        it.addElement("memoryAvgMb", true)
        it.addElement("activeSeconds", true)
      }

  /**
   * All four children are non-null builtins, so each element is read with a primitive decode call
   * rather than a nullable one.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      String.serializer(),
      Double.serializer(),
      Double.serializer(),
      Long.serializer()
  )

  override fun deserialize(decoder: Decoder): ResourceSubsystemUsage {
    val descriptor = this.descriptor
    val decoder2 = decoder.beginStructure(descriptor)
    // Bit mask of the elements read, handed to the constructor
    var flag = 0
    var name: String? = null
    // An absent cpuAvgPercent stays 0.0, which differs from a sent 0.0 only through the mask; with
    // just name and activeSeconds present, the mask is 0x01|0x08 = 0x09.
    var cpuAvgPercent = 0.0
    var memoryAvgMb = 0.0
    var activeSeconds = 0L

    var keepLoop = true
    while (keepLoop) {
      // -1 ends the loop; any index above 3 aborts with UnknownFieldException, and a repeated
      // index keeps its last value.
      val index = decoder2.decodeElementIndex(descriptor)
      when (index) {
        -1 -> keepLoop = false
        0 -> {
          name = decoder2.decodeStringElement(descriptor, 0)
          flag = flag or 0x01
        }
        1 -> {
          cpuAvgPercent = decoder2.decodeDoubleElement(descriptor, 1)
          flag = flag or 0x02
        }
        2 -> {
          memoryAvgMb = decoder2.decodeDoubleElement(descriptor, 2)
          flag = flag or 0x04
        }
        3 -> {
          activeSeconds = decoder2.decodeLongElement(descriptor, 3)
          flag = flag or 0x08
        }
        // Unknown element index
        else -> throw UnknownFieldException(index)
      }
    }
    decoder2.endStructure(descriptor)
    // The mask comes first, then the four values in element order.
    return ResourceSubsystemUsage(flag, name, cpuAvgPercent, memoryAvgMb, activeSeconds)
  }

  override fun serialize(encoder: Encoder, value: ResourceSubsystemUsage) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    ResourceSubsystemUsage.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
