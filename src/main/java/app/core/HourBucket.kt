@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.core

import com.welrotra.telemetry.HourBucketSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Resource use of one hour: averages over [samples] readings, maxima and the latest device state.
 * The fields are those HourBucketSerializer defines; hour, the averages and samples are required.
 */
data class HourBucket(
    val hour: Int,
    val avgCpu: Double,
    val avgMemoryMb: Double,
    val samples: Int,
    val maxCpu: Double = 0.0,
    val maxMemoryMb: Double = 0.0,
    val charging: Boolean? = null,
    val thermalState: String = "unknown",
    val lowPowerMode: Boolean = false,
) {
    /** Deserialization constructor, in descriptor order: bit n of [seen] is set when element n was read. */
    constructor(
        seen: Int, hour: Int, avgCpu: Double, avgMemoryMb: Double, samples: Int, maxCpu: Double, maxMemoryMb: Double,
        lowPowerMode: Boolean, thermalState: String?, charging: Boolean?,
    ) : this(
        if (seen and 15 != 15) throwMissingFieldException(seen, 15, HourBucketSerializer.descriptor).let { error("hour") } else hour,
        avgCpu,
        avgMemoryMb,
        samples,
        if (seen and 16 == 0) 0.0 else maxCpu,
        if (seen and 32 == 0) 0.0 else maxMemoryMb,
        if (seen and 256 == 0) null else charging,
        if (seen and 128 == 0 || thermalState == null) "unknown" else thermalState,
        if (seen and 64 == 0) false else lowPowerMode,
    )

    companion object {
        /** Writes the required elements, and each optional one that differs from its default. */
        @JvmStatic
        fun writeSelf(self: HourBucket, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeIntElement(serialDesc, 0, self.hour)
            output.encodeDoubleElement(serialDesc, 1, self.avgCpu)
            output.encodeDoubleElement(serialDesc, 2, self.avgMemoryMb)
            output.encodeIntElement(serialDesc, 3, self.samples)
            if (output.shouldEncodeElementDefault(serialDesc, 4) || self.maxCpu != 0.0) {
                output.encodeDoubleElement(serialDesc, 4, self.maxCpu)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 5) || self.maxMemoryMb != 0.0) {
                output.encodeDoubleElement(serialDesc, 5, self.maxMemoryMb)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.lowPowerMode) {
                output.encodeBooleanElement(serialDesc, 6, self.lowPowerMode)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.thermalState != "unknown") {
                output.encodeStringElement(serialDesc, 7, self.thermalState)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.charging != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, Boolean.serializer(), self.charging)
            }
        }
    }
}
