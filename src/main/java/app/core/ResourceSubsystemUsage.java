/*
 * A serializable record of one subsystem's resource use: a required name, plus a CPU average, a
 * memory average and active seconds that default to zero. The constructor taking a presence mask
 * is the decoding entry point, and writeSelf is its encoding counterpart. writeSelf always writes
 * the name and writes each number only when it is non-zero or the encoder asks for defaults.
 * Element indexes 0 to 3 are name, CPU, memory and active seconds, matching mask bits 1, 2, 4 and
 * 8.
 */
package app.core;

import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.telemetry.ResourceSubsystemUsage$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class ResourceSubsystemUsage {
    public static final ResourceSubsystemUsageSerializerHolder Companion = new ResourceSubsystemUsageSerializerHolder();
    private final double cpuAvgPercent;
    private final long activeSeconds;
    private final double memoryAvgMb;
    private final String name;

    // Bit k of seenMask is set when field k was present in the input
    public ResourceSubsystemUsage(int seenMask, String name, double cpuAvgPercent, double memoryAvgMb, long activeSeconds) {
        long active;
        double memory;
        double cpu;
        // For example, mask 5 (binary 0101) has the name and memory present, so cpu becomes 0.0
        // and active becomes 0. Mask 4 lacks bit 1, so it fails the name check.
        if (1 != (seenMask & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 1, ResourceSubsystemUsage$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        if ((seenMask & 2) == 0) {
            cpu = 0.0;
        } else {
            cpu = cpuAvgPercent;
        }
        this.cpuAvgPercent = cpu;
        if ((seenMask & 4) == 0) {
            memory = 0.0;
        } else {
            memory = memoryAvgMb;
        }
        this.memoryAvgMb = memory;
        if ((seenMask & 8) == 0) {
            active = 0L;
        } else {
            active = activeSeconds;
        }
        this.activeSeconds = active;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ResourceSubsystemUsage)) {
            return false;
        }
        ResourceSubsystemUsage other = (ResourceSubsystemUsage)object;
        if (!Objects2.areEqual(this.name, other.name)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and treats 0.0 as different from -0.0, which
        // keeps equals consistent with Double.hashCode.
        if (Double.compare(this.cpuAvgPercent, other.cpuAvgPercent) != 0) {
            return false;
        }
        if (Double.compare(this.memoryAvgMb, other.memoryAvgMb) != 0) {
            return false;
        }
        return this.activeSeconds == other.activeSeconds;
    }

    @Override
    public final int hashCode() {
        // name.hashCode() is called directly, so a null name would throw here.
        int nameHash = this.name.hashCode();
        int cpuHash = Double.hashCode(this.cpuAvgPercent);
        int memoryHash = Double.hashCode(this.memoryAvgMb);
        int activeHash = Long.hashCode(this.activeSeconds);
        return ((nameHash * 31 + cpuHash) * 31 + memoryHash) * 31 + activeHash;
    }

    @Override
    public final String toString() {
        String name = this.name;
        double cpu = this.cpuAvgPercent;
        double memory = this.memoryAvgMb;
        long active = this.activeSeconds;
        return HashCombiner.appendTail(active, ")", new StringBuilder("ResourceSubsystemUsage(name=").append(name).append(", cpuAvgPercent=").append(cpu).append(", memoryAvgMb=").append(memory).append(", activeSeconds="));
    }

    public static final void writeSelf(ResourceSubsystemUsage self, CompositeEncoder output, SerialDescriptor serialDesc) {
        String name = self.name;
        CompositeEncoder encoder = (CompositeEncoder)output;
        encoder.encodeStringElement(serialDesc, 0, name);
        // A value of -0.0 compares as different from 0.0, so it is written. A plain 0.0 is omitted
        // unless the encoder asks for defaults, and the decoder then restores it as 0.0 from the
        // mask.
        if (encoder.shouldEncodeElementDefault(serialDesc, 1) || Double.compare(self.cpuAvgPercent, 0.0) != 0) {
            encoder.encodeDoubleElement(serialDesc, 1, self.cpuAvgPercent);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 2) || Double.compare(self.memoryAvgMb, 0.0) != 0) {
            encoder.encodeDoubleElement(serialDesc, 2, self.memoryAvgMb);
        }
        if (encoder.shouldEncodeElementDefault(serialDesc, 3) || self.activeSeconds != 0L) {
            encoder.encodeLongElement(serialDesc, 3, self.activeSeconds);
        }
    }
}
