package app.core

import com.welrotra.crypto.CryptoProvider
import com.welrotra.crypto.media.MediaEncryptionResult
import com.welrotra.network.`ApiClient$GroupCallCreateResponse$$serializer`
import com.welrotra.network.`ApiClient$SsoEnabledWire$$serializer`
import com.welrotra.network.`PreKeyBundleResponse$$serializer`
import com.welrotra.network.`PresenceEvent$$serializer`
import com.welrotra.network.`RelayMessage$$serializer`
import com.welrotra.network.`ServerUser$$serializer`
import com.welrotra.network.`SessionInfo$$serializer`
import com.welrotra.network.`TypingEvent$$serializer`
import com.welrotra.network.`VersionInfo$$serializer`
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.engine.okhttp.OkHttpConfig
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.statement.HttpResponse
import io.ktor.client.statement.bodyAsBytes
import io.ktor.client.statement.bodyAsText
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.content.TextContent
import io.ktor.http.encodeURLPathPart
import io.ktor.http.isSuccess
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import okhttp3.Request

/**
 * The app's client for its server: the REST calls under /api and the websocket relay at /ws.
 * Everything goes to [baseUrl], which comes from the saved server config or the app config.
 * The table of calls is kept in notes/api.md.
 */
object ApiClient {
    @JvmField
    val instance: ApiClient = this

