/*
 * Converts ResourceUsageUpload values to and from kotlinx.serialization formats as a structure of
 * twenty-one elements. The descriptor fixes each element's name, position and whether it may be
 * left out. deserialize loops over the indices the decoder reports, stores each value in its own
 * local and sets bit 1 shl index in a presence mask. It then hands the mask and all values to the
 * constructor. The subsystems list is decoded with the serializer at index 18 of
 * ResourceUsageUpload's own table, and serialize delegates writing to
 * ResourceUsageUpload.writeSelf between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.telemetry

import app.core.ResourceSubsystemUsage
import app.core.ResourceUsageUpload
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

object `ResourceUsageUpload$$serializer` : GeneratedSerializer<ResourceUsageUpload> {
  /**
   * Only deviceId, bucketType and periodStartMs are required; the other eighteen are marked
   * optional. This order must stay aligned with childSerializers and with the index cases in
   * deserialize.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.welrotra.telemetry.ResourceUsageUpload", this, 21).also {
        it.addElement("deviceId", false)
        it.addElement("platform", true)
        it.addElement("osVersion", true)
        it.addElement("deviceModel", true)
        it.addElement("appVersionCode", true)
        it.addElement("bucketType", false)
        it.addElement("periodStartMs", false)
        it.addElement("localDate", true)
        it.addElement("samples", true)
        it.addElement("cpuAvgPercent", true)
        it.addElement("cpuMaxPercent", true)
        it.addElement("memoryAvgMb", true)
        it.addElement("memoryMaxMb", true)
        it.addElement("lowPowerMode", true)
        it.addElement("thermalState", true)
        it.addElement("charging", true)
        it.addElement("screenTimeSeconds", true)
        it.addElement("screenWakes", true)
        it.addElement("subsystems", true)
        it.addElement("uploadSequence", true)
        it.addElement("generatedAtMs", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Entry i describes element i. The nullable ones are cpuMaxPercent, memoryMaxMb and charging,
    // and subsystems at position 18 comes from the class's own table rather than a builtin.
    val childSerializers = ResourceUsageUpload.getChildSerializers()
    return arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        Long.serializer(),
        String.serializer(),
        Int.serializer(),
        Double.serializer(),
        Double.serializer().nullable,
        Double.serializer(),
        Double.serializer().nullable,
        Boolean.serializer(),
        String.serializer(),
        Boolean.serializer().nullable,
        Long.serializer(),
        Int.serializer(),
        childSerializers[18].value as KSerializer<*>,
        Long.serializer(),
        Long.serializer()
    )
  }

  override fun deserialize(decoder: Decoder): ResourceUsageUpload {
    val descriptor = this.descriptor
    val decoder2 = decoder.beginStructure(descriptor)
    // Fetched once before the loop so the subsystems case can reuse entry 18 without asking the
    // class again.
    val anyArray = ResourceUsageUpload.getChildSerializers()
    // Bit mask of the elements read, handed to the constructor
    var flag = 0
    // Locals start at null, 0, 0L, 0.0 or false and keep those values when their element is
    // absent; only the mask tells an omitted count from a sent zero.
    var deviceId: String? = null
    var platform: String? = null
    var osVersion: String? = null
    var deviceModel: String? = null
    var appVersionCode = 0
    var bucketType: String? = null
    var periodStartMs = 0L
    var localDate: String? = null
    var samples = 0
    var cpuAvgPercent = 0.0
    var cpuMaxPercent: Double? = null
    var memoryAvgMb = 0.0
    var memoryMaxMb: Double? = null
    var lowPowerMode = false
    var thermalState: String? = null
    var charging: Boolean? = null
    var screenTimeSeconds = 0L
    var screenWakes = 0
    var subsystems: List<ResourceSubsystemUsage>? = null
    var uploadSequence = 0L
    var generatedAtMs = 0L

    var keepLoop = true
    while (keepLoop) {
      // -1 ends the loop and an index above 20 throws UnknownFieldException. A repeated index
      // overwrites the earlier local while its bit is simply OR-ed again.
      val index = decoder2.decodeElementIndex(descriptor)
      when (index) {
        -1 -> keepLoop = false
        0 -> {
          deviceId = decoder2.decodeStringElement(descriptor, 0)
          // The bit for element i is 1 shl i: deviceId is 0x1, bucketType 0x20 and periodStartMs
          // 0x40. An upload carrying only those three required elements yields 0x61, and one
          // carrying all twenty-one yields 0x1FFFFF.
          flag = flag or 0x0000001
        }
        1 -> {
          platform = decoder2.decodeStringElement(descriptor, 1)
          flag = flag or 0x0000002
        }
        2 -> {
          osVersion = decoder2.decodeStringElement(descriptor, 2)
          flag = flag or 0x0000004
        }
        3 -> {
          deviceModel = decoder2.decodeStringElement(descriptor, 3)
          flag = flag or 0x0000008
        }
        4 -> {
          appVersionCode = decoder2.decodeIntElement(descriptor, 4)
          flag = flag or 0x0000010
        }
        5 -> {
          bucketType = decoder2.decodeStringElement(descriptor, 5)
          flag = flag or 0x0000020
        }
        6 -> {
          periodStartMs = decoder2.decodeLongElement(descriptor, 6)
          flag = flag or 0x0000040
        }
        7 -> {
          localDate = decoder2.decodeStringElement(descriptor, 7)
          flag = flag or 0x0000080
        }
        8 -> {
          samples = decoder2.decodeIntElement(descriptor, 8)
          flag = flag or 0x0000100
        }
        9 -> {
          cpuAvgPercent = decoder2.decodeDoubleElement(descriptor, 9)
          flag = flag or 0x0000200
        }
        10 -> {
          // The current local is passed as the previous value; an explicit null keeps
          // cpuMaxPercent null but still sets bit 0x400.
          cpuMaxPercent = decoder2.decodeNullableSerializableElement(descriptor, 10, Double.serializer(), cpuMaxPercent) as Double?
          flag = flag or 0x0000400
        }
        11 -> {
          memoryAvgMb = decoder2.decodeDoubleElement(descriptor, 11)
          flag = flag or 0x0000800
        }
        12 -> {
          memoryMaxMb = decoder2.decodeNullableSerializableElement(descriptor, 12, Double.serializer(), memoryMaxMb) as Double?
          flag = flag or 0x0001000
        }
        13 -> {
          lowPowerMode = decoder2.decodeBooleanElement(descriptor, 13)
          flag = flag or 0x0002000
        }
        14 -> {
          thermalState = decoder2.decodeStringElement(descriptor, 14)
          flag = flag or 0x0004000
        }
        15 -> {
          charging = decoder2.decodeNullableSerializableElement(descriptor, 15, Boolean.serializer(), charging) as Boolean?
          flag = flag or 0x0008000
        }
        16 -> {
          screenTimeSeconds = decoder2.decodeLongElement(descriptor, 16)
          flag = flag or 0x0010000
        }
        17 -> {
          screenWakes = decoder2.decodeIntElement(descriptor, 17)
          flag = flag or 0x0020000
        }
        // The whole list is decoded by entry 18 of the class's table and then cast back to a list
        // of ResourceSubsystemUsage.
        18 -> {
          subsystems = decoder2.decodeSerializableElement(descriptor, 18, anyArray[18].value as KSerializer<*>, subsystems) as List<ResourceSubsystemUsage>?
          flag = flag or 0x0040000
        }
        19 -> {
          uploadSequence = decoder2.decodeLongElement(descriptor, 19)
          flag = flag or 0x0080000
        }
        20 -> {
          generatedAtMs = decoder2.decodeLongElement(descriptor, 20)
          flag = flag or 0x0100000
        }
        // Unknown element index
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs before the constructor so the decoder can close the structure; the mask is
    // passed first, then all twenty-one values in element order.
    decoder2.endStructure(descriptor)
    return ResourceUsageUpload(flag, deviceId, platform, osVersion, deviceModel, appVersionCode, bucketType, periodStartMs, localDate, samples, cpuAvgPercent, cpuMaxPercent, memoryAvgMb, memoryMaxMb, lowPowerMode, thermalState, charging, screenTimeSeconds, screenWakes, subsystems, uploadSequence, generatedAtMs)
  }

  override fun serialize(encoder: Encoder, value: ResourceUsageUpload) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    // writeSelf writes the fields into the structure opened above and relies on endStructure
    // following it.
    ResourceUsageUpload.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  /**
   * No type-argument serializers are needed for a non-generic class.
   */
  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
