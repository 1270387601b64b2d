package app.core

/** What the incoming-call screen shows: nothing, or the ringing call. */
sealed class CallUiState {
    object Idle : CallUiState()

    data class Ringing(
        val callId: String,
        val callerId: String,
        val callerName: String,
        val callerDetail: String,
        val isVideo: Boolean,
    ) : CallUiState()
}
