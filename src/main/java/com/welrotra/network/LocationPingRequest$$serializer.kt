@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.LocationPingRequest
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Elements in LocationPingRequest's constructor order; only accuracy is optional. */
object `LocationPingRequest$$serializer` : GeneratedSerializer<LocationPingRequest> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.LocationPingRequest", this, 4).apply {
    addElement("lat", false)
    addElement("lng", false)
    addElement("accuracy", true)
    addElement("timestamp", false)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(Double.serializer(), Double.serializer(), Double.serializer().nullable, Long.serializer())

  override fun deserialize(decoder: Decoder): LocationPingRequest {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var lat = 0.0
    var lng = 0.0
    var accuracy: Double? = null
    var timestamp = 0L
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> { lat = input.decodeDoubleElement(descriptor, 0); seen = seen or 1 }
        1 -> { lng = input.decodeDoubleElement(descriptor, 1); seen = seen or 2 }
        2 -> { accuracy = input.decodeNullableSerializableElement(descriptor, 2, Double.serializer(), accuracy); seen = seen or 4 }
        3 -> { timestamp = input.decodeLongElement(descriptor, 3); seen = seen or 8 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return LocationPingRequest(seen, lat, lng, accuracy, timestamp)
  }

  override fun serialize(encoder: Encoder, value: LocationPingRequest) {
    val output = encoder.beginStructure(descriptor)
    LocationPingRequest.write(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
