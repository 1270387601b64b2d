/*
 * Converts SafetyResponse values to and from a three-element structure of status, matches and
 * cacheSeconds, all marked optional. status and cacheSeconds use the built-in String and Long
 * serializers. matches uses the serializer at index 1 of SafetyResponse.lazySerializers(), which
 * both childSerializers and deserialize read. Decoding gathers the values with a presence mask for
 * the SafetyResponse constructor, and encoding hands the value to SafetyResponse.develop inside
 * one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.links

import app.core.SafetyMatch
import app.core.SafetyResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object LinkSafetySafetyResponseSerializer : GeneratedSerializer<SafetyResponse> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.links.LinkSafety.SafetyResponse", this, 3).apply  {
    addElement("status", true)
    addElement("matches", true)
    addElement("cacheSeconds", true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = SafetyResponse.lazySerializers()
    // Index 1 of the lazy array is used because matches is element 1. The order here must stay
    // status, matches, cacheSeconds to match the descriptor.
    return arrayOf(String.serializer(),lazySerializers[1].value,Long.serializer())
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): SafetyResponse {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val lazySerializers = SafetyResponse.lazySerializers()
    // Bit n is set once element n has been read.
    var mask = 0
    var status = ""
    var matches: List<SafetyMatch> = emptyList()
    var cacheSeconds = 0L
    var shouldContinue = true
    while (shouldContinue) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          status = composite.decodeStringElement(descriptor, 0)
          mask = mask or 1
        }
        1 -> {
          // The decoded list replaces any previous one and is cast to List<SafetyMatch> without a
          // check, which the suppression above covers.
          matches = composite.decodeSerializableElement(descriptor, 1, lazySerializers[1].value, matches) as List<SafetyMatch>
          mask = mask or 2
        }
        2 -> {
          cacheSeconds = composite.decodeLongElement(descriptor, 2)
          mask = mask or 4
        }
        -1 -> shouldContinue = false
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // A response carrying only cacheSeconds yields mask 4, with status and matches left at their
    // initial values.
    return SafetyResponse(mask, status, matches, cacheSeconds)
  }

  public override fun serialize(encoder: Encoder, value: SafetyResponse) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    SafetyResponse.develop(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
