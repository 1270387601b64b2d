/*
 * Converts PersistedUsageState to and from kotlinx.serialization formats as seven elements, all
 * optional, mixing counters, strings and one list. Decoding accepts any subset in any order and
 * keeps type defaults for absent elements. It passes a seven-bit presence mask as the first
 * constructor argument. Encoding delegates to PersistedUsageState.writeSelf inside one structure.
 * The pending list's serializer is looked up through PersistedUsageState.getChildSerializers() at
 * index 1, not through typeSerializers() as in the other telemetry serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package com.welrotra.telemetry

import app.core.PersistedUsageState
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

object PersistedUsageStateSerializer : GeneratedSerializer<PersistedUsageState> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.telemetry.PersistedUsageState", this, 7).apply {
    addElement("nextSequence", true)
    addElement("pending", true)
    addElement("cursorDate", true)
    addElement("cursorHour", true)
    addElement("day", true)
    addElement("screenSeconds", true)
    addElement("screenWakes", true)
  }
  /**
   * Entries follow descriptor indices 0 to 6. Index 1 must stay aligned with the
   * getChildSerializers() lookup used during decoding.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Long.serializer(), PersistedUsageState.getChildSerializers().get(1).value, String.serializer(), Int.serializer(), String.serializer(), Long.serializer(), Int.serializer())
  override fun deserialize(decoder: Decoder): PersistedUsageState {
    val decoder = decoder.beginStructure(descriptor)
    var local0: Long = 0L
    var local1: List<*>? = null
    var local2: String? = null
    var local3: Int = 0
    var local4: String? = null
    var local5: Long = 0L
    var local6: Int = 0
    // Bits run from 0b1 (1) for nextSequence to 0b1000000 (64) for screenWakes. Input with only
    // cursorDate and cursorHour gives 0b1100 = 12.
    var seenItems = 0
    while(true) {
      when(val index = decoder.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> {
          break
        }
        0 -> {
          local0 = decoder.decodeLongElement(descriptor, 0)
          seenItems = seenItems or 0b1
        }
        1 -> {
          // Passing local1 lets a format merge a repeated pending element into the list already
          // read. The cast to List<*>? is unchecked.
          local1 = decoder.decodeSerializableElement(descriptor, 1, PersistedUsageState.getChildSerializers().get(1).value, local1) as List<*>?
          seenItems = seenItems or 0b10
        }
        2 -> {
          local2 = decoder.decodeStringElement(descriptor, 2)
          seenItems = seenItems or 0b100
        }
        3 -> {
          local3 = decoder.decodeIntElement(descriptor, 3)
          seenItems = seenItems or 0b1000
        }
        4 -> {
          local4 = decoder.decodeStringElement(descriptor, 4)
          seenItems = seenItems or 0b10000
        }
        5 -> {
          local5 = decoder.decodeLongElement(descriptor, 5)
          seenItems = seenItems or 0b100000
        }
        6 -> {
          local6 = decoder.decodeIntElement(descriptor, 6)
          seenItems = seenItems or 0b1000000
        }
        else -> throw UnknownFieldException(index)
      }
    }
    // Closing the structure before construction lets the format finish reading the object first.
    decoder.endStructure(descriptor)
    // the constructor gets the mask of decoded elements
    return PersistedUsageState(seenItems, local0, local1, local2, local3, local4, local5, local6)
  }

  override fun serialize(encoder: Encoder, `value`: PersistedUsageState) {
    val encoder = encoder.beginStructure(descriptor)
    // writeSelf relies on the encoder opened just above, so it must stay between these two calls.
    PersistedUsageState.writeSelf(value, encoder, descriptor)
    encoder.endStructure(descriptor)
  }
}
