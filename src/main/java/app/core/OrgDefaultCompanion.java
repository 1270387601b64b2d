/*
 * Exposes the kotlinx serializer for ApiClient.OrgDefault through a companion-style accessor.
 */
package app.core;

import app.core.ApiClient;

import kotlinx.serialization.KSerializer;

public final class OrgDefaultCompanion {
    public final KSerializer serializer() {
        return ApiClient.OrgDefault.Companion.serializer();
    }
}
