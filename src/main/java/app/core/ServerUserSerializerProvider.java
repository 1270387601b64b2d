/*
 * Returns the shared serializer INSTANCE for ServerUser.
 */
package app.core;

import com.welrotra.network.ServerUser$$serializer;

import kotlinx.serialization.KSerializer;

public final class ServerUserSerializerProvider {
    public final KSerializer serializer() {
        return ServerUser$$serializer.INSTANCE;
    }
}
