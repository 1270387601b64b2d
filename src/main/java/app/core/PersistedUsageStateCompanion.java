package app.core;

import com.welrotra.telemetry.PersistedUsageStateSerializer;

import kotlinx.serialization.KSerializer;

public final class PersistedUsageStateCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<PersistedUsageState> serializer() {
        return PersistedUsageStateSerializer.INSTANCE;
    }
}
