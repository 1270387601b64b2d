/*
 * Provides the generated serializer for SessionInfo; every call returns the same INSTANCE.
 */
package app.core;

import com.welrotra.network.SessionInfo$$serializer;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder2 {

    public final KSerializer serializer() {
        return SessionInfo$$serializer.INSTANCE;
    }
}
