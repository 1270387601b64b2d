/*
 * Carries one telemetry event across the wire and hand-writes both halves of its serialization
 * around WireEventSerializer's descriptor, which fixes element indices 0 to 10. Decoding calls the
 * secondary constructor with a bitmask of the elements that were read. All bits of 0x7c7 (1991:
 * elements 0–2 and 6–10) must be set, or throwMissingFieldException throws. Screen, element and
 * props become null when their bits 8, 16 or 32 are clear. Encoding goes through write$Self, which
 * uses the same indices. The opt-in is needed because the library marks throwMissingFieldException
 * internal.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.core

import com.welrotra.telemetry.WireEventSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One telemetry event as uploaded: the queued event plus the client's platform, versions and
 * device. The fields are those WireEventSerializer defines; screen, element and props are optional.
 */
data class WireEvent(
    val id: String,
    val ts: Long,
    val name: String,
    val screen: String? = null,
    val element: String? = null,
    val props: Map<String, String>? = null,
    val platform: String,
    val appVersion: String,
    val osVersion: String,
    val deviceModel: String,
    val sessionId: String,
) {
    /** Deserialization constructor: bit n of [seen] is set when element n was read. */
    constructor(
        seen: Int, id: String?, ts: Long, name: String?, screen: String?, element: String?, props: Map<String, String>?,
        platform: String?, appVersion: String?, osVersion: String?, deviceModel: String?, sessionId: String?,
    ) : this(
        if (seen and 0x7c7 != 0x7c7) throwMissingFieldException(seen, 0x7c7, WireEventSerializer.descriptor).let { error("id") } else id!!,
        ts,
        name!!,
        if (seen and 8 == 0) null else screen,
        if (seen and 16 == 0) null else element,
        if (seen and 32 == 0) null else props,
        platform!!,
        appVersion!!,
        osVersion!!,
        deviceModel!!,
        sessionId!!,
    )

    /**
     * _childSerializers has entries only for indices 0 to 5, and write$Self reads only slot 5 from
     * it. Indices 6 to 10 are written directly as strings, so the array is never indexed past 5.
     */
    companion object {
        /** Slot 5, the props map, is the one element whose serializer is built lazily. */
        @JvmField
        val _childSerializers: Array<Lazy<KSerializer<*>>> = arrayOf(
            lazyOf(String.serializer()), lazyOf(Long.serializer()), lazyOf(String.serializer()),
            lazyOf(String.serializer()), lazyOf(String.serializer()),
            lazy(LazyThreadSafetyMode.PUBLICATION) { MapSerializer(String.serializer(), String.serializer()) },
        )

        /** Writes the required elements, and screen, element and props only when set. */
        fun `write$Self`(self: WireEvent, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Elements 0 to 2 are always written, in index order. These indices must match
            // WireEventSerializer.descriptor and the bits the deserialization constructor checks,
            // or decoding fails with a missing-field exception.
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeLongElement(serialDesc, 1, self.ts)
            output.encodeStringElement(serialDesc, 2, self.name)
            // Element 3 is written when screen is non-null, or when the format reports through
            // shouldEncodeElementDefault that defaults must be emitted. Otherwise a null screen is
            // left out, its bit stays clear on decoding, and the constructor restores null.
            if (output.shouldEncodeElementDefault(serialDesc, 3) || self.screen != null) {
                output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.screen)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.element != null) {
                output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.element)
            }
            // The first use of slot 5 builds the map serializer under PUBLICATION mode. Racing
            // threads may each run the initializer, but all of them then see one stored value.
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.props != null) {
                @Suppress("UNCHECKED_CAST")
                output.encodeNullableSerializableElement(serialDesc, 5, _childSerializers[5].value as KSerializer<Map<String, String>>, self.props)
            }
            // Elements 6 to 10 are required and follow the optional block. They are always present
            // whether or not screen, element or props were written.
            output.encodeStringElement(serialDesc, 6, self.platform)
            output.encodeStringElement(serialDesc, 7, self.appVersion)
            output.encodeStringElement(serialDesc, 8, self.osVersion)
            output.encodeStringElement(serialDesc, 9, self.deviceModel)
            output.encodeStringElement(serialDesc, 10, self.sessionId)
        }
    }
}
