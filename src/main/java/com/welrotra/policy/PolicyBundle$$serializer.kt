@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.policy

import app.core.PolicyBundle
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Elements in PolicyBundle's constructor order; only values is required. values (0) and
 * sources (3) take their serializers from PolicyBundle's lazy table.
 */
object `PolicyBundle$$serializer` : GeneratedSerializer<PolicyBundle> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.policy.PolicyBundle", this, 4).apply {
    addElement("values", false)
    addElement("resolvedAt", true)
    addElement("hmac", true)
    addElement("sources", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> {
    val lazySerializers = PolicyBundle.getChildSerializers()
    return arrayOf(lazySerializers[0].value as KSerializer<*>, Long.serializer(), String.serializer(), lazySerializers[3].value as KSerializer<*>)
  }

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): PolicyBundle {
    val input = decoder.beginStructure(descriptor)
    val lazySerializers = PolicyBundle.getChildSerializers()
    // Bit n is set once element n has been read
    var seen = 0
    var values: Map<String, String>? = null
    var resolvedAt = 0L
    var hmac: String? = null
    var sources: Map<String, String>? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> { values = input.decodeSerializableElement(descriptor, 0, lazySerializers[0].value as KSerializer<Map<String, String>>, values); seen = seen or 1 }
        1 -> { resolvedAt = input.decodeLongElement(descriptor, 1); seen = seen or 2 }
        2 -> { hmac = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
        3 -> { sources = input.decodeSerializableElement(descriptor, 3, lazySerializers[3].value as KSerializer<Map<String, String>>, sources); seen = seen or 8 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return PolicyBundle(seen, values, resolvedAt, hmac, sources)
  }

  override fun serialize(encoder: Encoder, value: PolicyBundle) {
    val output = encoder.beginStructure(descriptor)
    PolicyBundle.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
