package app.core

import androidx.compose.runtime.MutableState

/** Loads the session list into [itemsState], or an error message into [errorState]. */
class ListStateLoader(
    private val itemsState: MutableState<List<RoomSession>>,
    private val loadingState: MutableState<Boolean>,
    private val errorState: MutableState<String?>,
) {
    /**
     * Both paths clear loadingState. Success leaves errorState untouched, and failure leaves
     * itemsState untouched.
     */
    suspend fun load() {
        ApiClient.getSessions()
            .onSuccess { list ->
                itemsState.value = list
                loadingState.value = false
            }
            .onFailure { e ->
                errorState.value = e.message ?: StringResources3.sessionsLoadFailed.resolve()
                loadingState.value = false
            }
    }
}
