package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The PIN setup screen's verify step (MessageInputAction kind 1): sets the account's PIN to [pin]
 * with [recoveryCode] through [authManager]. Success unlocks and runs [onVerified]; a failure
 * counts an attempt and shows [failureMessage]. [busy] ends either way.
 */
class PinVerifyTask(
    private val pin: MutableState<String>,
    private val recoveryCode: String,
    private val authManager: CredentialService,
    private val verifyMessage: String,
    private val failureMessage: String,
    private val sessionStore: SessionStore,
    private val onVerified: () -> Any?,
    private val attempts: MutableState<Int>,
    private val busy: MutableState<Boolean>,
    private val lockout: MutableState<Any?>,
    private val unlocked: MutableState<Boolean>,
    private val emptyPinError: String,
    private val error: MutableState<String?>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val accountId = sessionStore.currentProfile()?.accountId
        val result = if (accountId == null) null else authManager.resetWithRecoveryCode(accountId, recoveryCode, pin.value)
        busy.value = false
        if (result != null && result.isSuccess) {
            attempts.value = 0
            unlocked.value = true
            onVerified()
        } else {
            attempts.value = attempts.value + 1
            error.value = result?.exceptionOrNull()?.message ?: failureMessage
        }
    }
}
