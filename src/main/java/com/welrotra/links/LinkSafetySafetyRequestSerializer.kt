/*
 * Converts SafetyRequest values to and from a structure with one required element, prefixes, which
 * is a list of Strings. The list serializer is not built here: both childSerializers and
 * deserialize take it from SafetyRequest.lazySerializers() at index 0, so the descriptor and the
 * decoder read it from the same source. Serialization hands the value to SafetyRequest.develop
 * inside one structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.links

import app.core.SafetyRequest
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object LinkSafetySafetyRequestSerializer : GeneratedSerializer<SafetyRequest> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.links.LinkSafety.SafetyRequest", this, 1).apply  {
    addElement("prefixes", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = SafetyRequest.lazySerializers()
    return arrayOf(lazySerializers[0].value)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * The suppression covers the cast of the decoded element to List<String>, which the untyped lazy
   * serializer does not prove.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun deserialize(decoder: Decoder): SafetyRequest {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    val lazySerializers = SafetyRequest.lazySerializers()
    // Set to 1 once the only element has been read.
    var mask = 0
    var prefixes: List<String> = emptyList()
    var shouldContinue = true
    while (shouldContinue) {
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          // The current list is passed as the previous value, and the result is cast because the
          // serializer fetched from the lazy array carries no element type here.
          prefixes = composite.decodeSerializableElement(descriptor, 0, lazySerializers[0].value, prefixes) as List<String>
          mask = 1
        }
        -1 -> shouldContinue = false
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // mask is 1 when prefixes was read. Otherwise prefixes is still the empty list and mask is 0.
    return SafetyRequest(mask, prefixes)
  }

  public override fun serialize(encoder: Encoder, value: SafetyRequest) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    SafetyRequest.develop(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
