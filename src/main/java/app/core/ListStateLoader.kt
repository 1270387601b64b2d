/*
 * Each load call fetches sessions and writes the outcome into the given states.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.runtime.MutableState

/** Loads the session list into [itemsState], or an error message into [errorState]. */
class ListStateLoader(
    private val itemsState: MutableState<List<SessionInfo>>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {
    suspend fun load() {
        // Loading is cleared on both paths. On failure the previous items are kept, and the
        // localized fallback is used when the error has no message.
        ApiClient.getSessions()
            .onSuccess { list ->
                itemsState.value = list
                loadingState.value = false
            }
            .onFailure { e ->
                errorState.value = e.message ?: Res.string.sessions_load_failed.resolve()
                loadingState.value = false
            }
    }
}
