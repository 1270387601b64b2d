/*
 * Runs one of three jobs chosen by kind: 0 loops forever, spawning a kind-2 refresh every ten
 * seconds; 1 marks name deleted in the message store; any other value fetches the user by name and
 * writes their presence.
 */
package app.core

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PollingTask(private val kind: Int, private val owner: ChatViewModel, private val name: String) {
    suspend fun run() {
        when (kind) {
            0 -> {
                // Refreshes the user every ten seconds until cancelled
                while (true) {
                    // Each refresh is launched rather than awaited, so a slow fetch can overlap
                    // the next one and the ten-second pace holds.
                    owner.viewModelScope.launch {
                        PollingTask(2, owner, name).run()
                    }
                    delay(10_000)
                }
            }
            1 -> owner.messageStore.markDeleted(name)
            else -> {
                val response = ApiClient.instance.fetchUser(name)
                // A failed fetch leaves presence unchanged.
                if (response.isSuccess) {
                    val user = response.getOrThrow()
                    val userId = user.userId
                    if (!userId.isBlank() && !owner.presenceStore.isAllowedPolicyValue(userId)) {
                        // A lastSeen of zero or below is stored as null.
                        val lastSeen = user.lastSeen
                        owner.presenceStore.upsertPresence(
                            userId,
                            user.isOnline,
                            if (lastSeen > 0) lastSeen else null,
                            2,
                        )
                    }
                }
            }
        }
    }
}
