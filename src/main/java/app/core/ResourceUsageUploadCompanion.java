package app.core;

import com.welrotra.telemetry.ResourceUsageUpload$$serializer;

import kotlinx.serialization.KSerializer;

public final class ResourceUsageUploadCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<ResourceUsageUpload> serializer() {
        return ResourceUsageUpload$$serializer.INSTANCE;
    }
}
