package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Submits the entered credentials; on failure shows the error message, on success updates the
 * stored credential and its type ("pin" when all digits, else "password") and calls [onDone].
 */
class LoginSubmitAction(
    private val usernameState: MutableState<String>,
    private val pinState: MutableState<String>,
    private val session: ConnectionStarter?,
    private val onDone: () -> Unit,
    private val busyState: MutableState<Boolean>,
    private val messageState: MutableState<String>
) {

    suspend fun run() {
        val username = usernameState.value
        val pin = pinState.value
        // The credential is changed remotely first; local storage is touched only after success.
        val result = ApiClient.changeCredential(username, pin)
        val error = result.exceptionOrNull()
        if (error != null) {
            messageState.value = error.message ?: getString(LocalizedStrings.unknownError)
            // Clears the busy flag before returning so the form can be submitted again.
            busyState.value = false
            return
        }
        if (session != null) {
            val stored = session.storedCredential()
            // Only replaces an existing stored credential; none is created here.
            if (stored != null) {
                // Hashing runs on the IO dispatcher to keep it off the caller's thread.
                val derived = withContext(Dispatchers.IO) { derivePinHash(pin) }
                session.saveCredential(stored.withValue(derived))
            }
            // Empty input also counts as all digits and is saved as "pin".
            session.setCredentialType(if (pin.all { it.isDigit() }) "pin" else "password")
        }
        busyState.value = false
        onDone()
    }
}
