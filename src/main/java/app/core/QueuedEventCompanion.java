package app.core;

import com.welrotra.telemetry.QueuedEvent$$serializer;

import kotlinx.serialization.KSerializer;

public final class QueuedEventCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<QueuedEvent> serializer() {
        return QueuedEvent$$serializer.INSTANCE;
    }
}
