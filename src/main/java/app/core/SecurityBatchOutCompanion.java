package app.core;

import com.welrotra.security.SecurityBatchOut$$serializer;

import kotlinx.serialization.KSerializer;

public final class SecurityBatchOutCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<SecurityBatchOut> serializer() {
        return SecurityBatchOut$$serializer.INSTANCE;
    }
}
