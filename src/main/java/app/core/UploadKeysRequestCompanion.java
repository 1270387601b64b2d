package app.core;

import com.welrotra.network.UploadKeysRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class UploadKeysRequestCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<UploadKeysRequest> serializer() {
        return UploadKeysRequest$$serializer.INSTANCE;
    }
}
