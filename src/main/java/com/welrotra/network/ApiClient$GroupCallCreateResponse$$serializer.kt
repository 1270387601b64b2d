@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.CallCreateResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for the group-call creation answer {callId, roomName, sfuUrl, token}; all four are required. */
object `ApiClient$GroupCallCreateResponse$$serializer` : GeneratedSerializer<CallCreateResponse> {
  override fun serialize(encoder: Encoder, value: CallCreateResponse) {
    val output = encoder.beginStructure(descriptor)
    output.encodeStringElement(descriptor, 0, value.callId)
    output.encodeStringElement(descriptor, 1, value.roomName)
    output.encodeStringElement(descriptor, 2, value.sfuUrl)
    output.encodeStringElement(descriptor, 3, value.token)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): CallCreateResponse {
    val input = decoder.beginStructure(descriptor)
    var seen = 0
    var callId: String? = null
    var roomName: String? = null
    var sfuUrl: String? = null
    var token: String? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> { callId = input.decodeStringElement(descriptor, 0); seen = seen or 1 }
        1 -> { roomName = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
        2 -> { sfuUrl = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
        3 -> { token = input.decodeStringElement(descriptor, 3); seen = seen or 8 }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return CallCreateResponse(callId, roomName, seen, sfuUrl, token)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer())
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.ApiClient.GroupCallCreateResponse", this, 4).apply {
    addElement("callId", false)
    addElement("roomName", false)
    addElement("sfuUrl", false)
    addElement("token", false)
  }
}
