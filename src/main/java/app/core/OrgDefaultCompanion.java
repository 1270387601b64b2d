package app.core;

import com.welrotra.network.ApiClient$OrgDefault$$serializer;

import kotlinx.serialization.KSerializer;

/**
 * Hands out the generated kotlinx serializer for ApiClient.OrgDefault.
 */
public final class OrgDefaultCompanion {
    public final KSerializer serializer() {
        return ApiClient$OrgDefault$$serializer.INSTANCE;
    }
}
