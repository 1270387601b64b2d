/*
 * Converts QueuedEvent values to and from any kotlinx.serialization format as a structure of eight
 * named elements. The descriptor fixes each element's name, position and whether it may be left
 * out. deserialize reads elements in whatever order the decoder reports them, keeps each in a
 * local, sets that element's bit in a mask and then builds the event. serialize opens a structure
 * and hands the writing to QueuedEvent.writeSelf. In both directions, element access must sit
 * between beginStructure and endStructure on this same descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.telemetry

import app.core.QueuedEvent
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

object `QueuedEvent$$serializer` : GeneratedSerializer<QueuedEvent> {
  /**
   * Element positions here are the indices used by deserialize and childSerializers; true marks an
   * element optional, so only screen, element and props may be absent.
   */
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.welrotra.telemetry.QueuedEvent", this, 8).also {
        it.addElement("id", false)
        it.addElement("ts", false)
        it.addElement("name", false)
        it.addElement("screen", true)
        it.addElement("element", true)
        it.addElement("props", true)
        it.addElement("sessionId", false)
        it.addElement("owner", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    // Position i describes element i; props takes its serializer from QueuedEvent's own table
    // rather than a builtin.
    val childSerializers = QueuedEvent.getChildSerializers()
    return arrayOf(
        String.serializer(),
        Long.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        childSerializers[5].value as KSerializer<*>,
        String.serializer(),
        String.serializer()
    )
  }

  override fun deserialize(decoder: Decoder): QueuedEvent {
    val descriptor = this.descriptor
    val decoder2 = decoder.beginStructure(descriptor)
    val anyArray = QueuedEvent.getChildSerializers()
    // Bit mask of the elements read, handed to the constructor
    var flag = 0
    // Absent elements keep these defaults, so a missing ts is 0L and differs from a sent 0 only by
    // its clear 0x02 bit; the required elements alone give 0x01|0x02|0x04|0x40|0x80 = 0xC7.
    var id: String? = null
    var ts = 0L
    var name: String? = null
    var screen: String? = null
    var element: String? = null
    var props: Map<String, String>? = null
    var sessionId: String? = null
    var owner: String? = null

    var keepLoop = true
    while (keepLoop) {
      // A repeated index overwrites the earlier value, while OR-ing the same bit again leaves the
      // mask unchanged.
      val index = decoder2.decodeElementIndex(descriptor)
      when (index) {
        -1 -> keepLoop = false
        0 -> {
          id = decoder2.decodeStringElement(descriptor, 0)
          flag = flag or 0x01
        }
        1 -> {
          ts = decoder2.decodeLongElement(descriptor, 1)
          flag = flag or 0x02
        }
        2 -> {
          name = decoder2.decodeStringElement(descriptor, 2)
          flag = flag or 0x04
        }
        3 -> {
          // An explicit null keeps screen null but still sets bit 0x08.
          screen = decoder2.decodeNullableSerializableElement(descriptor, 3, String.serializer(), screen) as String?
          flag = flag or 0x08
        }
        4 -> {
          element = decoder2.decodeNullableSerializableElement(descriptor, 4, String.serializer(), element) as String?
          flag = flag or 0x10
        }
        5 -> {
          props = decoder2.decodeSerializableElement(descriptor, 5, anyArray[5].value as KSerializer<*>, props)
              as Map<String, String>?
          flag = flag or 0x20
        }
        6 -> {
          sessionId = decoder2.decodeStringElement(descriptor, 6)
          flag = flag or 0x40
        }
        7 -> {
          owner = decoder2.decodeStringElement(descriptor, 7)
          flag = flag or 0x80
        }
        // Unknown element index
        else -> throw UnknownFieldException(index)
      }
    }
    decoder2.endStructure(descriptor)
    // The mask comes first, then the values in element order.
    return QueuedEvent(flag, id, ts, name, screen, element, props, sessionId, owner)
  }

  override fun serialize(encoder: Encoder, value: QueuedEvent) {
    val descriptor = this.descriptor
    val output = encoder.beginStructure(descriptor)
    QueuedEvent.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY
}
