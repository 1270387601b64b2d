package app.core

/** Log of shown notifications, kept in notifications.json under [directory]. */
class LogStore {
    companion object {
        /** Directory of the saved log; set by the Application at startup. */
        @JvmField
        @Volatile
        var directory: String? = null

        /** The logged entries, oldest first. */
        @JvmField
        @Volatile
        var notifications: List<NotificationLogEntry> = emptyList()

        /** Appends one entry stamped with the current time and saves the log (best effort). */
        @JvmStatic
        fun log(
            source: String,
            event: String,
            conversationId: String = "",
            messageId: String = "",
            senderId: String = "",
            detail: String = "",
        ) {
            val entry = NotificationLogEntry(
                java.time.Instant.now().toString(), source, event, conversationId, messageId, senderId, detail,
            )
            val all = synchronized(this) {
                notifications = notifications + entry
                notifications
            }
            val dir = directory ?: return
            try {
                java.io.File(dir).mkdirs()
                java.io.File(dir, "notifications.json").writeText(
                    kotlinx.serialization.json.Json.encodeToString(
                        kotlinx.serialization.builtins.ListSerializer(com.welrotra.diagnostics.`NotificationLogEntry$$serializer`),
                        all,
                    ),
                )
            } catch (e: Exception) {
            }
        }
    }
}
