package app.core;

import com.welrotra.network.LocationPingRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class LocationPingRequestCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<LocationPingRequest> serializer() {
        return LocationPingRequest$$serializer.INSTANCE;
    }
}
