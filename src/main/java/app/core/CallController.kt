package app.core

/** Call actions started outside the call screens, e.g. from a notification. */
object CallController {
    /** Addresses of the call servers, as the last server fetch gave them. */
    val serverAddresses = kotlinx.coroutines.flow.MutableStateFlow<List<String>>(emptyList())

    /** Answers [callId] on the session's call manager; does nothing before it exists. */
    suspend fun acceptCall(callId: String) {
        AppSession.callManager?.acceptCall(callId)
    }
}
