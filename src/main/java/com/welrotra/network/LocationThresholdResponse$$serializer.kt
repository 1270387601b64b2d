@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.LocationThresholdResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Elements in LocationThresholdResponse's constructor order; each is optional and null when absent. */
object `LocationThresholdResponse$$serializer` : GeneratedSerializer<LocationThresholdResponse> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.LocationThresholdResponse", this, 3).apply {
    addElement("thresholdId", true)
    addElement("distanceMeters", true)
    addElement("unit", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(String.serializer().nullable, Long.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): LocationThresholdResponse {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var thresholdId: String? = null
    var distanceMeters: Long? = null
    var unit: String? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> { thresholdId = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), thresholdId); seen = seen or 1 }
        1 -> { distanceMeters = input.decodeNullableSerializableElement(descriptor, 1, Long.serializer(), distanceMeters); seen = seen or 2 }
        2 -> { unit = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), unit); seen = seen or 4 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return LocationThresholdResponse(seen, thresholdId, distanceMeters, unit)
  }

  override fun serialize(encoder: Encoder, value: LocationThresholdResponse) {
    val output = encoder.beginStructure(descriptor)
    LocationThresholdResponse.write(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
