package app.core;

import com.welrotra.security.SecurityWatermarkWireInSerializer;

import kotlinx.serialization.KSerializer;

public final class WireInCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<WireIn> serializer() {
        return SecurityWatermarkWireInSerializer.INSTANCE;
    }
}
