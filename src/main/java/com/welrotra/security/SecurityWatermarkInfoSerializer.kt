/*
 * Converts SecurityWatermark.Info to and from kotlinx.serialization formats as six indexed
 * elements. Decoding reads elements in whatever order the format supplies them and records each
 * one in a bitmask. Encoding hands the field writing to Info.writeSelf inside one structure. The
 * suppressions let the code reach members that normal visibility would hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welrotra.security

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

object SecurityWatermarkInfoSerializer : GeneratedSerializer<SecurityWatermark.Info> {
  /**
   * Only owner and code are marked required (false); the other four may be absent, and formats see
   * the serial name given here.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.security.SecurityWatermark.Info", this, 6).apply {
    addElement("owner", false)
    addElement("code", false)
    addElement("issuedAt", true)
    addElement("enabled", true)
    addElement("opacityPercent", true)
    addElement("fetchedAt", true)
  }
  /**
   * The entries must follow the descriptor indices, so adding or moving an element means changing
   * both lists.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Long.serializer(), Boolean.serializer(), Int.serializer(), Long.serializer())
  override fun deserialize(decoder: Decoder): SecurityWatermark.Info {
    // The composite decoder shadows the parameter, so every later call reads from the open
    // structure.
    val decoder = decoder.beginStructure(descriptor)
    // Elements that are never read keep these placeholder defaults.
    var local0: String? = null
    var local1: String? = null
    var local2: Long = 0L
    var local3: Boolean = false
    var local4: Int = 0
    var local5: Long = 0L
    var seenItems = 0
    while(true) {
      // Bit n of seenItems marks element n, so input holding only owner and code ends with 0b11,
      // which is 3.
      when(val index = decoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          local0 = decoder.decodeStringElement(descriptor, 0)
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
          local3 = decoder.decodeBooleanElement(descriptor, 3)
          seenItems = seenItems or 0b1000
        }
        4 -> {
          local4 = decoder.decodeIntElement(descriptor, 4)
          seenItems = seenItems or 0b10000
        }
        5 -> {
          local5 = decoder.decodeLongElement(descriptor, 5)
          seenItems = seenItems or 0b100000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // endStructure runs after DECODE_DONE, so the format closes the object before the value is
    // built.
    decoder.endStructure(descriptor)
    // the constructor gets the mask of decoded elements
    return SecurityWatermark.Info(seenItems, local0, local1, local2, local3, local4, local5)
  }

  override fun serialize(encoder: Encoder, `value`: SecurityWatermark.Info) {
    val encoder = encoder.beginStructure(descriptor)
    // writeSelf needs the open composite encoder, so it must run between the begin and end calls.
    SecurityWatermark.Info.writeSelf(value, encoder, descriptor)
    encoder.endStructure(descriptor)
  }
}
