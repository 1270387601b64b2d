/*
 * Reads and writes WireIn under the serial name com.welrotra.security.SecurityWatermark.WireIn,
 * with four elements that are all optional. Decoding collects whichever of the four elements
 * arrive and tracks each in a bitmask. The mask and the values go to the WireIn constructor.
 * Encoding delegates to WireIn.writeSelf between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welrotra.security

import app.core.WireIn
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

object SecurityWatermarkWireInSerializer : GeneratedSerializer<WireIn> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.security.SecurityWatermark.WireIn", this, 4).apply {
    addElement("enabled", true)
    addElement("code", true)
    addElement("issuedAt", true)
    addElement("opacityPercent", true)
  }
  /**
   * The order must match the descriptor indices: Boolean, String, Long, Int.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), String.serializer(), Long.serializer(), Int.serializer())
  override fun deserialize(decoder: Decoder): WireIn {
    val decoder = decoder.beginStructure(descriptor)
    // If enabled is missing it stays false and its mask bit stays clear, so only the mask shows
    // whether false was actually read.
    var local0: Boolean = false
    var local1: String? = null
    var local2: Long = 0L
    var local3: Int = 0
    var seenItems = 0
    while(true) {
      // An index outside 0..3 throws UnknownFieldException, and an empty object ends at once with
      // a mask of 0.
      when(val index = decoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          local0 = decoder.decodeBooleanElement(descriptor, 0)
          seenItems = seenItems or 0b1
        }
        1 -> {
          local1 = decoder.decodeStringElement(descriptor, 1)
          seenItems = seenItems or 0b10
        }
        2 -> {
          local2 = decoder.decodeLongElement(descriptor, 2)
          seenItems = seenItems or 0b100
        }
        3 -> {
          local3 = decoder.decodeIntElement(descriptor, 3)
          seenItems = seenItems or 0b1000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    decoder.endStructure(descriptor)
    // the constructor gets the mask of decoded elements
    return WireIn(seenItems, local0, local1, local2, local3)
  }

  override fun serialize(encoder: Encoder, `value`: WireIn) {
    val encoder = encoder.beginStructure(descriptor)
    WireIn.writeSelf(value, encoder, descriptor)
    encoder.endStructure(descriptor)
  }
}
