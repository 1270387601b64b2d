/*
 * Checks the two new entries locally, then asks CredentialChangeService and maps each result onto
 * the shared error and loading states. Steps run in this order: mismatch check, service presence
 * check, loading on with the error cleared, then the launched change.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Submit of ChangePasswordDialog: the two new entries must match; then the change runs in
 * [scope] and each refused result shows its message. Success closes the dialog.
 */
class ChangePasswordClick(
    private val pinPolicyMessage: String,
    private val passwordPolicyMessage: String,
    private val mismatchMessage: String,
    private val submitFailedMessage: String,
    private val scope: CoroutineScope,
    private val next: MutableState<String>,
    private val error: MutableState<String?>,
    private val confirm: MutableState<String>,
    private val current: MutableState<String>,
    private val loading: MutableState<Boolean>,
    private val service: CredentialChangeService?,
    private val onDismiss: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        // A mismatch stops here, before the service is called, so loading is never set.
        if (next.value != confirm.value) {
            error.value = mismatchMessage
            return
        }
        // A null service returns silently and leaves any earlier error showing.
        val changer = service ?: return
        loading.value = true
        error.value = null
        scope.launch {
            // current and next are read when the coroutine runs, not at click time.
            val result = changer.changeCredential(current.value, next.value)
            // Cleared before branching, so every result, success included, ends loading.
            loading.value = false
            when (result) {
                CredentialChangeResult.Success -> onDismiss()
                CredentialChangeResult.PinTooShort -> error.value = pinPolicyMessage
                CredentialChangeResult.PasswordTooShort -> error.value = passwordPolicyMessage
                CredentialChangeResult.Unchanged, CredentialChangeResult.Failed -> error.value = submitFailedMessage
            }
        }
    }
}
