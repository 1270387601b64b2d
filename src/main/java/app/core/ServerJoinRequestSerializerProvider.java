/*
 * Returns the shared serializer INSTANCE for the ServerJoinRequest type nested under ApiClient's
 * getPendingRequests.
 */
package app.core;

import com.welrotra.network.ApiClient$getPendingRequests$ServerJoinRequest$$serializer;

import kotlinx.serialization.KSerializer;

public final class ServerJoinRequestSerializerProvider {
    public final KSerializer serializer() {
        return ApiClient$getPendingRequests$ServerJoinRequest$$serializer.INSTANCE;
    }
}
