/*
 * Runs one sign-in attempt from Compose state and writes the outcome back into that state. The UI
 * builds a job with its state holders and settings, then calls run() from a coroutine. When
 * isLocal is false, run() hands everything, plus the entered code, to authenticateRemote and
 * stops. Otherwise it registers through ApiClient and reports any failure in statusState and
 * errorMessageState. On success it encodes the credential, saves the session and credential kind
 * when flow is present, updates ApiClient fields, loads a list off the main thread and sets the
 * result states through passwordState.
 */
package app.core

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthFlowJob(
    private val isLocal: Boolean,
    private val settings: AuthSettings,
    private val email: String,
    private val emailState: MutableState<String>,
    private val codeState: MutableState<String>,
    private val flow: PaddingValuesHolder?,
    private val username: String,
    private val request: VisualTransform,
    private val tokenState: MutableState<List<Any?>>,
    private val statusState: MutableState<Boolean>,
    private val accountState: MutableState<String>,
    private val busyFlag: MutableState<Boolean>,
    private val serverState: MutableState<Boolean>,
    private val defaultError: String,
    private val errorMessageState: MutableState<String>,
    private val repository: Navigator,
    private val callback: ActionCallback,
    private val loadingFlag: MutableState<Boolean>,
    private val host: String,
    private val port: String,
    private val path: String,
    private val counter: MutableIntState,
    private val countState: MutableState<Int>,
) {
    suspend fun run() {
        if (!isLocal) {
            authenticateRemote(
                emailState,
                flow,
                email,
                username,
                repository,
                callback,
                statusState,
                loadingFlag,
                accountState,
                busyFlag,
                host,
                port,
                path,
                counter,
                countState,
                errorMessageState,
                codeState.value,
            )
            // Returning here keeps the remote path from also running the local registration below.
            return
        }
        ApiClient.resolveBaseUrl()

        val emailValue = emailState.value
        val serverUrl = if (settings.serverUrl.isBlank()) emailState.value else settings.serverUrl
        val code = codeState.value
        val result = ApiClient.registerWithTelemetry(emailValue, serverUrl, code, email)
        val error = result.exceptionOrNull()
        // On failure statusState goes false and the error's message, or defaultError when it has
        // none, is shown, and nothing is saved.
        if (error != null) {
            statusState.value = false
            val message = error.message
            errorMessageState.value = message ?: defaultError
            return
        }
        // The success value is cast directly, so a null or non-AuthResult value makes the cast
        // throw.
        val auth = result.getOrNull() as AuthResult

        // Encoding runs on the IO dispatcher and run suspends until the credential string returns,
        // so it is ready before the session save.
        val credential: String = withContext(Dispatchers.IO, CredentialEncoder(codeState, null, 4.toByte()))
        if (flow != null) {
            val refreshToken = auth.getRefreshToken()
            val token = auth.getToken()
            val userId = auth.getUserId()
            val baseUrl = ApiClient.getBaseUrl()
            val platform = ServiceLocator.platform
            val mustChangeCredential = auth.isMustChangeCredential()
            val orgCode = auth.getOrgCode()
            val orgId = auth.getOrgId()
            val familyId = auth.getFamilyId()
            val familyExpiresAt = auth.getFamilyExpiresAt()
            val publicId = auth.getPublicId()
            // A blank public id falls back to ApiClient's install id.
            val resolvedPublicId = if (publicId.isBlank()) ApiClient.getInstallId() else publicId
            // The sixth parameter keeps its default value.
            (flow as SessionStore).sessionManager.saveSession(
                refreshToken,
                token,
                credential,
                userId,
                baseUrl,
                email = email,
                username = username,
                platform = platform,
                mustChangeCredential = mustChangeCredential,
                orgCode = orgCode,
                orgId = orgId,
                familyId = familyId,
                familyExpiresAt = familyExpiresAt,
                publicId = resolvedPublicId,
            )
        }

        if (flow != null) {
            // A credential made only of digits is a PIN, anything else a password.
            val enteredCode = codeState.value
            // Example: "4821" passes every character and yields "pin", "48a1" stops at 'a' and
            // yields "password", and an empty code never enters the loop and counts as "pin".
            var index = 0
            val kind: String = run {
                while (index < enteredCode.length) {
                    if (!Character.isDigit(enteredCode[index])) {
                        return@run "password"
                    }
                    index++
                }
                "pin"
            }
            (flow as SessionStore).setCredentialKind(kind)
        }

        ApiClient.loggedIn = auth.isMustChangeCredential()
        ApiClient.sessionId = auth.getRefreshToken()
        ApiClient.deviceId = auth.getOrgId()
        ApiClient.appName = auth.getToken()
        ApiClient.authToken = auth.getUserId()

        // The list loads on the IO dispatcher and reaches passwordState only after the ApiClient
        // fields above are set.
        val list = withContext(Dispatchers.IO, SourceItemsLoader(request, null, 1.toByte()))
        passwordState(list as List<Any?>, auth)
    }

    /**
     * Publishes the loaded list and clears loading on statusState, then picks the next state. A
     * pending result copies the entered code into accountState and raises busyFlag, and any other
     * result sets serverState.
     */
    private fun passwordState(list: List<Any?>, auth: AuthResult) {
        tokenState.value = list
        setLoading(statusState, false)
        if (auth.isPending()) {
            accountState.value = codeState.value
            busyFlag.value = true
        } else {
            serverState.value = true
        }
    }
}
