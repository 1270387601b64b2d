package app.core

/**
 * Mute deadlines of conversations by id (epoch milliseconds; Long.MAX_VALUE until unmuted), kept in
 * the session preferences under the key SessionManager reads them by.
 */
class EditableStore(private val sessionManager: SessionManager) {
    @Suppress("UNCHECKED_CAST")
    fun snapshot(): Map<String, Long> = sessionManager.mutedConversations as Map<String, Long>

    fun update(map: Map<String, Long>) {
        PreferenceStore(sessionManager.prefs, 0).savePublicKeys(map)
    }
}
