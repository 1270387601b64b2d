package app.core

/** Log of incoming frames or messages dropped before they reach the UI. */
object WsDropLog {
    /** [reason] is the drop code of the caller (24: text that still looks encrypted). */
    fun logUiRejection(reason: Int, messageId: String) {
        Analytics.log(Analytics.Level.WARN, "ui_rejection", null, "reason=$reason id=" + Analytics.redact(messageId))
    }
}
