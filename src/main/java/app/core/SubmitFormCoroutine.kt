/*
 * Runs one sign-in attempt with the values currently in the code, username and password fields,
 * then either reports the failure or passes everything on to finishSetup. isLoading is cleared
 * here only on failure; on success the flag is left to finishSetup, which receives it.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/** Signs in with the entered credentials; on failure clears the loading flag and shows the error,
 *  otherwise continues with the setup flow. */
class SubmitFormCoroutine(
    private val serverUrl: String,
    private val code: MutableState<String>,
    private val username: MutableState<String>,
    private val password: MutableState<String>,
    private val viewModel: AppViewModel,
    private val code2: String,
    private val password2: String,
    private val type: InputState,
    private val onComplete: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val resetDialogOpen: MutableState<Boolean>,
    private val code3: String,
    private val username2: String,
    private val password3: String,
    private val newPassword: MutableIntState,
    private val snackbar: MutableState<Any?>,
    private val errorMessage: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Field values are read once when the call starts, so edits made during sign-in do not
        // change this attempt.
        val result = SessionManager.signIn(code.value, username.value, password.value)
        if (result.isFailure) {
            isLoading.value = false
            // The exception's message is shown when there is one; otherwise serverUrl is stored as
            // the error text.
            errorMessage.value = result.exceptionOrNull()?.message ?: serverUrl
        } else {
            // The current password text is passed alongside the state objects and all the
            // remaining form values.
            finishSetup(
                code, viewModel, code2, password2, type, onComplete, isLoading, message, messageIsError,
                resetDialogOpen, code3, username2, password3, newPassword, snackbar, errorMessage, password.value
            )
        }
    }
}
