package app.core;

import com.welrotra.network.LocationThresholdResponse$$serializer;

import kotlinx.serialization.KSerializer;

/**
 * Companion of LocationThresholdResponse.
 */
public final class LocationThresholdSerializerHolder {
    /**
     * Returns the shared serializer instance rather than a new one.
     */
    public final KSerializer<LocationThresholdResponse> serializer() {
        return LocationThresholdResponse$$serializer.INSTANCE;
    }
}
