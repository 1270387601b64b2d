/*
 * Hands out the generated ResourceSubsystemUsage serializer singleton; each call returns that same
 * instance.
 */
package app.core;

import com.welrotra.telemetry.ResourceSubsystemUsage$$serializer;

import kotlinx.serialization.KSerializer;

public final class ResourceSubsystemUsageSerializerHolder {
    public final KSerializer serializer() {
        return ResourceSubsystemUsage$$serializer.INSTANCE;
    }
}
