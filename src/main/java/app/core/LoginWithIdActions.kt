package app.core

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalView
import java.io.IOException
import java.security.MessageDigest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// The steps of LoginWithIdScreen that run outside composition: id lookup, PIN or password
// submit, recovery-code reset and single sign-on. Each takes the screen's states and the
// messages the screen resolved, and reports through them.

/** SSO redirects (code and state, or an error) handed back to the sign-in screen: the shared redirect flow that LoginCollector also reads. */
@Suppress("UNCHECKED_CAST")
val LocalSsoCallbacks = staticCompositionLocalOf<Flow<SsoRedirectResult>?> { ThreadPoolHolder.defaultExecutor as Flow<SsoRedirectResult> }

/** The redirect observeSsoCallbacks took in and resumeSsoLogin has not finished yet. */
private val pendingSsoRedirect = MutableStateFlow<SsoRedirectResult?>(null)

/** Drops a redirect that was taken in but not finished (the sign-in screen's reset). */
fun clearPendingSsoRedirect() {
    pendingSsoRedirect.value = null
}

/** Keeps the system autofill service away from this screen's fields while it is shown. */
@Composable
fun DisableAutofill() {
    val view = LocalView.current
    DisposableEffect(view) {
        val previous = view.importantForAutofill
        view.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS
        onDispose { view.importantForAutofill = previous }
    }
}

/**
 * Takes in the redirects of [callbacks] while a sign-on is awaited; each one is left for
 * resumeSsoLogin and flagged in [received]. The collection stops when the effect is disposed.
 */
fun DisposableEffectScope.observeSsoCallbacks(
    callbacks: Flow<SsoRedirectResult>?,
    scope: CoroutineScope,
    awaiting: MutableState<Boolean>,
    received: MutableState<Boolean>,
    inProgress: MutableState<Boolean>,
): DisposableEffectResult {
    val job = callbacks?.let { flow ->
        scope.launch {
            flow.collect { result ->
                if (awaiting.value) {
                    awaiting.value = false
                    inProgress.value = true
                    pendingSsoRedirect.value = result
                    received.value = true
                }
            }
        }
    }
    return onDispose { job?.cancel() }
}

/** Asks the server whether sign-on is offered and under which label (updateCheckCoroutine); config that forces it keeps it on. */
suspend fun loadSsoOptions(
    ssoOnly: Boolean,
    ssoFirst: Boolean,
    ssoAvailable: MutableState<Boolean>,
    ssoLabel: MutableState<String>,
    ssoStatusReady: MutableState<Boolean>,
) = updateCheckCoroutine(ssoOnly, ssoFirst, ssoAvailable, ssoLabel, ssoStatusReady)

/** Starts sign-on: the identity provider's page opens in a Custom Tab (SubmitAction's launchSsoLogin) and its redirect is awaited. */
suspend fun beginSsoSignIn(
    inProgress: MutableState<Boolean>,
    error: MutableState<String?>,
    startMessage: String,
    awaiting: MutableState<Boolean>,
    networkMessage: String,
) {
    inProgress.value = true
    error.value = null
    coroutineScope { SubmitAction(startMessage, inProgress, error, awaiting, networkMessage, 5).invoke(this) }
}

/**
 * Waits, for as long as the screen is shown, for a sign-on redirect, then signs in with it. A
 * failed or refused sign-on shows the matching message and leaves the session untouched.
 */
