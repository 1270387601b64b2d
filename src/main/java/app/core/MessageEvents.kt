package app.core

/** Counts of messages the user sends, by kind (text, file, media) and group or not. */
object MessageEvents {
    @JvmStatic
    fun record(kind: String, isGroup: Boolean) {
        Analytics.log(Analytics.Level.DEBUG, "message_sent", null, "kind=$kind group=$isGroup")
    }
}
