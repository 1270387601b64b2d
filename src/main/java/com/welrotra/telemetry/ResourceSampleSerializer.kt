package com.welrotra.telemetry

import app.core.ResourceSample
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.core.c03
import app.core.i50
import app.core.kd1
import app.core.m82
import app.core.mx4
import app.core.n82
import app.core.pu1
import app.core.r40

object `ResourceSample$$serializer` : pu1<ResourceSample> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.welrotra.telemetry.ResourceSample", this, 6).also {
        // timestampMs is the only required element. The other five may be absent.
        it.addElement("timestampMs", false)
        it.addElement("cpuPercent", true)
        it.addElement("memoryMb", true)
        it.addElement("lowPowerMode", true)
        it.addElement("thermalState", true)
        it.addElement("charging", true)
      }

  /**
   * Entries must stay in descriptor order, one per element, matching the indexes used in
   * deserialize.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      c03.a,
      n82.E(kd1.a),
      n82.E(kd1.a),
      r40.a,
      mx4.a,
      n82.E(r40.a)
  )

  override fun deserialize(decoder: Decoder): ResourceSample {
    val descriptor = this.descriptor
    val decoder2 = decoder.b(descriptor)
    // Bit mask of the elements read, handed to the constructor
    var flag = 0
    var timestampMs = 0L
    var cpuPercent: Double? = null
    var memoryMb: Double? = null
    // An absent lowPowerMode leaves false here, so false is passed whether it was sent as false or
    // not sent at all. Bit 0x08 tells the two apart.
    var lowPowerMode = false
    var thermalState: String? = null
    var charging: Boolean? = null

    var keepLoop = true
    while (keepLoop) {
      val index = decoder2.r(descriptor)
      when (index) {
        -1 -> keepLoop = false
        0 -> {
          timestampMs = decoder2.g(descriptor, 0)
          flag = flag or 0x01
        }
        1 -> {
          cpuPercent = decoder2.t(descriptor, 1, kd1.a, cpuPercent) as Double?
          flag = flag or 0x02
        }
        2 -> {
          memoryMb = decoder2.t(descriptor, 2, kd1.a, memoryMb) as Double?
          flag = flag or 0x04
        }
        3 -> {
          lowPowerMode = decoder2.o(descriptor, 3)
          flag = flag or 0x08
        }
        4 -> {
          thermalState = decoder2.p(descriptor, 4)
          flag = flag or 0x10
        }
        5 -> {
          charging = decoder2.t(descriptor, 5, r40.a, charging) as Boolean?
          flag = flag or 0x20
        }
        // Unknown element index
        else -> i50.f(index)
      }
    }
    decoder2.h(descriptor)
    // An input carrying only timestampMs and cpuPercent gives flag 0x03, with the other four
    // fields passed as null or false.
    return ResourceSample(flag, timestampMs, cpuPercent, memoryMb, lowPowerMode, thermalState, charging)
  }

  override fun serialize(encoder: Encoder, value: ResourceSample) {
    val descriptor = this.descriptor
    val output = encoder.b(descriptor)
    ResourceSample.writeSelf(value, output, descriptor)
    output.d()
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = m82.i
}
