package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs a check with [session] and [input] off the main thread, then calls the API with the session id and the
 * current [input] value. On success a follow-up step runs with [store] off the main thread; otherwise an
 * error text is written to [errorMessage] and [isBusy] is set to false.
 */
suspend fun sessionRefreshAction(defaultMessage: String, session: PinResult, input: MutableState<String>, errorMessage: MutableState<String>, isBusy: MutableState<Boolean>, store: StoreHandle, fallbackMessage: String) {
    val msgCred = withContext(Dispatchers.IO) {
        LinearSession(session, input)
    }
    // A failed check stops before any API call and shows defaultMessage.
    if (!msgCred) {
        errorMessage.value = defaultMessage
        isBusy.value = false
        return
    }
    val msg = input.value
    val err = ApiClient.instance.deleteAccount(session.sessionId, msg).exceptionOrNull()
    if (err != null) {
        // fallbackMessage is used when the error has no message.
        errorMessage.value = err.message ?: fallbackMessage
        isBusy.value = false
        return
    }
    // This step runs only when the check passed and the API call succeeded.
    withContext(Dispatchers.IO, TaskCoroutine(store, null, 15.toByte()) as suspend CoroutineScope.() -> Any?)
}

/** The check before the account is deleted: [input] is the signed-in account's secret (its key saved at sign-in). */
private fun LinearSession(session: PinResult, input: MutableState<String>): Boolean =
    AppSession.prefs?.getPrefs()?.getString("pin_hash", null) == deriveCredentialKey(input.value)