    /** Shared JSON settings for every client and for the relay frames. */
    @JvmField
    val json2: Json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
        encodeDefaults = true
        isLenient = true
    }

    @JvmField
    val cryptoProvider: Lazy<CryptoProvider> = lazy { StringProvider(11).invoke() as CryptoProvider }

    /** The REST client: signing, auto session refresh and JSON, as StringProvider kind 14 builds it. */
    private var http: HttpClient? = null

    /** The relay client: WebSockets with a 15 s ping over the pinned OkHttp engine. */
    private val socketClient: Lazy<HttpClient> = lazy {
        HttpClient(OkHttp) { DispatchingAction(9).invoke(this as io.ktor.client.HttpClientConfig<OkHttpConfig>) }
    }

    /** Runs the fire-and-forget work: queued requests and closing the socket. */
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Server and session state
    @JvmField var baseUrl: String = ""
    @JvmField var fallbackUrl: String? = null
    @JvmField var connectionMode: Any? = null
    @JvmField var relayUrl: String? = null
    @JvmField var relaySettings: Any? = null
    @JvmField var userId: String? = null
    /** [userId] under the name the saved-session restore and the sign-in steps write it. */
    var sessionId: String? get() = userId; set(value) { userId = value }
    @JvmField var authToken: String? = null
    @JvmField var refreshToken: String? = null
    @JvmField var tokenExpiresAt: Long = 0L
    @JvmField var displayName: String? = null
    /** [displayName] under the name the saved-session restore, the sign-in steps and the mention check use. */
    var appName: String? get() = displayName; set(value) { displayName = value }
    @JvmField var username: String? = null
    @JvmField var deviceLabel: String? = null
    @JvmField var deviceId: String? = null
    @JvmField var deviceToken: String? = null
    @JvmField var deviceType: String? = null
    @JvmField var installId: String = ""
    @JvmField var orgId: String? = null
    @JvmField var familyId: String? = null
    @JvmField var familyExpiresAt: Long = 0L
    @JvmField var isAdmin: Boolean = false
    @JvmField var loggedIn: Boolean = false
    @JvmField var isAuthenticated: Boolean = false
    @JvmField var cachedSession: Any? = null
    @JvmField var cachedSessionAt: Long = 0L
    @JvmField var currentSession: Any? = null
    @JvmField var connectionMonitor: Any? = null

    // Hooks set by AppSession.initialize
    @JvmField var deviceProfileProvider: (() -> DeviceProfile)? = null
    @JvmField var unauthorizedHandler: Function0<Any?>? = null
    @JvmField var retryPolicy: Any? = null
    @JvmField var recoveryProvider: Any? = null
    @JvmField var networkStateProvider: Function0<Any?>? = null
    @JvmField var appVersionProvider: Function0<Any?>? = null
    @JvmField var deviceIdProvider: Function0<Any?>? = null
    @JvmField var tokenProvider: Function0<Any?>? = null
    @JvmField var refreshTokenProvider: Function0<Any?>? = null
    @JvmField var logoutHandler: Function0<Any?>? = null

    // The relay
    @JvmField var webSocketSession: DefaultClientWebSocketSession? = null
    @JvmField val connectedState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField val socketReadyRef: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /** Decrypted relay records addressed to this user, as MessageService accepts them. */
    @JvmField val incomingMessages: MutableSharedFlow<CallRecord> = MutableSharedFlow(extraBufferCapacity = 64)
    /** Every relay frame as (from, conversationId, payload), before decryption. */
    @JvmField val directFrames: MutableSharedFlow<Triple<String, String, String>> = MutableSharedFlow(extraBufferCapacity = 64)
    /** Peer ids with a session proof or a group lookup in flight; SessionRecoveryTask drops them again. */
    @JvmField val deviceProofHolder: MutableStateFlow<Set<*>> = MutableStateFlow(emptySet<String>())
    @JvmField val groupCache: MutableStateFlow<Set<*>> = MutableStateFlow(emptySet<String>())
    /** Last known presence of each user, keyed by user id. */
    @JvmField val presence: MutableStateFlow<Map<String, PresenceUpdate>> = MutableStateFlow(emptyMap())

    @JvmStatic fun getUserId(): String? = userId

    /** The install's device id: the one set at sign-in, else the device's own. */
    @JvmStatic fun getDeviceId(): String =
        deviceId?.takeIf { it.isNotBlank() } ?: (deviceIdProvider?.invoke() as String?).orEmpty()

    @JvmStatic fun getInstallId(): String = installId.ifBlank { getDeviceId() }

    @JvmStatic fun getDisplayName(): String? = displayName

    /** Device name sent with a new session. */
    fun deviceName(): String = android.os.Build.MODEL ?: "Android"

    val appVersionCode: Int
        get() = (appVersionProvider?.invoke() as Number?)?.toInt() ?: (AppConfigHolder.config?.appVersionCode ?: 0)

    /** The certificate pins for the server host, primary first. */
    @JvmStatic fun getEnabledFeatures(): ArrayList<String> {
        val config = AppConfigHolder.config ?: return ArrayList()
        val pins = ArrayList<String>()
        for (pin in listOf(config.certPinPrimary, config.certPinBackup)) {
            if (!pin.isNullOrBlank()) pins.add(pin)
        }
        return pins
    }

    /** Fills [baseUrl] from the app config when nothing was saved, and returns it. */
    fun resolveBaseUrl(): String {
        if (baseUrl.isBlank()) {
            baseUrl = AppConfigHolder.config?.serverUrl.orEmpty()
        }
        return baseUrl
    }

    fun ensureInitialized() {
        resolveBaseUrl()
        if (authToken.isNullOrBlank()) authToken = tokenProvider?.invoke() as String?
        if (refreshToken.isNullOrBlank()) refreshToken = refreshTokenProvider?.invoke() as String?
        // The start registers the stored session's user id under this name (StringProvider kind 27).
        if (userId.isNullOrBlank()) userId = unauthorizedHandler?.invoke() as String?
    }

    /** Waits up to ten seconds for a base URL; a call made after that fails on the missing URL. */
    suspend fun awaitReady() {
        kotlinx.coroutines.withTimeoutOrNull(10_000L) {
            while (resolveBaseUrl().isBlank()) kotlinx.coroutines.delay(100)
        }
    }

    suspend fun awaitConnected() {
        connectedState.first { it }
    }

    // ---- HTTP ----

    private fun client(): HttpClient = http
        ?: (StringProvider(14).invoke() as HttpClient?)?.also { http = it }
        ?: throw IllegalStateException("AppConfig.install(...) must be called from the platform entry point before any network use")

    private fun url(path: String): String {
        val base = resolveBaseUrl().trimEnd('/')
        if (base.isBlank()) throw IllegalStateException("No server URL configured")
        return base + path
    }

    private suspend fun send(method: HttpMethod, path: String, token: String? = authToken, build: HttpRequestBuilder.() -> Unit = {}): HttpResponse {
        val response = client().request(url(path)) {
            this.method = method
            if (!token.isNullOrBlank()) header(HttpHeaders.Authorization, "Bearer $token")
            build(this)
        }
        if (!response.status.isSuccess()) {
            val text = runCatching { response.bodyAsText() }.getOrDefault("")
            val message = runCatching { json2.parseToJsonElement(text).jsonObject["error"]?.jsonPrimitive?.contentOrNull }.getOrNull()
            throw ErrorCodeException(response.status.value, message ?: text.ifBlank { response.status.description })
        }
        return response
    }

    private suspend fun getJson(path: String, token: String? = authToken): JsonElement =
        json2.parseToJsonElement(send(HttpMethod.Get, path, token).bodyAsText().ifBlank { "{}" })

    private suspend fun postJson(path: String, body: JsonElement, method: HttpMethod = HttpMethod.Post, token: String? = authToken): JsonElement {
        val response = send(method, path, token) { setBody(TextContent(body.toString(), ContentType.Application.Json)) }
        return json2.parseToJsonElement(response.bodyAsText().ifBlank { "{}" })
    }

    private suspend fun postBytes(path: String, bytes: ByteArray): JsonElement {
        val response = send(HttpMethod.Post, path) { setBody(ByteArrayContent(bytes, ContentType.Application.OctetStream)) }
        return json2.parseToJsonElement(response.bodyAsText().ifBlank { "{}" })
    }

    private fun <T> decode(serializer: KSerializer<T>, element: JsonElement): T = json2.decodeFromJsonElement(serializer, element)

    private fun String.seg(): String = encodeURLPathPart()

    private fun JsonElement.str(key: String): String = (this as? JsonObject)?.get(key)?.jsonPrimitive?.contentOrNull.orEmpty()

    /** A JSON object as a plain map: primitives become strings, arrays comma-joined strings. */
    private fun JsonElement.toPlainMap(): Map<String, Any> {
        val out = LinkedHashMap<String, Any>()
        for ((key, value) in jsonObject) {
            when (value) {
                is JsonNull -> {}
                is JsonPrimitive -> out[key] = value.contentOrNull ?: ""
                is JsonArray -> out[key] = value.joinToString(",") { (it as? JsonPrimitive)?.contentOrNull ?: it.toString() }
                is JsonObject -> out[key] = value.toPlainMap()
            }
        }
        return out
    }

    // ---- Accounts and sessions ----

    /** Signs in with an id and a PIN or password. A refused secret fails with ErrorCodeException(401). */
    @JvmName("login") // the Java resume frames call it by this name
    suspend fun login(userId: String, secret: String): Result<LoginResponse> = runCatching {
        val body = buildJsonObject {
            put("userId", userId); put("secret", secret)
            put("deviceId", getDeviceId()); put("deviceName", deviceName())
        }
        decode(LoginResponse.serializer(), postJson("/api/auth/login", body, token = null))
    }

    /** PIN sign-in used to restore a saved account; answers with the full account record. */
    suspend fun loginWithPin(userId: String, pin: String): Result<AuthResult> = runCatching {
        val body = buildJsonObject { put("userId", userId); put("pin", pin); put("deviceId", getDeviceId()) }
        decode(AuthResult.serializer(), postJson("/api/auth/pin", body, token = null))
    }

    suspend fun signInWithSso(code: String, state: String): Result<AuthResult> = runCatching {
        decode(AuthResult.serializer(), postJson("/api/auth/sso/callback", buildJsonObject { put("code", code); put("state", state) }, token = null))
    }

    suspend fun startSso(): Result<SsoStart> = runCatching {
        decode(SsoStart.serializer(), getJson("/api/auth/sso/start", null))
    }

    suspend fun fetchSsoEnabled(): SsoEnabledWire? = runCatching {
        decode(`ApiClient$SsoEnabledWire$$serializer`, getJson("/api/auth/sso/enabled", null))
    }.getOrNull()

    suspend fun isSsoAccount(userId: String): Result<Boolean> = runCatching {
        getJson("/api/auth/sso/account/${userId.seg()}", null).jsonObject["sso"]?.jsonPrimitive?.booleanOrNull ?: false
    }

    /** Sign-in step 1: the account behind [userId]; an unknown id fails with ErrorCodeException(404). */
    suspend fun fetchAccountStatus(userId: String): Result<AccountStatus> = runCatching {
        decode(AccountStatus.serializer(), getJson("/api/auth/account/${userId.seg()}", null))
    }

    @JvmName("registerWithTelemetry")
    suspend fun registerWithTelemetry(displayName: String, serverUrl: String, code: String, email: String): Result<AuthResult> = runCatching {
        if (serverUrl.isNotBlank()) baseUrl = serverUrl
        val body = buildJsonObject {
            put("displayName", displayName); put("code", code); put("email", email); put("deviceId", getDeviceId())
        }
        decode(AuthResult.serializer(), postJson("/api/auth/register", body, token = null))
    }

    /** Asks the server to reset the signed-in account's one-time-code (TOTP) secret; throws on failure. */
    suspend fun resetTotp() {
        postJson("/api/auth/totp/reset", buildJsonObject { })
    }

    suspend fun changeCredential(userId: String, pin: String): Result<Unit> = runCatching {
        postJson("/api/auth/credential", buildJsonObject { put("userId", userId); put("pin", pin) })
        Unit
    }

    /** Sets the first PIN of an account without a secret; the server answers with its recovery codes. */
    suspend fun createPin(userId: String, pin: String): Result<List<String>> = runCatching {
        val obj = postJson("/api/auth/pin/create", buildJsonObject { put("userId", userId); put("pin", pin) }, token = null).jsonObject
        (obj["recoveryCodes"] as JsonArray).map { it.jsonPrimitive.content }
    }

    /** Replaces the PIN of [userId] with [newPin]; one of its recovery codes stands in for the old one. */
    suspend fun resetWithRecoveryCode(userId: String, recoveryCode: String, newPin: String): Result<Unit> = runCatching {
        postJson("/api/auth/pin/reset", buildJsonObject { put("userId", userId); put("recoveryCode", recoveryCode); put("pin", newPin) }, token = null)
        Unit
    }

    suspend fun registerRecoveryEmail(email: String): Result<Unit> = runCatching {
        postJson("/api/auth/recovery-email", buildJsonObject { put("email", email) }); Unit
    }

    /**
     * Trades the refresh token for a new access token. Refreshed: new tokens stored; Superseded:
     * another device took the session; Rejected: the server refused the token; Transient: no answer.
     */
    suspend fun refreshSession(token: String?): RefreshOutcome {
        val refresh = (token ?: refreshToken)?.takeIf { it.isNotBlank() } ?: (refreshTokenProvider?.invoke() as String?)
        if (refresh.isNullOrBlank()) return RefreshOutcome.Rejected
        return try {
            val obj = postJson("/api/auth/refresh", buildJsonObject { put("refreshToken", refresh) }, token = null).jsonObject
            authToken = obj["accessToken"]?.jsonPrimitive?.contentOrNull ?: authToken
            refreshToken = obj["refreshToken"]?.jsonPrimitive?.contentOrNull ?: refresh
            tokenExpiresAt = obj["expiresAt"]?.jsonPrimitive?.longOrNull ?: 0L
            isAuthenticated = true
            AppSession.prefs?.saveAuthToken(authToken, refreshToken, isAdmin)
            RefreshOutcome.Refreshed
        } catch (e: ErrorCodeException) {
            when (e.code) {
                409 -> RefreshOutcome.Superseded
                401, 403 -> RefreshOutcome.Rejected
                else -> RefreshOutcome.Transient
            }
        } catch (e: Exception) {
            RefreshOutcome.Transient
        }
    }

    /** Called by the HTTP client's retry interceptor after a 401; gives the new token or null. */
    internal suspend fun refreshSessionAfterUnauthorized(token: String): String? {
        return when (refreshSession(null)) {
            RefreshOutcome.Refreshed -> authToken
            RefreshOutcome.Superseded -> { unauthorizedHandler?.invoke(); null }
            RefreshOutcome.Rejected -> { logoutHandler?.invoke(); null }
            else -> null
        }
    }

    /** [refreshSessionAfterUnauthorized] under the name the retry interceptor's hook (DualArgAction 0) calls. */
    suspend fun isSessionActive(token: String): String? = refreshSessionAfterUnauthorized(token)

    @JvmName("logout") // the Java resume frames call it by this name
    suspend fun logout(reason: String?): Result<Unit> = runCatching {
        postJson("/api/auth/logout", buildJsonObject { put("reason", reason ?: "") }); Unit
    }

    /** Forgets the in-memory session. */
    fun clearSession() {
        authToken = null
        refreshToken = null
        userId = null
        sessionId = null
        isAuthenticated = false
        tokenExpiresAt = 0L
    }

    @JvmName("deleteAccount") // the Java resume frames call it by this name
    suspend fun deleteAccount(sessionId: String, credential: String): Result<Unit> = runCatching {
        postJson("/api/account/delete", buildJsonObject { put("sessionId", sessionId); put("credential", credential) }); Unit
    }

    @JvmName("getSessions") // the Java resume frame ResultContinuation2 calls it by this name
    suspend fun getSessions(): Result<List<SessionInfo>> = runCatching {
        val element = getJson("/api/sessions")
        val list = (element as? JsonArray) ?: (element.jsonObject["sessions"] as? JsonArray) ?: JsonArray(emptyList())
        list.map { decode(`SessionInfo$$serializer`, it) }
    }

    suspend fun terminateSession(token: String): Result<Unit> = runCatching {
        send(HttpMethod.Delete, "/api/sessions/${token.seg()}"); Unit
    }

    suspend fun terminateAllSessions(): Result<Unit> = runCatching {
        send(HttpMethod.Delete, "/api/sessions"); Unit
    }

    suspend fun checkApproval(initiatorId: String, phone: String): Result<String> = runCatching {
        getJson("/api/auth/approval/${initiatorId.seg()}?phone=${phone.seg()}", null).str("status")
    }

    @JvmName("getWipeStatus") // the Java resume frames call it by this name
    suspend fun getWipeStatus(): Result<Boolean> = runCatching {
        getJson("/api/devices/wipe-status").jsonObject["wipe"]?.jsonPrimitive?.booleanOrNull ?: false
    }

    suspend fun checkHealth(): Result<Boolean> = runCatching {
        send(HttpMethod.Get, "/api/health", null).status.isSuccess()
    }

    // ---- Organisation and join requests ----

    @Serializable
    data class OrgDefault(val id: String, val name: String, val code: String = "")

    suspend fun fetchDefaultOrg(sessionId: String? = null, token: String? = null): Result<OrgDefault> = runCatching {
        val query = if (sessionId.isNullOrBlank()) "" else "?sessionId=${sessionId.seg()}"
        decode(OrgDefault.serializer(), getJson("/api/org/default$query", token ?: authToken))
    }

    suspend fun cancelOrgRequest(url: String, requestId: String): Result<Unit> = runCatching {
        if (url.isNotBlank()) baseUrl = url
        send(HttpMethod.Delete, "/api/org/join-requests/${requestId.seg()}", null); Unit
    }

    /** Asks to join the organisation [orgId] (or the one with [orgCode]); answers with the request id. */
    suspend fun submitJoinRequest(orgId: String, orgCode: String, displayName: String): Result<String> = runCatching {
        val body = buildJsonObject {
            put("orgId", orgId); put("code", orgCode); put("displayName", displayName); put("deviceId", getDeviceId())
        }
        postJson("/api/org/join-requests", body, token = null).str("requestId")
    }

    /** The status of a join request: "pending", "approved", "denied" or "cancelled". */
    suspend fun fetchJoinRequestStatus(requestId: String): Result<String> = runCatching {
        getJson("/api/org/join-requests/${requestId.seg()}", null).str("status")
    }

    // ---- Config and policy ----

    suspend fun fetchClientConfig(): ClientConfig? = runCatching {
        decode(ClientConfig.serializer(), getJson("/api/config/client", null))
    }.getOrNull()

    /** The raw config document for this device, or null when the server has none. */
    suspend fun fetchConfig(deviceId: String): String? = runCatching {
        send(HttpMethod.Get, "/api/config/device/${deviceId.seg()}").bodyAsText()
    }.getOrNull()

    suspend fun fetchSettings(key: String): Result<Map<String, String>> = runCatching {
        getJson("/api/config/settings/${key.seg()}").jsonObject.mapValues { (it.value as? JsonPrimitive)?.contentOrNull ?: it.value.toString() }
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchPolicyBundle(): Result<PolicyBundle> = runCatching {
        decode(PolicyBundle.Companion.serializer() as KSerializer<PolicyBundle>, getJson("/api/policy/bundle"))
    }

    /** Fetches the policy bundle again after a POLICY_UPDATE frame and applies it. */
    suspend fun refreshPolicy() {
        fetchPolicyBundle().onSuccess { AppSession.savePolicyBundle(it) }
    }

    suspend fun getVersion(): Result<VersionInfo> = runCatching {
        decode(`VersionInfo$$serializer`, getJson("/api/update/version"))
    }

    @JvmName("fetchCallsConfig") // the Java resume frame ContinuationWrapper4 calls it by this name
    suspend fun fetchCallsConfig(): Result<CallsConfigResponse> = runCatching {
        decode(CallsConfigResponse.serializer(), getJson("/api/calls/config"))
    }

    // ---- Users and presence ----

    /** An unknown user (404) fails without a message, so the caller shows its own not-found text. */
    suspend fun fetchUser(userId: String): Result<ServerUser> = runCatching {
        decode(`ServerUser$$serializer`, getJson("/api/users/${userId.seg()}"))
    }.recoverCatching { throw if ((it as? ErrorCodeException)?.code == 404) NoSuchElementException() else it }

    /** The organisation's users (the directory): a bare array or {"users": [...]}. */
    suspend fun listUsers(): Result<List<ServerUser>> = runCatching {
        val element = getJson("/api/users")
        val list = (element as? JsonArray) ?: (element.jsonObject["users"] as? JsonArray) ?: JsonArray(emptyList())
        list.map { decode(`ServerUser$$serializer`, it) }
    }

    /** The user directory, as DirectoryService.fetchDirectory reads it. */
    @JvmName("fetchDirectory") // the Java resume frame (HttpContinuation) calls it by this name
    suspend fun fetchDirectory(): Result<List<ServerUser>> = listUsers()

    fun onPresence(event: PresenceEvent) {
        onPresence(PresenceUpdate(event.fromUserId, event.isOnline, event.lastSeenAt))
    }

    fun onPresence(update: PresenceUpdate) {
        if (update.userId.isBlank()) return
        presence.value = presence.value + (update.userId to update)
    }

    /** A presence payload {fromUserId, online, lastSeenAt, sentAt} carried in a relay record, or null. */
    fun parsePresence(payload: String): PresenceUpdate? {
        if (!payload.startsWith("{") || !payload.contains("\"online\"")) return null
        val event = runCatching { json2.decodeFromString(`PresenceEvent$$serializer`, payload) }.getOrNull() ?: return null
        return PresenceUpdate(event.fromUserId.orEmpty(), event.isOnline, event.lastSeenAt)
    }

    fun parseTyping(payload: String): TypingEvent? =
        if (!payload.contains("\"typing\"")) null else runCatching { json2.decodeFromString(`TypingEvent$$serializer`, payload) }.getOrNull()

    /** The parts of a multi-part text body {"segments": [...]}, or null for an ordinary message. */
    @JvmStatic
    fun parseSegments(payload: String): List<MessageSegment>? {
        if (!payload.startsWith("{") || !payload.contains("\"segments\"")) return null
        val parts = runCatching { json2.parseToJsonElement(payload).jsonObject["segments"] as? kotlinx.serialization.json.JsonArray }.getOrNull() ?: return null
        return parts.mapNotNull { it.jsonPrimitive.contentOrNull?.let(::MessageSegment) }
    }

    // ---- Keys ----

    /** Publishes this device's identity key, signed pre-key and one-time pre-keys (sent Base64). */
    suspend fun uploadPreKeyBundle(identityKey: ByteArray, signedPreKey: ByteArray, signedPreKeyId: Int, oneTimePreKeys: List<Pair<Int, ByteArray>>, signature: ByteArray?): Result<Unit> = runCatching {
        val b64 = java.util.Base64.getEncoder()
        val body = json2.encodeToJsonElement(UploadKeysRequest.Companion.serializer(), UploadKeysRequest(
            b64.encodeToString(identityKey), b64.encodeToString(signedPreKey), signature?.let { b64.encodeToString(it) }, signedPreKeyId,
            ArrayList(oneTimePreKeys.map { (id, key) -> OneTimePreKey(id, b64.encodeToString(key)) })))
        postJson("/api/keys/upload", body); Unit
    }

    /**
     * The peer's bundle: {userId, identityKey, signedPreKey, signedPreKeySignature, signedPreKeyId, oneTimePreKeyId, oneTimePreKey}.
     * A peer with none published (404) fails with PreKeyBundleUnavailableException.
     */
    suspend fun fetchPreKeyBundle(userId: String): Result<PreKeyBundleResponse> = runCatching {
        decode(`PreKeyBundleResponse$$serializer`, getJson("/api/keys/${userId.seg()}/bundle"))
    }.recoverCatching { throw if ((it as? ErrorCodeException)?.code == 404) PreKeyBundleUnavailableException(it.message.orEmpty()) else it }

    suspend fun fetchKeyPackage(userId: String): String? = runCatching {
        getJson("/api/mls/key-packages/${userId.seg()}").str("keyPackage").ifBlank { null }
    }.getOrNull()

    suspend fun uploadKeyPackages(keyPackages: List<String>): Result<Unit> = runCatching {
        postJson("/api/mls/key-packages", buildJsonObject { putJsonArray("keyPackages") { keyPackages.forEach { add(JsonPrimitive(it)) } } }); Unit
    }

    // ---- Groups ----

    suspend fun createGroup(name: String, memberIds: List<String>): Result<Map<String, Any>> = runCatching {
        postJson("/api/groups", buildJsonObject { put("name", name); putJsonArray("memberIds") { memberIds.forEach { add(JsonPrimitive(it)) } } }).toPlainMap()
    }

    suspend fun listGroups(): Result<List<Map<String, Any>>> = runCatching {
        val element = getJson("/api/groups")
        val list = (element as? JsonArray) ?: (element.jsonObject["groups"] as? JsonArray) ?: JsonArray(emptyList())
        list.map { it.toPlainMap() }
    }

    suspend fun fetchGroup(groupId: String): Result<Map<String, Any>> = runCatching {
        getJson("/api/groups/${groupId.seg()}").toPlainMap()
    }

    suspend fun renameGroup(groupId: String, name: String): Result<Unit> = runCatching {
        postJson("/api/groups/${groupId.seg()}", buildJsonObject { put("name", name) }, HttpMethod.Put); Unit
    }

    suspend fun updateGroupDescription(groupId: String, description: String): Result<Unit> = runCatching {
        postJson("/api/groups/${groupId.seg()}", buildJsonObject { put("description", description) }, HttpMethod.Put); Unit
    }

    @JvmName("uploadAvatar") // the Java resume frames call it by this name
    suspend fun uploadAvatar(groupId: String, bytes: ByteArray): Result<Unit> = runCatching {
        postBytes("/api/groups/${groupId.seg()}/avatar", bytes); Unit
    }

    suspend fun downloadGroupAvatar(groupId: String): Result<ByteArray> = runCatching {
        send(HttpMethod.Get, "/api/groups/${groupId.seg()}/avatar").bodyAsBytes()
    }

    @JvmName("addGroupMembers") // the Java resume frames call it by this name
    suspend fun addGroupMembers(groupId: String, memberIds: List<String>): Result<Unit> = runCatching {
        postJson("/api/groups/${groupId.seg()}/members", json2.encodeToJsonElement(AddGroupMembersRequest.serializer(), AddGroupMembersRequest(memberIds))); Unit
    }

    suspend fun removeMember(groupId: String, userId: String): Result<Unit> = runCatching {
        send(HttpMethod.Delete, "/api/groups/${groupId.seg()}/members/${userId.seg()}"); Unit
    }

    suspend fun promoteToAdmin(groupId: String, userId: String): Result<Unit> = runCatching {
        postJson("/api/groups/${groupId.seg()}/admins", buildJsonObject { put("userId", userId) }); Unit
    }

    suspend fun createGroupCall(groupId: String, type: String): CallCreateResponse {
        val obj = postJson("/api/calls/group", buildJsonObject { put("groupId", groupId); put("type", type) })
        return decode(`ApiClient$GroupCallCreateResponse$$serializer`, obj)
    }

    // ---- Media ----

    /** Uploads an already encrypted blob; the answer names it by fileId and url. */
    suspend fun uploadFile(ciphertext: ByteArray): Result<MediaUploadResponse> = runCatching {
        decode(MediaUploadResponse.serializer(), postBytes("/api/media/upload", ciphertext))
    }

    /** Uploads the ciphertext of an encrypted file and gives the id it is stored under. */
    suspend fun uploadMedia(encrypted: MediaEncryptionResult): Result<String> =
        MediaCiphertextHandler(encrypted).handle().map { it.fileId }

    @JvmName("downloadMedia") // the Java resume frames call it by this name
    suspend fun downloadMedia(fileId: String): Result<ByteArray> = runCatching {
        send(HttpMethod.Get, "/api/media/${fileId.seg()}").bodyAsBytes()
    }

    // ---- Cloud backup ----

    /** Whether the signed-in user has a backup on the server, its size and when it was stored. */
    @JvmName("fetchBackupStatus") // the Java resume frames call it by this name
    suspend fun fetchBackupStatus(): Result<BackupStatus> = runCatching {
        decode(BackupStatus.serializer(), getJson("/api/backup"))
    }

    /** Stores the user's backup, already encrypted with their passphrase; it replaces the one before. */
    suspend fun uploadBackup(ciphertext: ByteArray): Result<BackupStatus> = runCatching {
        decode(BackupStatus.serializer(), postBytes("/api/backup", ciphertext))
    }

    /** The stored encrypted backup; fails with ErrorCodeException(404) when there is none. */
    @JvmName("downloadBackup") // the Java resume frames call it by this name
    suspend fun downloadBackup(): Result<ByteArray> = runCatching {
        send(HttpMethod.Get, "/api/backup/blob").bodyAsBytes()
    }

    suspend fun deleteBackup(): Result<Unit> = runCatching {
        send(HttpMethod.Delete, "/api/backup"); Unit
    }

    // ---- Telemetry and audit ----

    /** Sends an analytics batch; Sent, Rejected (dropped by the server) or Failed (keep and retry). */
    suspend fun uploadEvents(batch: WireBatch, token: String?): UploadOutcome = try {
        postJson("/api/telemetry/events", json2.encodeToJsonElement(WireBatch.Companion.serializer(), batch), token = token)
        UploadOutcome.Sent
    } catch (e: ErrorCodeException) {
        if (e.code in 400..499) UploadOutcome.Rejected else UploadOutcome.Failed
    } catch (e: Exception) {
        UploadOutcome.Failed
    }

    /** Sends a security event batch (already encoded JSON); same outcomes as [uploadEvents]. */
    suspend fun uploadSecurityEvents(payload: String, token: String): UploadOutcome = try {
        postJson("/api/security/events", json2.parseToJsonElement(payload), token = token)
        UploadOutcome.Sent
    } catch (e: ErrorCodeException) {
        if (e.code in 400..499) UploadOutcome.Rejected else UploadOutcome.Failed
    } catch (e: Exception) {
        UploadOutcome.Failed
    }

    suspend fun sendAuditEvent(type: String, userId: String, detail: String): Result<Unit> = runCatching {
        postJson("/api/audit/events", buildJsonObject { put("type", type); put("userId", userId); put("detail", detail) }); Unit
    }

    // ---- Relay ----

    /** Connects the relay socket and hands each text frame to [onFrame] until the socket closes. */
    suspend fun connect(onFrame: suspend (String) -> Unit) {
        val token = authToken?.takeIf { it.isNotBlank() } ?: throw ErrorCodeException(401, "Not signed in")
        val socketUrl = relayUrl?.takeIf { it.isNotBlank() }
            ?: (url("/ws").replaceFirst("https://", "wss://").replaceFirst("http://", "ws://"))
        socketClient.value.webSocket(urlString = socketUrl, request = { header(HttpHeaders.Authorization, "Bearer $token") }) {
            webSocketSession = this
            connectedState.value = true
            socketReadyRef.value = true
            try {
                for (frame in incoming) {
                    if (frame is Frame.Text) onFrame(frame.readText())
                }
            } finally {
                webSocketSession = null
                connectedState.value = false
                socketReadyRef.value = false
            }
        }
    }

    fun disconnect() {
        val session = webSocketSession ?: return
        webSocketSession = null
        connectedState.value = false
        socketReadyRef.value = false
        backgroundScope.launch { session.closeGoingAway() }
    }

    /**
     * Sends one record to its recipient. Over the open socket when there is one; otherwise by
     * POST, and the server holds it until the recipient connects.
     */
    suspend fun sendRelayMessage(record: CallRecord) {
        val text = json2.encodeToString(`RelayMessage$$serializer`, record)
        val session = webSocketSession
        if (session != null && connectedState.value) {
            session.send(Frame.Text(text))
        } else {
            postJson("/api/relay/send", json2.parseToJsonElement(text))
        }
    }

    /** Tells the peer of a direct conversation (dm~a~b) that a message was read. */
    suspend fun sendReadAck(conversationId: String, selfId: String, messageId: String) {
        val peer = conversationId.removePrefix("dm~").split("~").firstOrNull { it != selfId } ?: return
        sendRelayMessage(CallRecord(System.currentTimeMillis(), "read_$messageId", selfId, peer, conversationId, "__READ__:$messageId"))
    }

    /** Records kept by the server for this user while the socket was down. */
    suspend fun fetchCallRecords(): Result<List<CallRecord>> = runCatching {
        val element = getJson("/api/relay/pending")
        val list = (element as? JsonArray) ?: (element.jsonObject["messages"] as? JsonArray) ?: JsonArray(emptyList())
        list.map { decode(`RelayMessage$$serializer`, it) }
    }

    suspend fun sendReadReceipt(conversationId: String, isRead: Boolean): Result<Unit> = runCatching {
        postJson("/api/conversations/${conversationId.seg()}/read", buildJsonObject { put("read", isRead) }); Unit
    }

    /** A relay frame as it came off the socket, before decryption: published to [directFrames]. */
    suspend fun onRawFrame(frame: String) {
        val record = runCatching { json2.decodeFromString(`RelayMessage$$serializer`, frame) }.getOrNull() ?: return
        directFrames.emit(Triple(record.senderId, record.conversationId, record.payload))
    }

    /** A message the service has decrypted and accepted: published to [incomingMessages]. */
    suspend fun recordIncoming(message: PendingMessage) {
        incomingMessages.emit(CallRecord(message.timestamp, message.id, message.fromUserId, message.toUserId, message.conversationId, message.encryptedPayload))
    }

    /** Queues a call on the REST client (used by the signalling queue). */
    fun enqueue(request: Request) {
        val body = request.body
        val buffer = okio.Buffer()
        body?.writeTo(buffer)
        val bytes = buffer.readByteArray()
        backgroundScope.launch {
            runCatching {
                send(HttpMethod.parse(request.method), request.url.encodedPath + (request.url.encodedQuery?.let { "?$it" } ?: "")) {
                    if (body != null) setBody(ByteArrayContent(bytes, ContentType.parse(body.contentType()?.toString() ?: "application/json")))
                }
            }
        }
    }
}

/** Answer to [ApiClient.login]. */
@Serializable
data class LoginResponse(
    val accessToken: String,
    val refreshToken: String = "",
    val userId: String,
    val isAdmin: Boolean = false,
    val organizationSlug: String = "",
    val displayName: String = "",
    val role: String = "",
    val expiresAt: Long = 0L,
    val serverUrl: String = "",
    val mustChangeCredential: Boolean = false,
    val idToken: String = "",
    val deviceId: String = "",
    val sessionId: String = "",
)

@Serializable
data class MediaUploadResponse(val fileId: String, val url: String = "")

/** Answer to [ApiClient.fetchBackupStatus] and [ApiClient.uploadBackup]; timestamp in epoch milliseconds, 0 when none. */
@Serializable
data class BackupStatus(val available: Boolean = false, val sizeBytes: Long = 0L, val timestamp: Long = 0L)

@Serializable
data class SsoStart(val url: String)

/** One user's presence as the app keeps it. */
data class PresenceUpdate(val userId: String, val online: Boolean, val lastSeenAt: Long)

enum class RefreshOutcome { Refreshed, Superseded, Rejected, Transient }

enum class UploadOutcome { Sent, Rejected, Failed }