suspend fun resumeSsoLogin(
    ssoFailedMessage: String,
    ssoInProgress: MutableState<Boolean>,
    error: MutableState<String?>,
    ssoCallbackReceived: MutableState<Boolean>,
    sessionStore: SessionStore?,
    organizationId: String,
    organizationName: String,
    loginListener: LoginListener?,
    onSuccess: () -> Unit,
    ssoCancelledMessage: String,
    ssoUnknownUserMessage: String,
    ssoExpiredMessage: String,
    ssoNetworkMessage: String,
    ssoDisabledMessage: String,
) {
    val redirect = pendingSsoRedirect.filterNotNull().first()
    pendingSsoRedirect.value = null
    ssoCallbackReceived.value = false
    val code = redirect.code
    val state = redirect.state
    if (redirect.error != null || code == null || state == null) {
        ssoInProgress.value = false
        error.value = if (redirect.error == "access_denied") ssoCancelledMessage else ssoFailedMessage
        return
    }
    val result = ApiClient.signInWithSso(code, state)
    val auth = result.getOrElse { failure ->
        ssoInProgress.value = false
        error.value = when {
            failure is IOException -> ssoNetworkMessage
            (failure as? ErrorCodeException)?.code == 404 -> ssoUnknownUserMessage
            (failure as? ErrorCodeException)?.code == 403 -> ssoDisabledMessage
            (failure as? ErrorCodeException)?.code == 401 -> ssoExpiredMessage
            else -> ssoFailedMessage
        }
        return
    }
    sessionStore?.saveSession(
        accessToken = auth.token,
        refreshToken = auth.refreshToken,
        credentialKey = "",
        userId = auth.userId,
        deviceName = ApiClient.deviceName(),
        organizationId = organizationId,
        organizationName = organizationName,
        platform = AppSession.platformName,
        isAdmin = auth.isAdmin,
        organizationSlug = auth.orgCode,
        displayName = auth.displayName,
        role = if (auth.isAdmin) "admin" else "member",
        expiresAt = 0L,
        serverUrl = ApiClient.resolveBaseUrl(),
    )
    ApiClient.isAdmin = auth.isAdmin
    ApiClient.authToken = auth.token
    ApiClient.displayName = auth.displayName
    ApiClient.refreshToken = auth.refreshToken
    ApiClient.userId = auth.userId
    loginListener?.beforeLoginComplete()
    ssoInProgress.value = false
    loginListener?.afterLoginComplete()
    onSuccess()
}

/**
 * Step 1: checks the typed id and asks the server for its account. A known id moves the form to
 * step 2 with empty PIN fields; an unknown one shows "not found", any other failure "lookup failed".
 */
suspend fun lookUpUserId(
    userId: MutableState<String>,
    userIdRequiredMessage: String,
    userIdInvalidMessage: String,
    error: MutableState<String?>,
    checkingId: MutableState<Boolean>,
    accountNotFoundMessage: String,
    accountStatus: MutableState<AccountStatus?>,
    pin: MutableState<String>,
    confirmPin: MutableState<String>,
    step: MutableIntState,
    lookupFailedMessage: String,
) {
    val id = userId.value.trim()
    when {
        id.isEmpty() -> error.value = userIdRequiredMessage
        !loginIdPattern.matches(id) -> error.value = userIdInvalidMessage
        else -> {
            checkingId.value = true
            error.value = null
            val result = ApiClient.fetchAccountStatus(id)
            checkingId.value = false
            result.onSuccess { status ->
                userId.value = id
                accountStatus.value = status
                pin.value = ""
                confirmPin.value = ""
                step.intValue = 2
            }.onFailure { failure ->
                error.value = if ((failure as? ErrorCodeException)?.code == 404) accountNotFoundMessage else lookupFailedMessage
            }
        }
    }
}

/** The shortest PIN policy allows: the policy's minimum, never below 6. */
private fun minimumPinLength(): Int =
    (FlagSourceProvider.current()?.getInt(SecurityPolicies.pinMinLength) ?: 6).coerceAtLeast(6)

/**
 * Step 2: checks the secret and signs in with it. An account without any secret first gets the
 * PIN as its new one (confirmed twice) and is shown its recovery codes before onSuccess.
 */
