/*
 * Fills a Compose MutableState for key according to variant. Variant 0 shows
 * FeatureRouter.stateOf(null) first, then swaps in PLAIN_BACKUP entries if there are any. Other
 * variants fetch the user through ApiClient, publish the user itself (variant 1) or its summary,
 * and add the user to the shared UserCache map.
 */
package app.core

import androidx.compose.runtime.MutableState
import java.util.Collections
import java.util.LinkedHashMap

class StateLoader(
    private val variant: Int,
    private val key: String,
    private val state: MutableState<Any>,
) {
    suspend fun load() {
        when (variant) {
            0 -> {
                state.value = FeatureRouter.stateOf(null)
                val cachedConversation = FeatureRouter.PLAIN_BACKUP.fetchEntries(key)
                if (cachedConversation != null) {
                    state.value = FeatureRouter.stateOf(cachedConversation)
                }
            }

            else -> {
                // A blank key or a failed fetch returns early, leaving the state and the cache
                // untouched.
                if (key.isBlank()) return
                val user = ApiClient.fetchUser(key).getOrNull() ?: return
                state.value = if (variant == 1) {
                    user
                } else {
                    user.summary()
                }
                // copy-on-write update of the shared cache
                while (true) {
                    val current = UserCache.users.get()
                    val updated = if (current.isEmpty()) {
                        Collections.singletonMap(key, user)
                    } else {
                        LinkedHashMap(current).apply { put(key, user) }
                    }
                    if (UserCache.users.compareAndSet(current, updated)) break
                }
            }
        }
    }
}
