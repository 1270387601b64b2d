package app.core;

import com.welrotra.domain.usecase.SessionDescription$$serializer;

import kotlinx.serialization.KSerializer;

public final class SessionDescriptionCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<SessionDescription> serializer() {
        return SessionDescription$$serializer.INSTANCE;
    }
}
