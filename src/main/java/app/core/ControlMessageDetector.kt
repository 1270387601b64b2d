package app.core

/**
 * Control payloads that IncomingMessageHandler does not test one by one: MLS handshakes, group
 * renames, libsignal envelopes, pre-key requests, group E2E frames and a peer's decrypt-failed notice. They are handled by
 * MessageService and never shown as chat messages.
 */
object ControlMessageDetector {
    private val prefixes = listOf(
        "__MLS_WELCOME__:",
        "__MLS_COMMIT__:",
        "__GROUP_RENAME__:",
        "__LSIG__:",
        "__PREKEY_REQ__:",
        "__GRP_E2E__:",
        "__DECRYPT_FAILED__:",
    )

    fun matches(text: String): Boolean = prefixes.any { text.startsWith(it) }
}
