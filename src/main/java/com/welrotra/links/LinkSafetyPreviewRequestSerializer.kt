/*
 * Turns PreviewRequest values to and from a one-element structure whose single required element,
 * url, is a String. deserialize loops until the decoder signals the end, then builds the request
 * from the mask and the url. serialize calls PreviewRequest.develop between beginStructure and
 * endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.links

import app.core.PreviewRequest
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
public object LinkSafetyPreviewRequestSerializer : GeneratedSerializer<PreviewRequest> {
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.links.LinkSafety.PreviewRequest", this, 1).apply  {
    addElement("url", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): PreviewRequest {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Set to 1 once the only element has been read.
    var mask = 0
    var url = ""
    var shouldContinue = true
    while (shouldContinue) {
      // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          url = composite.decodeStringElement(descriptor, 0)
          mask = 1
        }
        -1 -> shouldContinue = false
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // mask is 1 if url was read and 0 otherwise. When url is absent, the local still holds its
    // initial value.
    return PreviewRequest(mask, url)
  }

  public override fun serialize(encoder: Encoder, value: PreviewRequest) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    PreviewRequest.develop(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
