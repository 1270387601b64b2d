package app.core

import androidx.compose.runtime.MutableState
import app.core.ScreenStateHelpers.setFlag
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector

class LoginCollector(
    val email: String,
    val loginAttempted: MutableState<Boolean>,
    val emailError: MutableState<String?>,
    val tenantSubmitting: MutableState<Boolean>,
    val attemptSsoLogin: Any?,
    val finishSsoIfReady: Any?,
    val onSsoAuthenticated: (
        tenantId: String,
        tenantName: String,
        tenantCode: String?
    ) -> Unit,
    val userFacingError: String,
    val otpAuthFailedMessage: String,
    val accountSuspendedMessage: String,
    val networkFailureMessage: String,
    val loginFailedMessage: String,
) : FlowCollector<SsoRedirectResult> {
    override suspend fun emit(value: SsoRedirectResult) {
        login(value)
    }

    suspend fun login(result: SsoRedirectResult) {
                            ThreadPoolHolder.defaultExecutor.resetReplayCache()
                            // A redirect error shows the email in the error field instead of a
                            // message.
                            if (result.error != null) {
                                setFlag(loginAttempted, false)
                                emailError.value = email
                            } else {
                                // With no error and only one of code and state present, nothing
                                // beyond the executor clear happens, and both flags keep their
                                // earlier values.
                                if (result.code != null && result.state != null) {
                                    setFlag(loginAttempted, true)
                                    tenantSubmitting.value = true
                                    emailError.value = null
                                    val signInResult = ApiClient.signInWithSso(result.code, result.state)
                                    tenantSubmitting.value = false
                                    val error = signInResult.exceptionOrNull()
                                    if (error == null) {
                                        // The error is null here, so getOrThrow returns the
                                        // account instead of throwing.
                                        val account = signInResult.getOrThrow()
                                        setFlag(loginAttempted, false)
                                        val tenantId = account.orgId
                                        val tenantName = account.orgName
                                        var tenantCode: String? = account.orgCode
                                        // A blank tenant code from the account falls back to the
                                        // code already held by ServiceLocator. That value is then
                                        // saved and written back below.
                                        if (StringUtils2.isBlank(tenantCode)) {
                                            tenantCode = ServiceLocator.tenantCode
                                        }
                                        if (attemptSsoLogin != null) {
                                            val userId = account.userId
                                            val displayName = account.displayName
                                            val token = account.token
                                            val baseUrl = ApiClient.resolveBaseUrl()
                                            val isAdmin = account.isAdmin
                                            val refreshToken = account.refreshToken
                                            val publicId = account.publicId
                                            val familyId = account.familyId
                                            val familyExpiresAt = account.familyExpiresAt
                                            val installId = account.installId
                                            // The install id from the account is preferred, and
                                            // the client's own id is used only when it is blank.
                                            val resolvedInstallId =
                                                if (StringUtils2.isBlank(installId)) ApiClient.getInstallId() else installId
                                            // The session is persisted only when a PinListener was
                                            // supplied. The global AuthClient fields below are set
                                            // either way.
                                            SessionManager.saveSessionDefaults(
                                                (attemptSsoLogin as PinListener).store,
                                                userId,
                                                displayName,
                                                "",
                                                token,
                                                baseUrl,
                                                null,
                                                tenantId,
                                                tenantName,
                                                tenantCode,
                                                isAdmin,
                                                refreshToken,
                                                publicId,
                                                familyId,
                                                familyExpiresAt,
                                                resolvedInstallId,
                                                0
                                            )
                                        }
                                        ServiceLocator.tenantCode = tenantCode
                                        ApiClient.isAdmin = account.isAdmin
                                        ApiClient.sessionId = account.userId
                                        ApiClient.deviceId = account.publicId
                                        ApiClient.appName = account.displayName
                                        ApiClient.authToken = account.token
                                        // Reconnect runs before the sync request, so the sync goes
                                        // out on the connection opened with the new token set just
                                        // above.
                                        if (finishSsoIfReady != null) {
                                            (finishSsoIfReady as ServiceReconnector).reconnect()
                                        }
                                        if (finishSsoIfReady != null) {
                                            (finishSsoIfReady as ServiceReconnector).requestSync()
                                        }
                                        // The callback runs last, after the session, globals and
                                        // reconnect are in place, so its receiver sees the
                                        // signed-in state.
                                        onSsoAuthenticated(tenantId, tenantName, tenantCode)
                                    } else {
                                        setFlag(loginAttempted, false)
                                        val message: String? = error.message
                                        val messageText: String
                                        if (message == null) {
                                            messageText = ""
                                        } else {
                                            messageText = message
                                        }
                                        // Map known server error codes to user-facing texts
                                        val errorText: String
                                        // Checks run in a fixed order, so "no_account" wins over
                                        // "verify_failed", which wins over "suspended". A message
                                        // holding several keys gets the earliest one's text.
                                        if (!StringUtils2.contains(
                                                messageText,
                                                "no_account",
                                                true
                                            )
                                        ) {
                                            if (StringUtils2.contains(
                                                    messageText,
                                                    "verify_failed",
                                                    true
                                                )
                                            ) {
                                                errorText = otpAuthFailedMessage
                                            } else {
                                                if (StringUtils2.contains(
                                                        messageText,
                                                        "suspended",
                                                        true
                                                    )
                                                ) {
                                                    errorText = accountSuspendedMessage
                                                } else {
                                                    // The exception type is checked only after the
                                                    // keyword checks, so an IOException whose message
                                                    // holds a keyword still shows that keyword's text.
                                                    if (error is IOException) {
                                                        errorText = networkFailureMessage
                                                    } else {
                                                        // A null message was turned into "" above, so both
                                                        // null and blank messages end up with the generic
                                                        // login-failed text.
                                                        if (StringUtils2.isBlank(messageText)) errorText =
                                                            loginFailedMessage else errorText = messageText
                                                    }
                                                }
                                            }
                                        } else {
                                            errorText = userFacingError
                                        }
                                        emailError.value = errorText
                                    }
                                }
                            }
                        
    }

}
