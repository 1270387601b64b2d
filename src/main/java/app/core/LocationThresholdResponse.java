/*
 * Serializable response with three optional fields. The constructor takes a presence bitmask and
 * sets each field whose bit is missing to null. write emits an element only when it is non-null or
 * the encoder asks for default values. equals, hashCode and toString cover all three fields.
 */
package app.core;

import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class LocationThresholdResponse {
    public static final LocationThresholdSerializerHolder Companion = new LocationThresholdSerializerHolder();
    private final Long distanceMeters;
    private final String thresholdId;
    private final String unit;

    /**
     * Bit 0 selects thresholdId, bit 1 distanceMeters and bit 2 unit. For example, mask 5 (binary
     * 101) keeps str and str2 and sets distanceMeters to null whatever l holds.
     */
    public LocationThresholdResponse(int i, String str, Long l, String str2) {
        if ((i & 1) == 0) {
            this.thresholdId = null;
        } else {
            this.thresholdId = str;
        }
        if ((i & 2) == 0) {
            this.distanceMeters = null;
        } else {
            this.distanceMeters = l;
        }
        if ((i & 4) == 0) {
            this.unit = null;
        } else {
            this.unit = str2;
        }
    }

    /**
     * Element indices 0, 1 and 2 must match the descriptor order. Because null is each field's
     * default, a null field is written only when shouldEncodeElementDefault returns true for its
     * index.
     */
    public static final void write(LocationThresholdResponse locationThresholdResponse, CompositeEncoder serialElementEncoder, SerialDescriptor serialDescriptor) {
        if (serialElementEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || locationThresholdResponse.thresholdId != null) {
            serialElementEncoder.encodeSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, locationThresholdResponse.thresholdId);
        }
        if (serialElementEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || locationThresholdResponse.distanceMeters != null) {
            serialElementEncoder.encodeSerializableElement(serialDescriptor, 1, LongSerializer.INSTANCE, locationThresholdResponse.distanceMeters);
        }
        if (serialElementEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || locationThresholdResponse.unit != null) {
            serialElementEncoder.encodeSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, locationThresholdResponse.unit);
        }
    }

    public final Long getDistanceMeters() {
        return this.distanceMeters;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationThresholdResponse)) {
            return false;
        }
        LocationThresholdResponse locationThresholdResponse = (LocationThresholdResponse) obj;
        if (!Objects2.areEqual(this.thresholdId, locationThresholdResponse.thresholdId)) {
            return false;
        }
        if (!Objects2.areEqual(this.distanceMeters, locationThresholdResponse.distanceMeters)) {
            return false;
        }
        if (!Objects2.areEqual(this.unit, locationThresholdResponse.unit)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        String str = this.thresholdId;
        int i2 = 0;
        if (str == null) {
            i = 0;
        } else {
            i = str.hashCode();
        }
        // The hash is (h(thresholdId) * 31 + h(distanceMeters)) * 31 + h(unit), with null counting
        // as 0. For example, only distanceMeters = 7 gives (0 + 7) * 31 + 0 = 217.
        int i3 = i * 31;
        Long l = this.distanceMeters;
        if (l == null) {
            i2 = 0;
        } else {
            i2 = l.hashCode();
        }
        int i4 = (i3 + i2) * 31;
        String str2 = this.unit;
        int i5 = 0;
        if (str2 != null) {
            i5 = str2.hashCode();
        }
        return i4 + i5;
    }

    @Override
    public final String toString() {
        String str = this.thresholdId;
        Long l = this.distanceMeters;
        String str2 = this.unit;
        // Null fields print as "null"; for example, all fields null gives
        // LocationThresholdResponse(thresholdId=null, distanceMeters=null, unit=null).
        StringBuilder sb = new StringBuilder("LocationThresholdResponse(thresholdId=");
        sb.append(str);
        sb.append(", distanceMeters=");
        sb.append(l);
        sb.append(", unit=");
        return sb.append(str2).append(")").toString();
    }
}
