package app.core;

import com.welrotra.telemetry.HourBucket$$serializer;

import kotlinx.serialization.KSerializer;

public final class HourBucketSerializerHolder {
    /**
     * Returns the one shared generated serializer, never a new object.
     */
    public final KSerializer serializer() {
        return HourBucket$$serializer.INSTANCE;
    }
}
