/*
 * Encodes and decodes SessionInfo as a five-element structure: token, userId, createdAt,
 * lastActiveAt and isCurrent. serialize passes the element writes to SessionInfo.write between
 * beginStructure and endStructure. deserialize collects elements into locals as the decoder yields
 * them, marks each one in seen, and calls the constructor with seen first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.SessionInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `SessionInfo$$serializer` : GeneratedSerializer<SessionInfo> {
  override fun serialize(encoder: Encoder, value: SessionInfo) {
    val output = encoder.beginStructure(descriptor)
    SessionInfo.write(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SessionInfo {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var token: String? = null
    var userId: String? = null
    // The longs start at 0 and isCurrent at false; these are the values left when an element is
    // absent.
    var createdAt = 0L
    var lastActiveAt = 0L
    var isCurrent = false
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> {
          token = input.decodeStringElement(this.descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          userId = input.decodeStringElement(this.descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          createdAt = input.decodeLongElement(this.descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          lastActiveAt = input.decodeLongElement(this.descriptor, 3)
          seen = seen or 8
        }
        4 -> {
          // isCurrent is the last element, so it is marked with bit 0x10.
          isCurrent = input.decodeBooleanElement(this.descriptor, 4)
          seen = seen or 0x10
        }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(this.descriptor)
    // The constructor takes createdAt and lastActiveAt before token and userId, which differs from
    // element index order. token and userId are both strings, so swapping them here would still
    // compile but silently mix them up. Example: every element except isCurrent present gives seen
    // = 0x0F.
    return SessionInfo(seen, createdAt, lastActiveAt, token, userId, isCurrent)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), Long.serializer(), Long.serializer(), Boolean.serializer())
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * token, userId, createdAt and lastActiveAt are non-optional; only isCurrent is optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.SessionInfo", this, 5).apply {
    addElement("token", false)
    addElement("userId", false)
    addElement("createdAt", false)
    addElement("lastActiveAt", false)
    addElement("isCurrent", true)
  }
}
