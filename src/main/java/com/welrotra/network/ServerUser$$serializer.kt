/*
 * Maps ServerUser to and from an eight-element structure: publicId, displayName, online, lastSeen,
 * profilePhotoFileId, position, department and profile. serialize wraps ServerUser.writeSelf in
 * beginStructure and endStructure. deserialize reads elements in decoder order into locals, sets
 * one bit of seen per element, and passes seen plus the values to the constructor. The profile
 * element is decoded with entry 7 of ServerUser.getChildSerializers(). childSerializers reports
 * that same table entry, so both paths use one serializer for profile.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.ServerUser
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

object `ServerUser$$serializer` : GeneratedSerializer<ServerUser> {
  override fun serialize(encoder: Encoder, value: ServerUser) {
    val output = encoder.beginStructure(descriptor)
    ServerUser.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): ServerUser {
    val input = decoder.beginStructure(descriptor)
    // The table is fetched once per call. Only entry 7 is used, and its Lazy is resolved only when
    // a profile element is decoded.
    val lazySerializers: Array<Lazy<KSerializer<*>>> = ServerUser.getChildSerializers()
    // Bit n is set once element n has been read
    var seen = 0
    var publicId: String? = null
    var displayName: String? = null
    var online = false
    var lastSeen = 0L
    var profilePhotoFileId: String? = null
    var position: String? = null
    var department: String? = null
    // profile stays null if the input has no profile element.
    var profile: Map<String, Any>? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> {
          publicId = input.decodeStringElement(this.descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          displayName = input.decodeStringElement(this.descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          online = input.decodeBooleanElement(this.descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          lastSeen = input.decodeLongElement(this.descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          // profilePhotoFileId may be an explicit null in the input, and that still sets bit 0x10.
          // For a repeated element, the current value is passed in as the previous one.
          profilePhotoFileId = input.decodeNullableSerializableElement(this.descriptor, 4, String.serializer(), profilePhotoFileId)
          seen = seen or 0x10
        }
        5 -> {
          // position is decoded as a plain string, unlike department. This matches the
          // non-nullable String.serializer() at index 5 of childSerializers.
          position = input.decodeStringElement(this.descriptor, 5)
          seen = seen or 0x20
        }
        6 -> {
          department = input.decodeNullableSerializableElement(this.descriptor, 6, String.serializer(), department)
          seen = seen or 0x40
        }
        7 -> {
          // The table entry is typed KSerializer<*>, so the decoded value needs an unchecked cast
          // to Map<String, Any>?.
          @Suppress("UNCHECKED_CAST")
          profile = input.decodeSerializableElement(this.descriptor, 7, lazySerializers.get(7).value, profile) as Map<String, Any>?
          seen = seen or 0x80
        }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(this.descriptor)
    // Example: input with publicId, displayName, online and profile gives seen = 1 or 2 or 4 or
    // 0x80 = 0x87.
    return ServerUser(seen, publicId, displayName, online, lastSeen, profilePhotoFileId, position, department, profile)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Boolean.serializer(), Long.serializer(), String.serializer().nullable, String.serializer(), String.serializer().nullable, ServerUser.getChildSerializers().get(7).value)
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Only the first three elements are non-optional; lastSeen through profile are optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.ServerUser", this, 8).apply {
    addElement("publicId", false)
    addElement("displayName", false)
    addElement("online", false)
    addElement("lastSeen", true)
    addElement("profilePhotoFileId", true)
    addElement("position", true)
    addElement("department", true)
    addElement("profile", true)
  }
}
