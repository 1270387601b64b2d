package com.welrotra.telemetry

import app.core.QueuedEvent
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import app.core.c03
import app.core.i50
import app.core.m82
import app.core.mx4
import app.core.n82
import app.core.pu1

/**
 * Element order is fixed by this descriptor. childSerializers, the when branches and the
 * constructor call all use the same indexes, 0 to 7.
 */
object `QueuedEvent$$serializer` : pu1<QueuedEvent> {
  override val descriptor: SerialDescriptor =
      PluginGeneratedSerialDescriptor(
          "com.welrotra.telemetry.QueuedEvent", this, 8).also {
        it.addElement("id", false)
        it.addElement("ts", false)
        it.addElement("name", false)
        // Passing true marks screen, element and props as optional. The other five elements are
        // required.
        it.addElement("screen", true)
        it.addElement("element", true)
        it.addElement("props", true)
        it.addElement("sessionId", false)
        it.addElement("owner", false)
      }

  override fun childSerializers(): Array<KSerializer<*>> {
    val childSerializers = QueuedEvent.getChildSerializers()
    return arrayOf(
        mx4.a,
        c03.a,
        mx4.a,
        n82.E(mx4.a),
        n82.E(mx4.a),
        childSerializers[5].value as KSerializer<*>,
        mx4.a,
        mx4.a
    )
  }

  override fun deserialize(decoder: Decoder): QueuedEvent {
    val descriptor = this.descriptor
    val decoder2 = decoder.b(descriptor)
    val anyArray = QueuedEvent.getChildSerializers()
    // Bit mask of the elements read, handed to the constructor
    var flag = 0
    var id: String? = null
    // If ts never appears, 0 reaches the constructor with bit 0x02 clear.
    var ts = 0L
    var name: String? = null
    var screen: String? = null
    var element: String? = null
    var props: Map<*, *>? = null
    var sessionId: String? = null
    var owner: String? = null

    var keepLoop = true
    while (keepLoop) {
      val index = decoder2.r(descriptor)
      when (index) {
        -1 -> keepLoop = false
        0 -> {
          id = decoder2.p(descriptor, 0)
          flag = flag or 0x01
        }
        1 -> {
          ts = decoder2.g(descriptor, 1)
          flag = flag or 0x02
        }
        2 -> {
          name = decoder2.p(descriptor, 2)
          flag = flag or 0x04
        }
        3 -> {
          // The current value of screen is passed back in, as with element and props.
          screen = decoder2.t(descriptor, 3, mx4.a, screen) as String?
          flag = flag or 0x08
        }
        4 -> {
          element = decoder2.t(descriptor, 4, mx4.a, element) as String?
          flag = flag or 0x10
        }
        5 -> {
          props = decoder2.w(descriptor, 5, anyArray[5].value as KSerializer<*>, props)
              as Map<*, *>?
          flag = flag or 0x20
        }
        6 -> {
          sessionId = decoder2.p(descriptor, 6)
          flag = flag or 0x40
        }
        7 -> {
          owner = decoder2.p(descriptor, 7)
          flag = flag or 0x80
        }
        // Unknown element index
        else -> i50.f(index)
      }
    }
    decoder2.h(descriptor)
    // An input with only id, ts, name, sessionId and owner gives flag 0xC7. All eight elements
    // give 0xFF.
    return QueuedEvent(flag, id, ts, name, screen, element, props, sessionId, owner)
  }

  override fun serialize(encoder: Encoder, value: QueuedEvent) {
    val descriptor = this.descriptor
    val output = encoder.b(descriptor)
    // writeSelf uses this same descriptor, so its element indexes must agree with the ones
    // declared above.
    QueuedEvent.writeSelf(value, output, descriptor)
    output.d()
  }

  override fun typeParametersSerializers(): Array<KSerializer<*>> = m82.i
}
