package com.welrotra.telemetry

import app.core.ResourceSubsystemUsage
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
import app.core.pu1

object `ResourceSubsystemUsage$$serializer` : pu1<ResourceSubsystemUsage> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.welrotra.telemetry.ResourceSubsystemUsage", this, 4).also {
        // name is required. Both averages and activeSeconds are optional.
        it.addElement("name", false)
        it.addElement("cpuAvgPercent", true)
        it.addElement("memoryAvgMb", true)
        it.addElement("activeSeconds", true)
      }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      mx4.a,
      kd1.a,
      kd1.a,
      c03.a
  )

  override fun deserialize(decoder: Decoder): ResourceSubsystemUsage {
    val descriptor = this.descriptor
    val decoder2 = decoder.b(descriptor)
    // Bit mask of the elements read, handed to the constructor
    var flag = 0
    var name: String? = null
    // Absent numbers stay 0.0 or 0L. The flag bit, not the value, shows whether a zero was
    // actually read.
    var cpuAvgPercent = 0.0
    var memoryAvgMb = 0.0
    var activeSeconds = 0L

    var keepLoop = true
    while (keepLoop) {
      val index = decoder2.r(descriptor)
      when (index) {
        -1 -> keepLoop = false
        0 -> {
          name = decoder2.p(descriptor, 0)
          flag = flag or 0x01
        }
        1 -> {
          cpuAvgPercent = decoder2.v(descriptor, 1)
          flag = flag or 0x02
        }
        2 -> {
          memoryAvgMb = decoder2.v(descriptor, 2)
          flag = flag or 0x04
        }
        3 -> {
          activeSeconds = decoder2.g(descriptor, 3)
          flag = flag or 0x08
        }
        // Unknown element index
        else -> i50.f(index)
      }
    }
    decoder2.h(descriptor)
    // An input with only name and activeSeconds gives flag 0x09, with both averages passed as 0.0.
    return ResourceSubsystemUsage(flag, name, cpuAvgPercent, memoryAvgMb, activeSeconds)
  }

  override fun serialize(encoder: Encoder, value: ResourceSubsystemUsage) {
    val descriptor = this.descriptor
    val output = encoder.b(descriptor)
    ResourceSubsystemUsage.writeSelf(value, output, descriptor)
    output.d()
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = m82.i
}
