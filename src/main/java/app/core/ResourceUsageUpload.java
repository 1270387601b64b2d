/*
 * Holds one serializable report of device resource usage over a period: device and app identity,
 * CPU and memory averages and maxima, power and thermal state, screen use, per-subsystem entries
 * and upload bookkeeping. Two constructors fill the same fields. The one taking a defaults mask
 * builds a report in code; it fixes platform to "android" and subsystems to an empty list. The one
 * taking a seen mask is the entry point of the decoding serializer. writeSelf is the encoding side
 * and skips fields that still hold their default. equals, hashCode and toString cover all
 * twenty-one fields.
 */
package app.core;

import kotlin.collections.EmptyList;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.telemetry.ResourceUsageUpload$$serializer;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class ResourceUsageUpload {
   public static final ResourceUsageUploadCompanion Companion = new ResourceUsageUploadCompanion();
   /**
    * One slot per serialized field in descriptor order, 21 in all, indices 0 to 20. Only slot 18,
    * the subsystems list, holds a serializer, built lazily on the first getValue. PUBLICATION mode
    * lets racing threads each compute it, but all callers then see one published value. The null
    * slots belong to fields encoded with primitive or nullable element methods instead.
    */
   private static final Lazy[] childSerializers = new Lazy[]{null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ValueProvider((byte)29)), null, null};
   private final String deviceId;
   private final String platform;
   private final String osVersion;
   private final String deviceModel;
   private final int appVersionCode;
   private final String bucketType;
   private final long periodStartMs;
   private final String localDate;
   private final int samples;
   private final double cpuAvgPercent;
   private final Double cpuMaxPercent;
   private final double memoryAvgMb;
   private final Double memoryMaxMb;
   private final boolean lowPowerMode;
   private final String thermalState;
   private final Boolean charging;
   private final long screenTimeSeconds;
   private final int screenWakes;
   private final List<ResourceSubsystemUsage> subsystems;
   private final long uploadSequence;
   private final long generatedAtMs;

   // Each set bit of defaultsMask makes the matching parameter take its default value.
   public ResourceUsageUpload(
      String deviceId,
      String osVersion,
      String deviceModel,
      int appVersionCode,
      String bucketType,
      long periodStartMs,
      String localDate,
      int samples,
      double cpuAvgPercent,
      Double cpuMaxPercent,
      double memoryAvgMb,
      Double memoryMaxMb,
      boolean lowPowerMode,
      String thermalState,
      Boolean charging,
      long screenTimeSeconds,
      int screenWakes,
      long uploadSequence,
      long generatedAtMs,
      int defaultsMask
   ) {
      // Bit n stands for descriptor index n, so the first bit tested is 256 (index 8, samples) and
      // the last is 131072 (index 17, screenWakes). Lower bits, and the bits for uploadSequence
      // and generatedAtMs, are not looked at. Example: defaultsMask 16640 = 16384 + 256 sets
      // thermalState to "unknown" and samples to 0, and keeps every other argument as passed.
      if ((defaultsMask & 256) != 0) {
         samples = 0;
      }

      if ((defaultsMask & 512) != 0) {
         cpuAvgPercent = 0.0;
      }

      if ((defaultsMask & 1024) != 0) {
         cpuMaxPercent = null;
      }

      if ((defaultsMask & 2048) != 0) {
         memoryAvgMb = 0.0;
      }

      if ((defaultsMask & 4096) != 0) {
         memoryMaxMb = null;
      }

      if ((defaultsMask & 8192) != 0) {
         lowPowerMode = false;
      }

      if ((defaultsMask & 16384) != 0) {
         // The string default here is "unknown", not empty; writeSelf and the decoding constructor
         // use the same value.
         thermalState = "unknown";
      }

      if ((defaultsMask & 32768) != 0) {
         charging = null;
      }

      if ((defaultsMask & 65536) != 0) {
         screenTimeSeconds = 0L;
      }

      if ((defaultsMask & 131072) != 0) {
         screenWakes = 0;
      }

      this.deviceId = deviceId;
      // There is no platform parameter, so every report built in code carries "android".
      this.platform = "android";
      this.osVersion = osVersion;
      this.deviceModel = deviceModel;
      this.appVersionCode = appVersionCode;
      this.bucketType = bucketType;
      this.periodStartMs = periodStartMs;
      this.localDate = localDate;
      this.samples = samples;
      this.cpuAvgPercent = cpuAvgPercent;
      this.cpuMaxPercent = cpuMaxPercent;
      this.memoryAvgMb = memoryAvgMb;
      this.memoryMaxMb = memoryMaxMb;
      this.lowPowerMode = lowPowerMode;
      this.thermalState = thermalState;
      this.charging = charging;
      this.screenTimeSeconds = screenTimeSeconds;
      this.screenWakes = screenWakes;
      // There is no subsystems parameter either, so reports built in code always start with the
      // shared empty list; only decoded reports can carry entries.
      this.subsystems = EmptyList.INSTANCE;
      this.uploadSequence = uploadSequence;
      this.generatedAtMs = generatedAtMs;
   }

   @Override
   public final boolean equals(Object o) {
      // Compares field by field in declaration order and returns false at the first difference.
      if (this == o) {
         return true;
      } else if (!(o instanceof ResourceUsageUpload)) {
         return false;
      } else {
         ResourceUsageUpload other = (ResourceUsageUpload)o;
         if (!Objects2.areEqual(this.deviceId, other.deviceId)) {
            return false;
         } else if (!Objects2.areEqual(this.platform, other.platform)) {
            return false;
         } else if (!Objects2.areEqual(this.osVersion, other.osVersion)) {
            return false;
         } else if (!Objects2.areEqual(this.deviceModel, other.deviceModel)) {
            return false;
         } else if (this.appVersionCode != other.appVersionCode) {
            return false;
         } else if (!Objects2.areEqual(this.bucketType, other.bucketType)) {
            return false;
         } else if (this.periodStartMs != other.periodStartMs) {
            return false;
         } else if (!Objects2.areEqual(this.localDate, other.localDate)) {
            return false;
         } else if (this.samples != other.samples) {
            return false;
         } else if (Double.compare(this.cpuAvgPercent, other.cpuAvgPercent) != 0) {
            return false;
         } else if (!Objects2.areEqual(this.cpuMaxPercent, other.cpuMaxPercent)) {
            return false;
         } else if (Double.compare(this.memoryAvgMb, other.memoryAvgMb) != 0) {
            return false;
         } else if (!Objects2.areEqual(this.memoryMaxMb, other.memoryMaxMb)) {
            return false;
         } else if (this.lowPowerMode != other.lowPowerMode) {
            return false;
         } else if (!Objects2.areEqual(this.thermalState, other.thermalState)) {
            return false;
         } else if (!Objects2.areEqual(this.charging, other.charging)) {
            return false;
         } else if (this.screenTimeSeconds != other.screenTimeSeconds) {
            return false;
         } else if (this.screenWakes != other.screenWakes) {
            return false;
         } else if (!Objects2.areEqual(this.subsystems, other.subsystems)) {
            return false;
         } else if (this.uploadSequence != other.uploadSequence) {
            return false;
         } else {
            return this.generatedAtMs == other.generatedAtMs;
         }
      }
   }

   /**
    * The only accessor here; writeSelf and the member methods read the fields directly.
    */
   public final long getPeriodStartMs() {
      return this.periodStartMs;
   }

   @Override
   public final int hashCode() {
      // A polynomial hash with multiplier 31 over every field in declaration order. Each step
      // folds one field into the running value, either through the HashCombiner, SpacerHelper and
      // CollectionHashHelper helpers or inline as (value + hash) * 31.
      int hash = HashCombiner.mixString(HashCombiner.mixString(HashCombiner.mixString(this.deviceId.hashCode() * 31, 31, this.platform), 31, this.osVersion), 31, this.deviceModel);
      int hash1 = HashCombiner.mixString(SpacerHelper.mixInt(this.appVersionCode, hash, 31), 31, this.bucketType);
      int hash2 = HashCombiner.mixString(SpacerHelper.mixLong(this.periodStartMs, hash1, 31), 31, this.localDate);
      int hash3 = SpacerHelper.mixInt(this.samples, hash2, 31);
      int hash4 = (Double.hashCode(this.cpuAvgPercent) + hash3) * 31;
      Double cpuMaxPercent = this.cpuMaxPercent;
      // A null value among the three boxed nullable fields (cpuMaxPercent, memoryMaxMb, charging)
      // contributes 0.
      int hash5 = (hash4 + (cpuMaxPercent == null ? 0 : cpuMaxPercent.hashCode())) * 31;
      int hash6 = (Double.hashCode(this.memoryAvgMb) + hash5) * 31;
      Double memoryMaxMb = this.memoryMaxMb;
      int hash7 = HashCombiner.mixString(HashCombiner.mixBoolean((hash6 + (memoryMaxMb == null ? 0 : memoryMaxMb.hashCode())) * 31, 31, this.lowPowerMode), 31, this.thermalState);
      Boolean charging = this.charging;
      int hash8 = (hash7 + (charging != null ? charging.hashCode() : 0)) * 31;
      int hash9 = SpacerHelper.mixLong(this.screenTimeSeconds, hash8, 31);
      int hash10 = CollectionHashHelper.mix(SpacerHelper.mixInt(this.screenWakes, hash9, 31), 31, this.subsystems);
      int hash11 = SpacerHelper.mixLong(this.uploadSequence, hash10, 31);
      // The last field is added without a further multiply by 31, which ends the chain.
      return Long.hashCode(this.generatedAtMs) + hash11;
   }

   @Override
   public final String toString() {
      String deviceId = this.deviceId;
      String platform = this.platform;
      String osVersion = this.osVersion;
      String deviceModel = this.deviceModel;
      int appVersionCode = this.appVersionCode;
      String bucketType = this.bucketType;
      long periodStartMs = this.periodStartMs;
      String localDate = this.localDate;
      int samples = this.samples;
      double cpuAvgPercent = this.cpuAvgPercent;
      Double cpuMaxPercent = this.cpuMaxPercent;
      double memoryAvgMb = this.memoryAvgMb;
      Double memoryMaxMb = this.memoryMaxMb;
      boolean lowPowerMode = this.lowPowerMode;
      String thermalState = this.thermalState;
      Boolean charging = this.charging;
      long screenTimeSeconds = this.screenTimeSeconds;
      int screenWakes = this.screenWakes;
      List<ResourceSubsystemUsage> subsystems = this.subsystems;
      long uploadSequence = this.uploadSequence;
      long generatedAtMs = this.generatedAtMs;
      // Builds ResourceUsageUpload(deviceId=..., platform=..., ...) with fields in declaration
      // order; nullable fields appended as objects print as null.
      StringBuilder builder = PathShapesKt.buildStringFive("ResourceUsageUpload(deviceId=", deviceId, ", platform=", platform, ", osVersion=");
      SpacerHelper.appendAll(builder, osVersion, ", deviceModel=", deviceModel, ", appVersionCode=");
      builder.append(appVersionCode);
      builder.append(", bucketType=");
      builder.append(bucketType);
      builder.append(", periodStartMs=");
      builder.append(periodStartMs);
      builder.append(", localDate=");
      builder.append(localDate);
      builder.append(", samples=");
      builder.append(samples);
      builder.append(", cpuAvgPercent=");
      builder.append(cpuAvgPercent);
      builder.append(", cpuMaxPercent=");
      builder.append(cpuMaxPercent);
      builder.append(", memoryAvgMb=");
      builder.append(memoryAvgMb);
      builder.append(", memoryMaxMb=");
      builder.append(memoryMaxMb);
      builder.append(", lowPowerMode=");
      builder.append(lowPowerMode);
      builder.append(", thermalState=");
      builder.append(thermalState);
      builder.append(", charging=");
      builder.append(charging);
      builder.append(", screenTimeSeconds=");
      builder.append(screenTimeSeconds);
      builder.append(", screenWakes=");
      builder.append(screenWakes);
      builder.append(", subsystems=");
      builder.append(subsystems);
      builder.append(", uploadSequence=");
      builder.append(uploadSequence);
      builder.append(", generatedAtMs=");
      builder.append(generatedAtMs);
      builder.append(")");
      return builder.toString();
   }

   // Fields that still hold their default value are only written when the encoder asks for defaults.
   public static final void writeSelf(ResourceUsageUpload self, CompositeEncoder output, SerialDescriptor descriptor) {
      // Element indices 0 to 20 follow field declaration order and must match the serializer's
      // descriptor. The decoding constructor's seenMask uses the same numbering for its bits.
      Lazy[] serializers = childSerializers;
      CompositeEncoder encoder = (CompositeEncoder)output;
      // Indices 0, 5 and 6 have no default, so they are written unconditionally, and the decoding
      // constructor rejects input that lacks them.
      encoder.encodeStringElement(descriptor, 0, self.deviceId);
      // The default compared here is the empty string. A report built in code holds "android", so
      // index 1 is written whenever such a report is encoded.
      if (encoder.shouldEncodeElementDefault(descriptor, 1) || !Objects2.areEqual(self.platform, "")) {
         encoder.encodeStringElement(descriptor, 1, self.platform);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 2) || !Objects2.areEqual(self.osVersion, "")) {
         encoder.encodeStringElement(descriptor, 2, self.osVersion);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 3) || !Objects2.areEqual(self.deviceModel, "")) {
         encoder.encodeStringElement(descriptor, 3, self.deviceModel);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 4) || self.appVersionCode != 0) {
         encoder.encodeIntElement(descriptor, 4, self.appVersionCode);
      }

      // bucketType and periodStartMs are required, like deviceId, so no default check comes before
      // them.
      encoder.encodeStringElement(descriptor, 5, self.bucketType);
      encoder.encodeLongElement(descriptor, 6, self.periodStartMs);
      if (encoder.shouldEncodeElementDefault(descriptor, 7) || !Objects2.areEqual(self.localDate, "")) {
         encoder.encodeStringElement(descriptor, 7, self.localDate);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 8) || self.samples != 0) {
         encoder.encodeIntElement(descriptor, 8, self.samples);
      }

      // Because the test uses Double.compare against 0.0, a value of -0.0 counts as differing from
      // the default and is written.
      if (encoder.shouldEncodeElementDefault(descriptor, 9) || Double.compare(self.cpuAvgPercent, 0.0) != 0) {
         encoder.encodeDoubleElement(descriptor, 9, self.cpuAvgPercent);
      }

      // Nullable elements go through encodeNullableSerializableElement with the standard Double
      // serializer, so a null can still be passed on when defaults are requested.
      if (encoder.shouldEncodeElementDefault(descriptor, 10) || self.cpuMaxPercent != null) {
         encoder.encodeNullableSerializableElement(descriptor, 10, DoubleSerializer.INSTANCE, self.cpuMaxPercent);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 11) || Double.compare(self.memoryAvgMb, 0.0) != 0) {
         encoder.encodeDoubleElement(descriptor, 11, self.memoryAvgMb);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 12) || self.memoryMaxMb != null) {
         encoder.encodeNullableSerializableElement(descriptor, 12, DoubleSerializer.INSTANCE, self.memoryMaxMb);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 13) || self.lowPowerMode) {
         encoder.encodeBooleanElement(descriptor, 13, self.lowPowerMode);
      }

      // Compared against "unknown", the same default both constructors use, so only a known
      // thermal state is written by default.
      if (encoder.shouldEncodeElementDefault(descriptor, 14) || !Objects2.areEqual(self.thermalState, "unknown")) {
         encoder.encodeStringElement(descriptor, 14, self.thermalState);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 15) || self.charging != null) {
         encoder.encodeNullableSerializableElement(descriptor, 15, BooleanSerializer.INSTANCE, self.charging);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 16) || self.screenTimeSeconds != 0L) {
         encoder.encodeLongElement(descriptor, 16, self.screenTimeSeconds);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 17) || self.screenWakes != 0) {
         encoder.encodeIntElement(descriptor, 17, self.screenWakes);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 18) || !Objects2.areEqual(self.subsystems, EmptyList.INSTANCE)) {
         // Uses the serializer from slot 18 of childSerializers; getValue builds it on first use.
         encoder.encodeSerializableElement(descriptor, 18, (KSerializer)serializers[18].getValue(), self.subsystems);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 19) || self.uploadSequence != 0L) {
         encoder.encodeLongElement(descriptor, 19, self.uploadSequence);
      }

      if (encoder.shouldEncodeElementDefault(descriptor, 20) || self.generatedAtMs != 0L) {
         encoder.encodeLongElement(descriptor, 20, self.generatedAtMs);
      }
   }

   /**
    * Returns the shared array itself, so callers see the same Lazy slots that writeSelf reads.
    */
   public static final Lazy[] getChildSerializers() {
      return childSerializers;
   }

   // seenMask marks the decoded fields; deviceId, bucketType and periodStartMs (bits 0, 5, 6) are required.
   public ResourceUsageUpload(
      int seenMask,
      String deviceId,
      String platform,
      String osVersion,
      String deviceModel,
      int appVersionCode,
      String bucketType,
      long periodStartMs,
      String localDate,
      int samples,
      double cpuAvgPercent,
      Double cpuMaxPercent,
      double memoryAvgMb,
      Double memoryMaxMb,
      boolean lowPowerMode,
      String thermalState,
      Boolean charging,
      long screenTimeSeconds,
      int screenWakes,
      List subsystems,
      long uploadSequence,
      long generatedAtMs
   ) {
      // 97 = 1 + 32 + 64, the bits for indices 0, 5 and 6. Example: seenMask 97 carries only the
      // required fields, and every other field takes its default below. seenMask 96 lacks
      // deviceId's bit and ends in throwMissingFieldException, which reports the gap against the
      // serializer's descriptor.
      if (97 != (seenMask & 97)) {
         PluginExceptionsKt.throwMissingFieldException(seenMask, 97, ResourceUsageUpload$$serializer.INSTANCE.getDescriptor());
         // Not reached once throwMissingFieldException throws; it lets Java treat the branch as
         // finished, so the final fields need no assignment here.
         throw null;
      } else {
         // Required fields are stored as given, since the mask check above already proved they
         // were present.
         this.deviceId = deviceId;
         // Each optional field follows one pattern. A clear bit means the element was absent from
         // the input, and the field takes the default writeSelf compares against; a set bit keeps
         // the decoded argument.
         if ((seenMask & 2) == 0) {
            this.platform = "";
         } else {
            this.platform = platform;
         }

         if ((seenMask & 4) == 0) {
            this.osVersion = "";
         } else {
            this.osVersion = osVersion;
         }

         if ((seenMask & 8) == 0) {
            this.deviceModel = "";
         } else {
            this.deviceModel = deviceModel;
         }

         if ((seenMask & 16) == 0) {
            this.appVersionCode = 0;
         } else {
            this.appVersionCode = appVersionCode;
         }

         this.bucketType = bucketType;
         this.periodStartMs = periodStartMs;
         if ((seenMask & 128) == 0) {
            this.localDate = "";
         } else {
            this.localDate = localDate;
         }

         if ((seenMask & 256) == 0) {
            this.samples = 0;
         } else {
            this.samples = samples;
         }

         if ((seenMask & 512) == 0) {
            this.cpuAvgPercent = 0.0;
         } else {
            this.cpuAvgPercent = cpuAvgPercent;
         }

         if ((seenMask & 1024) == 0) {
            this.cpuMaxPercent = null;
         } else {
            this.cpuMaxPercent = cpuMaxPercent;
         }

         if ((seenMask & 2048) == 0) {
            this.memoryAvgMb = 0.0;
         } else {
            this.memoryAvgMb = memoryAvgMb;
         }

         if ((seenMask & 4096) == 0) {
            this.memoryMaxMb = null;
         } else {
            this.memoryMaxMb = memoryMaxMb;
         }

         if ((seenMask & 8192) == 0) {
            this.lowPowerMode = false;
         } else {
            this.lowPowerMode = lowPowerMode;
         }

         if ((seenMask & 16384) == 0) {
            this.thermalState = "unknown";
         } else {
            this.thermalState = thermalState;
         }

         if ((seenMask & 32768) == 0) {
            this.charging = null;
         } else {
            this.charging = charging;
         }

         // The numbering continues past 32768: 65536 is index 16, 131072 index 17, 262144 index
         // 18, 524288 index 19 and 1048576 index 20.
         if ((65536 & seenMask) == 0) {
            this.screenTimeSeconds = 0L;
         } else {
            this.screenTimeSeconds = screenTimeSeconds;
         }

         if ((131072 & seenMask) == 0) {
            this.screenWakes = 0;
         } else {
            this.screenWakes = screenWakes;
         }

         // An absent subsystems element falls back to the shared empty list; a present one keeps
         // the decoded list as given.
         if ((262144 & seenMask) == 0) {
            this.subsystems = EmptyList.INSTANCE;
         } else {
            this.subsystems = subsystems;
         }

         if ((524288 & seenMask) == 0) {
            this.uploadSequence = 0L;
         } else {
            this.uploadSequence = uploadSequence;
         }

         if ((seenMask & 1048576) == 0) {
            this.generatedAtMs = 0L;
         } else {
            this.generatedAtMs = generatedAtMs;
         }
      }
   }
}
