package app.core;

import com.welrotra.diagnostics.NotificationLogEntry$$serializer;

import kotlinx.serialization.KSerializer;

public final class NotificationLogEntryCompanion {
    /**
     * Returns the shared generated serializer singleton, not a new instance.
     */
    public final KSerializer<NotificationLogEntry> serializer() {
        return NotificationLogEntry$$serializer.INSTANCE;
    }
}
