@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.SsoEnabledWire
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** Serializer for the SSO availability answer {enabled, label}; both optional. */
object `ApiClient$SsoEnabledWire$$serializer` : GeneratedSerializer<SsoEnabledWire> {
  override fun serialize(encoder: Encoder, value: SsoEnabledWire) {
    val output = encoder.beginStructure(descriptor)
    output.encodeBooleanElement(descriptor, 0, value.enabled)
    output.encodeStringElement(descriptor, 1, value.label)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): SsoEnabledWire {
    val input = decoder.beginStructure(descriptor)
    var seen = 0
    var enabled = false
    var label: String? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> { enabled = input.decodeBooleanElement(descriptor, 0); seen = seen or 1 }
        1 -> { label = input.decodeStringElement(descriptor, 1); seen = seen or 2 }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return SsoEnabledWire(label, seen, enabled)
  }

  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Boolean.serializer(), String.serializer())
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.ApiClient.SsoEnabledWire", this, 2).apply {
    addElement("enabled", true)
    addElement("label", true)
  }
}
