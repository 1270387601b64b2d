/*
 * Handles an SSO redirect result in one of three ways. A result carrying a code shows a fixed
 * message. A result missing its token or state is ignored. Otherwise the code signs in through
 * ApiClient. After a successful sign-in it saves the session when a saver exists, copies identity
 * fields onto ApiClient, notifies the login handler and runs the completion callback. A failure is
 * turned into one of several injected messages, written to emptyCollector, while settingsKey and
 * selectedId are switched around the network call.
 */
package app.core

import androidx.compose.runtime.MutableState
import java.io.IOException
import app.core.uo1

class AuthResultCollector(
    private val selectedEmoji: String,
    private val settingsKey: MutableState<Boolean>,
    private val emptyCollector: MutableState<String?>,
    private val selectedId: MutableState<Boolean>,
    private val secretType: Base642?,
    private val resultCollector: String,
    private val callClient: String,
    private val loginHandler: LoginHandler?,
    private val localeBundle: () -> Unit,
    private val errorMessage: String,
    private val billingPeriod: String,
    private val suspendedMessage: String,
    private val scope: String,
    private val selectedStateflow: String
) : uo1<SsoRedirectResult> {

    /**
     * Forwards straight to login, so every emitted result takes the same path.
     */
    override suspend fun emit(ssoRedirectResult: SsoRedirectResult) {
        login(ssoRedirectResult)
    }

    suspend fun login(ssoRedirectResult: SsoRedirectResult) {
        // Resetting comes before any early return, so the holder is cleared even for results that
        // are ignored.
        SsoRedirectHolder.instance.reset()
        // A non-null code wins over token and state: selectedEmoji is shown and no sign-in call is
        // made.
        if (ssoRedirectResult.code != null) {
            setFlagState(settingsKey, false)
            emptyCollector.value = selectedEmoji
            return
        }
        // signInWithSso needs both values; if either is missing it returns quietly and leaves
        // every state unchanged.
        if (ssoRedirectResult.token == null || ssoRedirectResult.state == null) {
            return
        }
        setFlagState(settingsKey, true)
        selectedId.value = true
        emptyCollector.value = null
        val signInWithSso = ApiClient.signInWithSso(ssoRedirectResult.token, ssoRedirectResult.state)
        // selectedId is true only while signInWithSso is suspended, whether the call then succeeds
        // or fails.
        selectedId.value = false
        val exceptionOrNull = signInWithSso.exceptionOrNull()
        if (exceptionOrNull == null) {
            // The cast assumes that a result without an exception holds an AuthResult.
            val authResult = signInWithSso.getOrNull() as AuthResult
            setFlagState(settingsKey, false)
            // When installId is blank, deviceId falls back to ApiClient.getDeviceId().
            if (secretType != null) {
                // The sixth parameter keeps its default value.
                (secretType as SessionSaver).messageBuilder.saveSession(
                    authResult.userId,
                    authResult.token,
                    "",
                    authResult.familyId,
                    ApiClient.getInstallId(),
                    resultCollector = resultCollector,
                    callClient = callClient,
                    baseUrl = ServerConfig.baseUrl,
                    isAdmin = authResult.isAdmin,
                    publicId = authResult.publicId,
                    orgId = authResult.orgId,
                    orgName = authResult.orgName,
                    familyExpiresAt = authResult.familyExpiresAt,
                    deviceId = if (authResult.installId.isBlank()) ApiClient.getDeviceId() else authResult.installId
                )
            }
            ApiClient.isAdmin = authResult.isAdmin
            ApiClient.userId = authResult.userId
            ApiClient.orgId = authResult.orgId
            ApiClient.token = authResult.token
            ApiClient.familyId = authResult.familyId
            if (loginHandler != null) {
                loginHandler.onSessionSaved()
            }
            if (loginHandler != null) {
                loginHandler.onLoginFinished()
            }
            localeBundle()
            return
        }
        setFlagState(settingsKey, false)
        val message = exceptionOrNull.message ?: ""
        // Keyword checks ignore case and run in order, so a message such as "suspended:
        // no_account" shows errorMessage. IOException is tested only after no keyword matched. A
        // blank message from any other error shows selectedStateflow; otherwise the raw message is
        // shown.
        if (message.contains("no_account", true)) {
            emptyCollector.value = errorMessage
        } else if (message.contains("verify_failed", true)) {
            emptyCollector.value = billingPeriod
        } else if (message.contains("suspended", true)) {
            emptyCollector.value = suspendedMessage
        } else if (exceptionOrNull is IOException) {
            emptyCollector.value = scope
        } else if (message.isBlank()) {
            emptyCollector.value = selectedStateflow
        } else {
            emptyCollector.value = message
        }
    }
}
