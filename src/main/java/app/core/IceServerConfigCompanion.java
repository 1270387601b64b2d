package app.core;

import com.welrotra.network.IceServerEntry$$serializer;

import kotlinx.serialization.KSerializer;

public final class IceServerConfigCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<IceServerConfig> serializer() {
        return IceServerEntry$$serializer.INSTANCE;
    }
}
