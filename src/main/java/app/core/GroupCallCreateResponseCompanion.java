package app.core;

import com.welrotra.network.ApiClient$GroupCallCreateResponse$$serializer;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the serializer for the group-call creation answer (CallCreateResponse).
 */
public final class GroupCallCreateResponseCompanion {
    public final KSerializer serializer() {
        return ApiClient$GroupCallCreateResponse$$serializer.INSTANCE;
    }
}
