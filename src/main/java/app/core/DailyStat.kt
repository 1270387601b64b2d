@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.core

import com.welrotra.telemetry.DailyAggregateSerializer
import com.welrotra.telemetry.HourBucketSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.throwMissingFieldException

/** The hour buckets of one day ("yyyy-MM-dd"); on the wire this is DailyAggregate. */
@Serializable(with = DailyAggregateSerializer::class)
data class DailyStat(val date: String, val hours: List<HourBucket>) {
    /** Deserialization constructor: bit n of [seen] is set when element n was read. */
    constructor(date: String?, seen: Int, hours: List<HourBucket>?) : this(
        if (seen and 3 != 3) throwMissingFieldException(seen, 3, DailyAggregateSerializer.descriptor).let { error("date, hours") } else date!!,
        hours!!,
    )

    companion object {
        // Slot 1, the hour list, is the only element needing a built serializer.
        private val childSerializers: Array<Lazy<KSerializer<*>>?> =
            arrayOf(null, lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(HourBucketSerializer) })

        fun typeSerializers(): Array<Lazy<KSerializer<*>>> {
            @Suppress("UNCHECKED_CAST")
            return childSerializers as Array<Lazy<KSerializer<*>>>
        }

        fun writeSelf(self: DailyStat, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.date)
            output.encodeSerializableElement(serialDesc, 1, ListSerializer(HourBucketSerializer), self.hours)
        }
    }
}
