/*
 * Turns LinkPreviewFrame values to and from kotlinx.serialization structures of nine named
 * elements. The descriptor fixes the element names, order and optional flags, and childSerializers
 * gives each element's serializer in that same order, so index n means the same field in both.
 * Decoding reads elements in whatever order the decoder yields them, marks each one in a bit mask
 * and builds the frame through its constructor. Encoding opens a structure, hands the writing to
 * LinkPreviewFrame.writeSelf and closes the structure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.links

import app.core.LinkPreviewFrame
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
public object LinkPreviewMessagesFrameSerializer : GeneratedSerializer<LinkPreviewFrame> {
  /**
   * The count 9 must equal the number of addElement calls below. Each index must line up with
   * childSerializers and with the branches in deserialize. Only messageId and url are marked
   * required.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.links.LinkPreviewMessages.Frame", this, 9).apply  {
    addElement("sentrixLinkPreview", true)
    addElement("messageId", false)
    addElement("url", false)
    addElement("title", true)
    addElement("description", true)
    addElement("siteName", true)
    addElement("host", true)
    addElement("image", true)
    addElement("imageMime", true)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    // Element 0 is an Int and elements 1 to 6 are non-null Strings. Only image and imageMime, at
    // indexes 7 and 8, accept null.
    return arrayOf(Int.serializer(),stringSerializer,stringSerializer,stringSerializer,stringSerializer,stringSerializer,stringSerializer,stringSerializer.nullable,stringSerializer.nullable)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): LinkPreviewFrame {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read.
    var mask = 0
    var sentrixLinkPreview = 0
    var messageId = ""
    var url = ""
    var title = ""
    var description = ""
    var siteName = ""
    var host = ""
    var image: String? = null
    var imageMime: String? = null
    var shouldContinue = true
    while (shouldContinue) {
      // decodeElementIndex returns -1 when no elements remain, and any index above 8 throws
      // UnknownFieldException. If an index repeats, the later value replaces the earlier one and
      // its bit stays set.
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          sentrixLinkPreview = composite.decodeIntElement(descriptor, 0)
          mask = mask or 1
        }
        1 -> {
          messageId = composite.decodeStringElement(descriptor, 1)
          mask = mask or 2
        }
        2 -> {
          url = composite.decodeStringElement(descriptor, 2)
          mask = mask or 4
        }
        3 -> {
          title = composite.decodeStringElement(descriptor, 3)
          mask = mask or 8
        }
        4 -> {
          description = composite.decodeStringElement(descriptor, 4)
          mask = mask or 16
        }
        5 -> {
          siteName = composite.decodeStringElement(descriptor, 5)
          mask = mask or 32
        }
        6 -> {
          host = composite.decodeStringElement(descriptor, 6)
          mask = mask or 64
        }
        7 -> {
          // Decoding through the nullable path keeps an explicit null. The local also starts at
          // null, so an absent image leaves null as well but leaves value 128 clear in the mask.
          image = composite.decodeNullableSerializableElement(descriptor, 7, String.serializer(), image)
          mask = mask or 128
        }
        8 -> {
          imageMime = composite.decodeNullableSerializableElement(descriptor, 8, String.serializer(), imageMime)
          mask = mask or 256
        }
        -1 -> shouldContinue = false
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // The mask goes to the constructor with every local. For example, reading only messageId and
    // url gives 2 or 4 = 6, and reading all nine elements gives 511.
    return LinkPreviewFrame(mask, sentrixLinkPreview, messageId, url, title, description, siteName, host, image, imageMime)
  }

  public override fun serialize(encoder: Encoder, value: LinkPreviewFrame) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    LinkPreviewFrame.writeSelf(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
