/*
 * Serializable request carrying a position (lat, lng), an optional accuracy and a timestamp. The
 * four-argument constructor is for direct use, while the other takes a bit mask of the elements
 * that were decoded. write encodes the fields as elements 0 to 3, and equals, hashCode and
 * toString cover all four fields.
 */
package app.core;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import com.welrotra.network.LocationPingRequest$$serializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

@kotlinx.serialization.Serializable
public final class LocationPingRequest {

    public static final LocationPingRequestCompanion Companion = new LocationPingRequestCompanion();
    private final Double accuracy;
    private final double lat;
    private final double lng;
    private final long timestamp;

    public LocationPingRequest(double latitude, double longitude, Double accuracy, long ts) {
        this.lat = latitude;
        this.lng = longitude;
        this.accuracy = accuracy;
        this.timestamp = ts;
    }

    public LocationPingRequest(int seen, double lat, double lng, Double accuracy, long timestamp) {
        // 11 is binary 1011, the bits for elements 0, 1 and 3 (lat, lng, timestamp). If any of
        // them is missing, the missing-field exception path is taken.
        if (11 != (seen & 11)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 11, LocationPingRequest$$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.lat = lat;
        this.lng = lng;
        // Bit value 4 is element 2; when accuracy was not decoded it defaults to null instead of
        // taking the passed value.
        if ((seen & 4) == 0) {
            this.accuracy = null;
        } else {
            this.accuracy = accuracy;
        }
        this.timestamp = timestamp;
    }

    public static final void write(LocationPingRequest self, CompositeEncoder output, SerialDescriptor descriptor) {
        CompositeEncoder composite = (CompositeEncoder) output;
        composite.encodeDoubleElement(descriptor, 0, self.lat);
        composite.encodeDoubleElement(descriptor, 1, self.lng);
        // accuracy is written when it is non-null or when the encoder asks for defaults. Otherwise
        // a null accuracy is omitted, which matches the null default that the decoding constructor
        // applies.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || self.accuracy != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, DoubleSerializer.INSTANCE, self.accuracy);
        }
        composite.encodeLongElement(descriptor, 3, self.timestamp);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocationPingRequest)) {
            return false;
        }
        LocationPingRequest that = (LocationPingRequest) other;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(lat, that.lat) != 0) {
            return false;
        }
        if (Double.compare(lng, that.lng) != 0) {
            return false;
        }
        if (!Objects2.areEqual(accuracy, that.accuracy)) {
            return false;
        }
        return timestamp == that.timestamp;
    }

    @Override
    public final int hashCode() {
        // 31-multiplier fold over lat, lng, accuracy (0 when null) and timestamp, in field order.
        int latHash = Double.hashCode(lat) * 31;
        int lngHash = (Double.hashCode(lng) + latHash) * 31;
        Double d = accuracy;
        int accuracyHash = (lngHash + (d == null ? 0 : d.hashCode())) * 31;
        return Long.hashCode(timestamp) + accuracyHash;
    }

    @Override
    public final String toString() {
        double lat = this.lat;
        double lng = this.lng;
        Double accuracy = this.accuracy;
        long timestamp = this.timestamp;
        return "LocationPingRequest(lat=" + lat + ", lng=" + lng + ", accuracy=" + accuracy + ", timestamp=" + timestamp + ")";
    }
}
