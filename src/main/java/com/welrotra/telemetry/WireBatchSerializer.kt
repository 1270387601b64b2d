/*
 * Converts WireBatch, a structure with a single required list of WireEvent values, to and from
 * kotlinx.serialization formats. deserialize reads the events element, tracks its presence in a
 * one-bit mask and builds the batch. serialize opens the structure and lets WireBatch.writeSelf
 * write the list.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.telemetry

import app.core.WireEvent
import app.core.WireBatch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer

object `WireBatch$$serializer` : GeneratedSerializer<WireBatch> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.welrotra.telemetry.WireBatch", this, 1).also {
        it.addElement("events", false)
      }

  /**
   * The only child serializer is the value of entry 0 in WireBatch's own table, which deserialize
   * uses too.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
      WireBatch.getChildSerializers()[0].value as KSerializer<*>
  )

  override fun deserialize(decoder: Decoder): WireBatch {
    val descriptor = this.descriptor
    val decoder2 = decoder.beginStructure(descriptor)
    val anyArray = WireBatch.getChildSerializers()
    // Bit mask of the elements read, handed to the constructor
    var flag = 0
    var events: List<WireEvent>? = null

    var keepLoop = true
    while (keepLoop) {
      // -1 ends the loop and any index other than 0 throws, so the mask is either 0 or 0x01 when
      // the loop ends.
      val index = decoder2.decodeElementIndex(descriptor)
      when (index) {
        -1 -> keepLoop = false
        0 -> {
          events = decoder2.decodeSerializableElement(descriptor, 0, anyArray[0].value as KSerializer<*>, events)
              as List<WireEvent>?
          flag = flag or 0x01
        }
        // Unknown element index
        else -> throw UnknownFieldException(index)
      }
    }
    decoder2.endStructure(descriptor)
    // A batch with no events element reaches the constructor as mask 0 with a null list.
    return WireBatch(flag, events)
  }

  override fun serialize(encoder: Encoder, value: WireBatch) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    WireBatch.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
