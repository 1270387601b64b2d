package app.core

/**
 * Counts of messages the user sends, by kind (text, file, media) and group or not: counted by the
 * telemetry buffer (AnalyticsTracker.trackSent), whose next flush uploads them as message_sent.
 */
object MessageEvents {
    @JvmStatic
    fun record(kind: String, isGroup: Boolean) {
        AnalyticsTracker.trackSent(kind, isGroup)
        Analytics.log(Analytics.Level.DEBUG, "message_sent", null, "kind=$kind group=$isGroup")
    }
}
