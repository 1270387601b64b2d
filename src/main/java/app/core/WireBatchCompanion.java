package app.core;

import com.welrotra.telemetry.WireBatch$$serializer;

import kotlinx.serialization.KSerializer;

public final class WireBatchCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<WireBatch> serializer() {
        return WireBatch$$serializer.INSTANCE;
    }
}
