package app.core

/** Reports a keyboard seen in use to the security-event queue. */
object KeyboardAudit {
    fun record(info: KeyboardInfo, action: String, blocked: Boolean) {
        EventUploader.trackEvent("THIRD_PARTY_KEYBOARD", if (blocked) "blocked" else action, eventId = "ime=" + info.id)
    }
}
