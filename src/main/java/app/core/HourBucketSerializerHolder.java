/*
 * Exposes HourBucketSerializer.INSTANCE as a KSerializer, and every call returns that same object.
 */
package app.core;

import com.welrotra.telemetry.HourBucketSerializer;

import kotlinx.serialization.KSerializer;

public final class HourBucketSerializerHolder {
    public final KSerializer serializer() {
        return HourBucketSerializer.INSTANCE;
    }
}
