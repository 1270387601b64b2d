/*
 * Converts BackupData to and from any kotlinx.serialization format through a plugin-style
 * serializer. The descriptor declares six optional elements. deserialize reads them in whatever
 * order the decoder yields, records which ones appeared in a bitmask, and passes that mask with
 * the values to BackupData's constructor. serialize hands element writing to BackupData.write,
 * between beginStructure and endStructure. The three collection serializers come from childLazies,
 * so childSerializers and deserialize share the same instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.android.backup

import app.core.BackupData
import app.core.GroupBackup
import com.welrotra.domain.model.Contact
import com.welrotra.domain.model.Message
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * A backup file's content: version, timestamp, userId, messages by conversation, contacts and
 * groups by id, in that element order; every element is optional.
 */
object `BackupEngine$BackupData$$serializer` : GeneratedSerializer<BackupData> {
  /**
   * The element count of 6 must equal the number of addElement calls, because each element's index
   * is its position here. The true flag marks an element as optional.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.android.backup.BackupEngine.BackupData", this, 6).apply {
    addElement("version", true)
    addElement("timestamp", true)
    addElement("userId", true)
    addElement("messages", true)
    addElement("contacts", true)
    addElement("groups", true)
  }

  /** Serializers of elements 3 to 5 (0 to 2 are written as plain values), built on first use. */
  @JvmField
  val childLazies: Array<Lazy<KSerializer<*>>?> = arrayOf(
    null,
    null,
    null,
    lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), ListSerializer(Message.serializer())) },
    lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(Contact.serializer()) },
    lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), GroupBackup.serializer()) },
  )

  /**
   * The array order must match the descriptor's indices. Entries 3 to 5 come from the non-null
   * slots of childLazies.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(Int.serializer(), Long.serializer(), String.serializer(), childLazies[3]!!.value, childLazies[4]!!.value, childLazies[5]!!.value)

  override fun deserialize(decoder: Decoder): BackupData {
    val input = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read
    var seen = 0
    var version = 0
    var timestamp = 0L
    var userId: String? = null
    var messages: Map<*, *>? = null
    var contacts: List<*>? = null
    var groups: Map<*, *>? = null
    while (true) {
      // decodeElementIndex returns -1 when no elements remain; any index outside 0..5 throws
      // UnknownFieldException.
      when (val index = input.decodeElementIndex(descriptor)) {
        -1 -> break
        0 -> { version = input.decodeIntElement(descriptor, 0); seen = seen or 1 }
        1 -> { timestamp = input.decodeLongElement(descriptor, 1); seen = seen or 2 }
        2 -> { userId = input.decodeStringElement(descriptor, 2); seen = seen or 4 }
        // The lazy holds a KSerializer<*>, so the decoded value is cast back to its collection
        // type.
        3 -> { messages = input.decodeSerializableElement(descriptor, 3, childLazies[3]!!.value) as Map<*, *>; seen = seen or 8 }
        4 -> { contacts = input.decodeSerializableElement(descriptor, 4, childLazies[4]!!.value) as List<*>; seen = seen or 16 }
        5 -> { groups = input.decodeSerializableElement(descriptor, 5, childLazies[5]!!.value) as Map<*, *>; seen = seen or 32 }
        else -> throw UnknownFieldException(index)
      }
    }
    input.endStructure(descriptor)
    // Each absent element keeps its initial value and its bit stays clear. For example, input
    // holding only version and messages gives seen = 1 or 8 = 9.
    return BackupData(seen, version, timestamp, userId, messages, contacts, groups)
  }

  override fun serialize(encoder: Encoder, value: BackupData) {
    val output = encoder.beginStructure(descriptor)
    BackupData.write(value, output, descriptor)
    output.endStructure(descriptor)
  }
}
