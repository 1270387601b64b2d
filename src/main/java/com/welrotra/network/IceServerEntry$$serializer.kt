@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.IceServerConfig
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** One ICE server: urls (required), then the optional username and credential. */
object `IceServerEntry$$serializer` : GeneratedSerializer<IceServerConfig> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.IceServerEntry", this, 3).apply {
    addElement("urls", false)
    addElement("username", true)
    addElement("credential", true)
  }

  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(IceServerConfig.getChildSerializers()[0].value as KSerializer<*>, String.serializer().nullable, String.serializer().nullable)

  @Suppress("UNCHECKED_CAST")
  override fun deserialize(decoder: Decoder): IceServerConfig {
    val input = decoder.beginStructure(descriptor)
    val urlsSerializer = IceServerConfig.getChildSerializers()[0].value as KSerializer<List<String>>
    // Bit n is set once element n has been read
    var seen = 0
    var urls: List<String>? = null
    var username: String? = null
    var credential: String? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> { urls = input.decodeSerializableElement(descriptor, 0, urlsSerializer, urls); seen = seen or 1 }
        1 -> { username = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), username); seen = seen or 2 }
        2 -> { credential = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), credential); seen = seen or 4 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    return IceServerConfig(seen, urls, username, credential)
  }

  override fun serialize(encoder: Encoder, value: IceServerConfig) {
    val output = encoder.beginStructure(descriptor)
    IceServerConfig.write(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
