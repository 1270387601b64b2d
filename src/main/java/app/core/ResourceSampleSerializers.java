package app.core;

import com.welrotra.telemetry.ResourceSample$$serializer;

import kotlinx.serialization.KSerializer;

/**
 * Returns the ResourceSample$$serializer singleton as a KSerializer.
 */
public final class ResourceSampleSerializers {
    public final KSerializer serializer() {
        return ResourceSample$$serializer.INSTANCE;
    }
}
