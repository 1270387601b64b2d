package app.core

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Presence of other users as polls and the relay report it, keyed by user id. [source] in each
 * [PresenceState] says which update wrote it (2 a user poll, 5 the stale-entry sweep, 6 socket down).
 */
class PresenceStore(val clock: () -> Long = { System.currentTimeMillis() }) {

    val state = MutableStateFlow<Map<String, PresenceState>>(emptyMap())

    /** True for the signed-in user: a poll never records the own presence. */
    fun isAllowedPolicyValue(userId: String): Boolean = userId == ApiClient.getUserId()

    /** Records [online] for [userId]; a null [lastSeenEpochMs] keeps the last-seen time already stored. */
    fun upsertPresence(userId: String, online: Boolean, lastSeenEpochMs: Long?, source: Int) {
        val now = clock()
        state.update { current ->
            val lastSeen = lastSeenEpochMs ?: current[userId]?.lastSeenEpochMs ?: 0L
            current + (userId to PresenceState(online, lastSeen, now, source))
        }
    }

    /** Drops offline entries not updated for a day. */
    fun cleanup() {
        val cutoff = clock() - 86_400_000L
        state.update { current -> current.filterValues { it.online || it.updatedAtEpochMs >= cutoff } }
    }
}
