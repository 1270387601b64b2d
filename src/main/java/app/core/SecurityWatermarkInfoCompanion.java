package app.core;

import com.welrotra.security.SecurityWatermark$Info$$serializer;

import kotlinx.serialization.KSerializer;

public final class SecurityWatermarkInfoCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer serializer() {
        return SecurityWatermark$Info$$serializer.INSTANCE;
    }
}