suspend fun submitPin(
    isPassword: Boolean,
    pinLengthHint: String,
    pinLengthError: String,
    needsNewPin: Boolean,
    pinMismatchMessage: String,
    pin: MutableState<String>,
    error: MutableState<String?>,
    confirmPin: MutableState<String>,
    submitting: MutableState<Boolean>,
    account: AccountStatus,
    organizationId: String,
    userId: MutableState<String>,
    sessionStore: SessionStore?,
    organizationName: String,
    credentialService: CredentialService?,
    recoveryCodes: MutableState<List<String>>,
    currentSecret: MutableState<String>,
    showChangeCredential: MutableState<Boolean>,
    showRecoveryCodes: MutableState<Boolean>,
    showResetDialog: MutableState<Boolean>,
    pinSetupErrorMessage: String,
    loginListener: LoginListener?,
    onSuccess: () -> Unit,
    resetSuggested: MutableState<Boolean>,
    ssoRequiredMessage: String,
    invalidCredentialsMessage: String,
    genericErrorMessage: String,
    failedAttempts: MutableIntState,
    usePassword: MutableState<Boolean>,
) {
    val secret = pin.value
    if ((!isPassword || needsNewPin) && secret.length < minimumPinLength()) {
        error.value = if (needsNewPin) pinLengthHint else pinLengthError
        return
    }
    if (needsNewPin && secret != confirmPin.value) {
        error.value = pinMismatchMessage
        return
    }
    submitting.value = true
    error.value = null
    var afterLogin = onSuccess
    if (needsNewPin) {
        val codes = credentialService?.createPin(userId.value, secret)?.getOrNull()
        if (codes == null) {
            submitting.value = false
            error.value = pinSetupErrorMessage
            return
        }
        recoveryCodes.value = codes
        // The codes are shown once; closing their dialog finishes the sign-in.
        if (codes.isNotEmpty()) afterLogin = { showRecoveryCodes.value = true }
    }
    val ssoRequired = mutableStateOf(false)
    submitLogin(
        userId, sessionStore, organizationId, organizationName, loginListener, afterLogin, submitting,
        ssoRequired, currentSecret, showChangeCredential, ssoRequiredMessage, invalidCredentialsMessage,
        genericErrorMessage, failedAttempts, resetSuggested, error, secret,
    )
    // An account that must use single sign-on goes back to the sign-on button.
    if (ssoRequired.value) usePassword.value = false
}

/**
 * The reset dialog's confirm: checks id, recovery code and new PIN, replaces the PIN on the
 * server and signs in with the new one. Runs in [scope]; the dialog closes on success.
 */
fun confirmCredentialReset(
    failedAttempts: MutableIntState,
    resetCode: MutableState<String>,
    resetPin: MutableState<String>,
    resetConfirm: MutableState<String>,
    error: MutableState<String?>,
    showResetDialog: MutableState<Boolean>,
    submitting: MutableState<Boolean>,
    userId: MutableState<String>,
    currentSecret: MutableState<String>,
    showChangeCredential: MutableState<Boolean>,
    resetSuggested: MutableState<Boolean>,
    resetCodeRequiredMessage: String,
    pinLengthHint: String,
    pinLengthError: String,
    pinMismatchMessage: String,
    userIdRequiredMessage: String,
    userIdInvalidMessage: String,
    organizationId: String,
    organizationName: String,
    ssoRequiredMessage: String,
    invalidCredentialsMessage: String,
    genericErrorMessage: String,
    resetFailedMessage: String,
    scope: CoroutineScope,
    sessionStore: SessionStore?,
    onSuccess: () -> Unit,
    loginListener: LoginListener?,
) {
    val id = userId.value.trim()
    val code = resetCode.value.trim()
    val newPin = resetPin.value
    error.value = when {
        id.isEmpty() -> userIdRequiredMessage
        !loginIdPattern.matches(id) -> userIdInvalidMessage
        code.isEmpty() -> resetCodeRequiredMessage
        newPin.length < minimumPinLength() -> pinLengthError
        newPin != resetConfirm.value -> pinMismatchMessage
        else -> null
    }
    if (error.value != null) return
    submitting.value = true
    scope.launch {
        val reset = AppSession.credentialService?.resetWithRecoveryCode(id, code, newPin)
        if (reset == null || reset.isFailure) {
            submitting.value = false
            error.value = reset?.exceptionOrNull()?.message ?: resetFailedMessage
            return@launch
        }
        showResetDialog.value = false
        failedAttempts.intValue = 0
        userId.value = id
        submitLogin(
            userId, sessionStore, organizationId, organizationName, loginListener, onSuccess, submitting,
            mutableStateOf(false), currentSecret, showChangeCredential, ssoRequiredMessage,
            invalidCredentialsMessage, genericErrorMessage, failedAttempts, resetSuggested, error, newPin,
        )
    }
}

/** Done on the recovery-codes dialog: the codes are not shown again and the sign-in finishes. */
fun closeRecoveryCodes(
    loginListener: LoginListener?,
    onSuccess: () -> Unit,
    showRecoveryCodes: MutableState<Boolean>,
) {
    showRecoveryCodes.value = false
    onSuccess()
}

/** The key saved with the session in place of the secret: the SHA-256 of the secret, in hex. */
fun deriveCredentialKey(secret: String): String =
    MessageDigest.getInstance("SHA-256").digest(secret.toByteArray()).joinToString("") { "%02x".format(it) }
