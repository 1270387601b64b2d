package app.core;

import com.welrotra.android.data.PersistenceManager$SerializablePendingMessage$$serializer;

import kotlinx.serialization.KSerializer;

public final class PendingMessageCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<PendingMessage> serializer() {
        return PersistenceManager$SerializablePendingMessage$$serializer.INSTANCE;
    }
}
