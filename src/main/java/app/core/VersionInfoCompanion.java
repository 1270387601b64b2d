package app.core;

import com.welrotra.network.VersionInfo$$serializer;

import kotlinx.serialization.KSerializer;

public final class VersionInfoCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<VersionInfo> serializer() {
        return VersionInfo$$serializer.INSTANCE;
    }
}
