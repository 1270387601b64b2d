/*
 * Converts PreviewResponse values to and from an eight-element structure in which every element is
 * marked optional. The descriptor's element order, the serializers from childSerializers and the
 * indexes handled in deserialize all follow status, title, description, siteName, finalUrl, host,
 * image, imageMime. Decoding gathers the values and a presence mask and passes both to the
 * PreviewResponse constructor. Encoding delegates to PreviewResponse.writeSelf inside one
 * structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.links

import app.core.PreviewResponse
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object LinkSafetyPreviewResponseSerializer : GeneratedSerializer<PreviewResponse> {
  /**
   * All eight elements are optional, so an input with none of them still decodes and gives mask 0.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.links.LinkSafety.PreviewResponse", this, 8).apply  {
    addElement("status", true)
    addElement("title", true)
    addElement("description", true)
    addElement("siteName", true)
    addElement("finalUrl", true)
    addElement("host", true)
    addElement("image", true)
    addElement("imageMime", true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    // Only image and imageMime, at indexes 6 and 7, are nullable; the other six are plain Strings.
    return arrayOf(stringSerializer,stringSerializer,stringSerializer,stringSerializer,stringSerializer,stringSerializer,stringSerializer.nullable,stringSerializer.nullable)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): PreviewResponse {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read.
    var mask = 0
    var status = ""
    var title = ""
    var description = ""
    var siteName = ""
    var finalUrl = ""
    var host = ""
    var image: String? = null
    var imageMime: String? = null
    var shouldContinue = true
    while (shouldContinue) {
      // Elements may arrive in any order. For instance, finalUrl at index 4 sets 16 in the mask
      // whether it comes first or last.
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          status = composite.decodeStringElement(descriptor, 0)
          mask = mask or 1
        }
        1 -> {
          title = composite.decodeStringElement(descriptor, 1)
          mask = mask or 2
        }
        2 -> {
          description = composite.decodeStringElement(descriptor, 2)
          mask = mask or 4
        }
        3 -> {
          siteName = composite.decodeStringElement(descriptor, 3)
          mask = mask or 8
        }
        4 -> {
          finalUrl = composite.decodeStringElement(descriptor, 4)
          mask = mask or 16
        }
        5 -> {
          host = composite.decodeStringElement(descriptor, 5)
          mask = mask or 32
        }
        6 -> {
          // The nullable path lets an explicit null through. The local also starts at null, so an
          // absent image and a null image end with the same value but differ in mask value 64.
          image = composite.decodeNullableSerializableElement(descriptor, 6, String.serializer(), image)
          mask = mask or 64
        }
        7 -> {
          imageMime = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), imageMime)
          mask = mask or 128
        }
        -1 -> shouldContinue = false
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // With status, finalUrl and image read, the mask is 1 + 16 + 64 = 81.
    return PreviewResponse(mask, status, title, description, siteName, finalUrl, host, image, imageMime)
  }

  public override fun serialize(encoder: Encoder, value: PreviewResponse) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    PreviewResponse.writeSelf(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
