package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class SessionLoader(
    val source: FocusState2,
    val scope: CoroutineScope,
    val dialogState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val loadingState: MutableState<Boolean>,
    val kind: Byte,
) : suspend CoroutineScope.() -> Unit {

    /**
     * The session is terminated first. If terminateSession throws, no refresh runs.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        ApiClient.terminateSession(source.sessionId())

        // Kind 0 refreshes the sessions list. Every other kind refreshes the devices list.
        when (kind.toInt()) {
            0 -> SessionsScreenActions.refreshSessions(
                dialogState,
                errorState,
                loadingState,
                scope
            )

            else -> DevicesScreenActions.refreshDevices(
                dialogState,
                errorState,
                loadingState,
                scope
            )
        }
    }
}
