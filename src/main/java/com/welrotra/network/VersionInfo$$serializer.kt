/*
 * Converts VersionInfo to and from a five-element structure: minVersion, latestVersion, updateUrl,
 * killedVersions and sha256. serialize wraps VersionInfo.writeSelf in beginStructure and
 * endStructure. deserialize reads elements in decoder order into locals, marks each one in seen,
 * and calls the constructor with the mask first. killedVersions is decoded with entry 3 of
 * VersionInfo.getChildSerializers(), the same entry that childSerializers reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.network

import app.core.VersionInfo
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

object `VersionInfo$$serializer` : GeneratedSerializer<VersionInfo> {
  override fun serialize(encoder: Encoder, value: VersionInfo) {
    val output = encoder.beginStructure(descriptor)
    VersionInfo.writeSelf(value, output, descriptor)
    output.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): VersionInfo {
    val input = decoder.beginStructure(descriptor)
    // The table is fetched once per call. Only entry 3 is used, and it is resolved only when
    // killedVersions appears.
    val lazySerializers: Array<Lazy<KSerializer<*>>> = VersionInfo.getChildSerializers()
    // Bit n is set once element n has been read
    var seen = 0
    // The ints start at 0 and the other elements at null. Absent elements keep these values, and
    // their bits stay clear.
    var minVersion = 0
    var latestVersion = 0
    var updateUrl: String? = null
    var killedVersions: List<Int>? = null
    var sha256: String? = null
    while (true) {
      when (val index = input.decodeElementIndex(descriptor)) {
        0 -> {
          minVersion = input.decodeIntElement(this.descriptor, 0)
          seen = seen or 1
        }
        1 -> {
          latestVersion = input.decodeIntElement(this.descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          updateUrl = input.decodeStringElement(this.descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          // Entry 3 is typed KSerializer<*>, so the result is cast unchecked to List<Int>?. The
          // current list is passed in as the previous value.
          @Suppress("UNCHECKED_CAST")
          killedVersions = input.decodeSerializableElement(this.descriptor, 3, lazySerializers.get(3).value, killedVersions) as List<Int>?
          seen = seen or 8
        }
        4 -> {
          sha256 = input.decodeStringElement(this.descriptor, 4)
          seen = seen or 0x10
        }
        CompositeDecoder.DECODE_DONE -> break
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(this.descriptor)
    // Example: input with minVersion, latestVersion and sha256 gives seen = 1 or 2 or 0x10 = 0x13,
    // with updateUrl and killedVersions null.
    return VersionInfo(seen, minVersion, latestVersion, updateUrl, killedVersions, sha256)
  }

  /**
   * The order here must match the descriptor indices: two ints, a string, the list entry, then a
   * string.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(Int.serializer(), Int.serializer(), String.serializer(), VersionInfo.getChildSerializers().get(3).value, String.serializer())
  override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  /**
   * Every element is optional, so an empty structure decodes with seen = 0 and all defaults.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.network.VersionInfo", this, 5).apply {
    addElement("minVersion", true)
    addElement("latestVersion", true)
    addElement("updateUrl", true)
    addElement("killedVersions", true)
    addElement("sha256", true)
  }
}
