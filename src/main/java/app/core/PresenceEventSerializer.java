/*
 * Exposes the generated kotlinx.serialization serializer singleton for presence events.
 */
package app.core;

import com.welrotra.network.PresenceEvent$$serializer;

import kotlinx.serialization.KSerializer;

public final class PresenceEventSerializer {
    public final KSerializer serializer() {
        return PresenceEvent$$serializer.INSTANCE;
    }
}
