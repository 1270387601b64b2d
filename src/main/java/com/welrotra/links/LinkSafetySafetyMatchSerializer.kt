/*
 * Converts SafetyMatch values to and from a two-element structure of required Strings, hash and
 * then threatType. deserialize fills the two locals in whatever order the decoder reports them and
 * passes the presence mask to the SafetyMatch constructor. serialize runs SafetyMatch.develop
 * between beginStructure and endStructure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.welrotra.links

import app.core.SafetyMatch
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
public object LinkSafetySafetyMatchSerializer : GeneratedSerializer<SafetyMatch> {
  /**
   * Both elements are marked required. Indexes 0 and 1 here must match the two serializers from
   * childSerializers and the branches in deserialize.
   */
  public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.welrotra.links.LinkSafety.SafetyMatch", this, 2).apply  {
    addElement("hash", false)
    addElement("threatType", false)
  }

  public override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(stringSerializer,stringSerializer)
  }

  public override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

  public override fun deserialize(decoder: Decoder): SafetyMatch {
    val descriptor = this.descriptor
    val composite = decoder.beginStructure(descriptor)
    // Bit n is set once element n has been read.
    var mask = 0
    var hash = ""
    var threatType = ""
    var shouldContinue = true
    while (shouldContinue) {
      // Any index other than 0, 1 or -1 throws UnknownFieldException, and -1 ends the loop.
      when (val index = composite.decodeElementIndex(descriptor)) {
        0 -> {
          hash = composite.decodeStringElement(descriptor, 0)
          mask = mask or 1
        }
        1 -> {
          threatType = composite.decodeStringElement(descriptor, 1)
          mask = mask or 2
        }
        -1 -> shouldContinue = false
        else -> throw UnknownFieldException(index)
      }
    }
    composite.endStructure(descriptor)
    // Reading both elements gives mask 3, and reading only threatType gives 2.
    return SafetyMatch(mask, hash, threatType)
  }

  public override fun serialize(encoder: Encoder, value: SafetyMatch) {
    val descriptor = this.descriptor
    val composite = encoder.beginStructure(descriptor)
    SafetyMatch.develop(value, composite, descriptor)
    composite.endStructure(descriptor)
  }
}
