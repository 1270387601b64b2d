@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.core

import com.welrotra.telemetry.PersistedTelemetrySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** The stored telemetry queue and the app version that wrote it; on the wire this is PersistedTelemetry. */
@Serializable(with = PersistedTelemetrySerializer::class)
data class EventSnapshot(val events: List<QueuedEvent> = emptyList(), val version: String = "") {
    /** Deserialization constructor: bit 0 of [seen] marks events, bit 1 the version. */
    @Suppress("UNCHECKED_CAST")
    constructor(version: String?, seen: Int, events: List<*>?) : this(
        if (seen and 1 == 0 || events == null) emptyList() else events as List<QueuedEvent>,
        if (seen and 2 == 0 || version == null) "" else version,
    )

    companion object {
        private val childSerializers: Array<Lazy<KSerializer<*>>> =
            arrayOf(lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(QueuedEvent.Companion.serializer()) })

        fun typeSerializers(): Array<Lazy<KSerializer<*>>> = childSerializers

        /** Writes each element that differs from its default. */
        fun writeSelf(self: EventSnapshot, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.events.isNotEmpty()) {
                output.encodeSerializableElement(serialDesc, 0, ListSerializer(QueuedEvent.Companion.serializer()), self.events)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.version != "") {
                output.encodeStringElement(serialDesc, 1, self.version)
            }
        }
    }
}
