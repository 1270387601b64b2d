package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SessionLoader(
    val source: SessionInfo,
    val scope: CoroutineScope,
    val dialogState: MutableState<Boolean>,
    val errorState: MutableState<String?>,
    val loadingState: MutableState<List<SessionInfo>>,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form ActionTask builds: the same values, then (continuation, kind). */
    constructor(source: SessionInfo, scope: CoroutineScope, dialogState: MutableState<Boolean>, errorState: MutableState<String?>, loadingState: MutableState<List<SessionInfo>>, completion: Continuation<*>?, kind: Byte) :
        this(source, scope, dialogState, errorState, loadingState, kind)

    /**
     * The session is terminated first. If terminateSession throws, no refresh runs.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        ApiClient.terminateSession(source.token)

        // Kind 0 refreshes the sessions list. Every other kind refreshes the devices list, which is
        // the same list of signed-in sessions.
        when (kind.toInt()) {
            0 -> refreshSessions(
                dialogState,
                errorState,
                loadingState,
                scope
            )

            else -> refreshSessions(
                dialogState,
                errorState,
                loadingState,
                scope
            )
        }
    }
}
