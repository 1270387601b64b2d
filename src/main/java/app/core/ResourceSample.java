/*
 * Holds one immutable resource-usage sample (timestamp, CPU, memory, low-power flag, thermal
 * state, charging) in a kotlinx.serialization form. The plain constructor stores values as given.
 * The mask-taking constructor serves decoding: it requires the timestamp and fills absent optional
 * fields with defaults. writeSelf mirrors those defaults by skipping fields that still hold them
 * unless the encoder asks for defaults. The defaults in the two places must match, or a field
 * skipped on write would decode to a different value. equals, hashCode and toString cover all six
 * fields.
 */
package app.core;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.telemetry.ResourceSample$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class ResourceSample {
    public static final ResourceSampleSerializers Companion = new ResourceSampleSerializers();
    private final long timestampMs;
    private final Double cpuPercent;
    private final Double memoryMb;
    private final boolean lowPowerMode;
    private final String thermalState;
    private final Boolean charging;

    public ResourceSample(long timestampMs, Double cpuPercent, Double memoryMb, boolean lowPowerMode, String thermalState, Boolean charging) {
        this.timestampMs = timestampMs;
        this.cpuPercent = cpuPercent;
        this.memoryMb = memoryMb;
        this.lowPowerMode = lowPowerMode;
        this.thermalState = thermalState;
        this.charging = charging;
    }

    /**
     * Bit k of seenMask (1, 2, 4, 8, 16, 32) tells whether element k was present. For example,
     * mask 17 = 16 + 1 keeps the timestamp and thermalState and gives the other fields null, false
     * or null defaults.
     */
    public ResourceSample(int seenMask, long timestampMs, Double cpuPercent, Double memoryMb, boolean lowPowerMode, String thermalState, Boolean charging) {
        // Bit 1 (the timestamp) is the only required element, and its absence raises kotlinx's
        // missing-field exception.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ResourceSample$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestampMs = timestampMs;
        if ((seenMask & 2) == 0) {
            this.cpuPercent = null;
        } else {
            this.cpuPercent = cpuPercent;
        }
        if ((seenMask & 4) == 0) {
            this.memoryMb = null;
        } else {
            this.memoryMb = memoryMb;
        }
        if ((seenMask & 8) == 0) {
            this.lowPowerMode = false;
        } else {
            this.lowPowerMode = lowPowerMode;
        }
        if ((seenMask & 16) == 0) {
            // The "unknown" default must equal the value writeSelf compares against when deciding
            // whether to skip thermalState.
            this.thermalState = "unknown";
        } else {
            this.thermalState = thermalState;
        }
        if ((seenMask & 32) == 0) {
            this.charging = null;
        } else {
            this.charging = charging;
        }
    }

    public static final void writeSelf(ResourceSample resourceSample, CompositeEncoder serialElementEncoder, SerialDescriptor serialDescriptor) {
        long timestampMs = resourceSample.timestampMs;
        CompositeEncoder output = (CompositeEncoder) serialElementEncoder;
        // Element 0, the timestamp, is written every time because it has no default.
        output.encodeLongElement(serialDescriptor, 0, timestampMs);
        // Fields holding their default value are skipped unless the encoder asks for them.
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || resourceSample.cpuPercent != null) {
            output.encodeSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, resourceSample.cpuPercent);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || resourceSample.memoryMb != null) {
            output.encodeSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, resourceSample.memoryMb);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || resourceSample.lowPowerMode) {
            output.encodeBooleanElement(serialDescriptor, 3, resourceSample.lowPowerMode);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 4) || !Objects2.areEqual(resourceSample.thermalState, "unknown")) {
            output.encodeStringElement(serialDescriptor, 4, resourceSample.thermalState);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 5) || resourceSample.charging != null) {
            output.encodeSerializableElement(serialDescriptor, 5, BooleanSerializer.INSTANCE, resourceSample.charging);
        }
    }

    public final Boolean getCharging() {
        return this.charging;
    }

    public final Double getCpuPercent() {
        return this.cpuPercent;
    }

    public final boolean getLowPowerMode() {
        return this.lowPowerMode;
    }

    public final Double getMemoryMb() {
        return this.memoryMb;
    }

    public final String getThermalState() {
        return this.thermalState;
    }

    /**
     * Compares all six fields in declaration order and stops at the first difference; nullable
     * fields go through Objects2.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceSample)) {
            return false;
        }
        ResourceSample resourceSample = (ResourceSample) other;
        if (this.timestampMs != resourceSample.timestampMs) {
            return false;
        }
        if (!Objects2.areEqual(this.cpuPercent, resourceSample.cpuPercent)) {
            return false;
        }
        if (!Objects2.areEqual(this.memoryMb, resourceSample.memoryMb)) {
            return false;
        }
        if (this.lowPowerMode != resourceSample.lowPowerMode) {
            return false;
        }
        if (!Objects2.areEqual(this.thermalState, resourceSample.thermalState)) {
            return false;
        }
        if (!Objects2.areEqual(this.charging, resourceSample.charging)) {
            return false;
        }
        return true;
    }

    public final long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals with a multiplier of 31, so equal samples hash
        // equally.
        int timestampHash = Long.hashCode(this.timestampMs) * 31;
        Double cpuPercent = this.cpuPercent;
        int cpuHash = (timestampHash + (cpuPercent == null ? 0 : cpuPercent.hashCode())) * 31;
        Double memoryMb = this.memoryMb;
        int combined = HashCombiner.mixString(HashCombiner.mixBoolean((cpuHash + (memoryMb == null ? 0 : memoryMb.hashCode())) * 31, 31, this.lowPowerMode), 31, this.thermalState);
        Boolean charging = this.charging;
        return combined + (charging != null ? charging.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long timestampMs = this.timestampMs;
        Double cpuPercent = this.cpuPercent;
        Double memoryMb = this.memoryMb;
        boolean lowPowerMode = this.lowPowerMode;
        String thermalState = this.thermalState;
        Boolean charging = this.charging;
        return "ResourceSample(timestampMs=" + timestampMs + ", cpuPercent=" + cpuPercent + ", memoryMb=" + memoryMb
                + ", lowPowerMode=" + lowPowerMode + ", thermalState=" + thermalState + ", charging=" + charging + ")";
    }
}
