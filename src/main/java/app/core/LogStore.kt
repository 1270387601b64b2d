package app.core

/** Log of shown notifications, kept in notifications.json under [directory]. */
class LogStore {
    companion object {
        /** Directory of the saved log; set by the Application at startup. */
        @JvmField
        @Volatile
        var directory: String? = null
    }
}
