package stubserver

import io.ktor.http.ContentType
import io.ktor.http.HttpStatusCode
import io.ktor.server.application.Application
import io.ktor.server.application.ApplicationCall
import io.ktor.server.application.ApplicationCallPipeline
import io.ktor.server.application.call
import io.ktor.server.application.install
import io.ktor.server.plugins.contentnegotiation.ContentNegotiation
import io.ktor.server.request.header
import io.ktor.server.request.path
import io.ktor.server.request.receiveChannel
import io.ktor.server.request.receiveText
import io.ktor.server.response.respond
import io.ktor.server.response.respondBytes
import io.ktor.server.response.respondRedirect
import io.ktor.server.response.respondText
import io.ktor.server.routing.delete
import io.ktor.server.routing.get
import io.ktor.server.routing.post
import io.ktor.server.routing.put
import io.ktor.server.routing.routing
import io.ktor.server.websocket.WebSockets
import io.ktor.server.websocket.webSocket
import io.ktor.serialization.kotlinx.json.json
import io.ktor.utils.io.toByteArray
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close
import io.ktor.websocket.readText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.addJsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import kotlinx.serialization.json.putJsonArray
import kotlinx.serialization.json.putJsonObject
import java.net.URLEncoder
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/*
 * Stand-in for the app's backend (not part of the app): the routes of the test server, the paths
 * and JSON of app/core/ApiClient.kt (notes/api.md), the relay socket /ws, the SFU signalling
 * stand-in /rtc, the encrypted tunnel /api/secure/relay and the /admin endpoints tests use.
 */

internal val wire = Json { ignoreUnknownKeys = true; isLenient = true; explicitNulls = false; encodeDefaults = true }

private fun JsonObject.s(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull
private fun JsonObject.b(key: String): Boolean? = (this[key] as? JsonPrimitive)?.booleanOrNull
private fun JsonObject.strings(key: String): List<String> =
    (this[key] as? JsonArray)?.mapNotNull { (it as? JsonPrimitive)?.contentOrNull }.orEmpty()

private class Refused(val status: HttpStatusCode, message: String) : Exception(message)

private fun refuse(status: HttpStatusCode, message: String): Nothing = throw Refused(status, message)

private suspend fun ApplicationCall.body(): JsonObject {
    val text = receiveText()
    if (text.isBlank()) return JsonObject(emptyMap())
    return runCatching { wire.parseToJsonElement(text) as JsonObject }.getOrNull()
        ?: refuse(HttpStatusCode.BadRequest, "Malformed JSON body")
}

private suspend fun ApplicationCall.ok(element: JsonElement = JsonObject(emptyMap()), status: HttpStatusCode = HttpStatusCode.OK) =
    respond(status, element)

private fun ApplicationCall.bearer(): String? =
    request.header("Authorization")?.takeIf { it.startsWith("Bearer ", true) }?.substring(7)?.trim()

private fun ApplicationCall.param(name: String): String = parameters[name] ?: refuse(HttpStatusCode.BadRequest, "Missing $name")

class Routes(private val server: StubServer) {
    private val state: State get() = server.state

    private fun ApplicationCall.session(): Session =
        state.sessionForToken(bearer()) ?: refuse(HttpStatusCode.Unauthorized, "Unauthorized")

    private fun ApplicationCall.admin() {
        if (request.header("X-Admin-Key") != server.adminKey) refuse(HttpStatusCode.Forbidden, "Admin key required")
    }

    private fun account(userId: String): Account = state.accounts[userId] ?: refuse(HttpStatusCode.NotFound, "Unknown user")

    private fun authResult(account: Account, session: Session): JsonObject = synchronized(state) {
        val org = state.orgs[account.orgId]
        buildJsonObject {
            put("userId", account.userId); put("token", session.accessToken); put("displayName", account.displayName)
            put("isAdmin", account.isAdmin); put("refreshToken", session.refreshToken)
            put("mustChangeCredential", account.mustChangeCredential); put("publicId", account.userId)
            put("orgId", account.orgId); put("orgName", org?.name ?: ""); put("orgCode", org?.code ?: "")
            put("installId", session.deviceId)
        }
    }

    private fun userJson(account: Account): JsonObject = buildJsonObject {
        put("userId", account.userId); put("publicId", account.userId); put("displayName", account.displayName)
        put("online", state.isOnline(account.userId)); put("lastSeen", account.lastSeen)
        account.profilePhotoFileId?.let { put("profilePhotoFileId", it) }
        account.position?.let { put("position", it) }
        account.department?.let { put("department", it) }
        putJsonObject("profile") { account.profile.forEach { (key, value) -> put(key, value) } }
    }

    private fun groupJson(group: Group): JsonObject = buildJsonObject {
        put("groupId", group.groupId); put("name", group.name); put("creatorId", group.creatorId)
        put("description", group.description)
        putJsonArray("memberIds") { group.memberIds.forEach { add(JsonPrimitive(it)) } }
        putJsonArray("admins") { group.admins.forEach { add(JsonPrimitive(it)) } }
        group.avatarFileId?.let { put("avatarFileId", it) }
    }

    private fun memberGroup(groupId: String, userId: String, asAdmin: Boolean = false): Group = synchronized(state) {
        val group = state.groups[groupId] ?: refuse(HttpStatusCode.NotFound, "Unknown group")
        if (userId !in group.memberIds) refuse(HttpStatusCode.Forbidden, "Not a member of this group")
        if (asAdmin && userId !in group.admins) refuse(HttpStatusCode.Forbidden, "Group admins only")
        group
    }

    private fun joinJson(request: JoinRequest): JsonObject = buildJsonObject {
        val org = state.orgs[request.orgId]
        put("requestId", request.requestId); put("orgId", request.orgId); put("orgName", org?.name ?: "")
        put("orgCode", org?.code ?: ""); put("displayName", request.displayName); put("status", request.status)
        put("createdAt", request.createdAt); request.userId?.let { put("userId", it) }
    }

    private suspend fun closeSessions(connections: List<RelayConnection>, reason: String) {
        val frame = buildJsonObject { put("type", "logout"); put("reason", reason) }.toString()
        for (c in connections) runCatching {
            c.socket.send(Frame.Text(frame)); c.socket.close(CloseReason(CloseReason.Codes.NORMAL, reason))
        }
    }

    private fun backupStatus(backup: Backup?): JsonObject = buildJsonObject {
        put("available", backup != null); put("sizeBytes", backup?.blob?.size?.toLong() ?: 0L)
        put("timestamp", backup?.storedAt ?: 0L)
    }

    private fun policyBundle(): JsonObject = synchronized(state) {
        val values = buildJsonObject { state.policyValues.toSortedMap().forEach { (k, v) -> put(k, v) } }
        val mac = Mac.getInstance("HmacSHA256").apply { init(SecretKeySpec(server.policyKey, "HmacSHA256")) }
        val hmac = mac.doFinal(values.toString().toByteArray()).joinToString("") { "%02x".format(it) }
        buildJsonObject {
            put("values", values); put("resolvedAt", System.currentTimeMillis()); put("hmac", hmac)
            // Every value here is the organisation's own (the app scopes them SYSTEM, ORG and GROUP).
            putJsonObject("sources") { state.policyValues.keys.forEach { put(it, "org") } }
        }
    }

    fun install(app: Application) = with(app) {
        install(ContentNegotiation) { json(wire) }
        install(WebSockets) { }
        // The relay socket refuses a missing or unknown token with 401 before the upgrade.
        intercept(ApplicationCallPipeline.Plugins) {
            if (call.request.path() == "/ws" && state.sessionForToken(call.bearer()) == null) {
                call.respond(HttpStatusCode.Unauthorized, buildJsonObject { put("error", "Unauthorized") })
                finish()
            }
        }
        intercept(ApplicationCallPipeline.Call) {
            try {
                proceed()
            } catch (e: Refused) {
                call.respond(e.status, buildJsonObject { put("error", e.message ?: e.status.description) })
            }
        }
        routing {
            get("/api/health") { call.ok(buildJsonObject { put("status", "ok") }) }

            // ---- accounts and sessions ----
            post("/api/auth/login") {
                val body = call.body()
                val account = synchronized(state) { state.accounts[body.s("userId").orEmpty()] }
                if (account == null || account.secret != body.s("secret")) refuse(HttpStatusCode.Unauthorized, "Invalid credentials")
                val session = state.newSession(account, body.s("deviceId").orEmpty(), body.s("deviceName").orEmpty())
                val org = synchronized(state) { state.orgs[account.orgId] }
                call.ok(buildJsonObject {
                    put("accessToken", session.accessToken); put("refreshToken", session.refreshToken)
                    put("userId", account.userId); put("isAdmin", account.isAdmin); put("displayName", account.displayName)
                    put("organizationSlug", org?.code ?: ""); put("role", if (account.isAdmin) "admin" else "member")
                    put("expiresAt", session.expiresAt); put("serverUrl", server.baseUrl)
                    put("mustChangeCredential", account.mustChangeCredential); put("deviceId", session.deviceId)
                    put("sessionId", session.id)
                })
            }
            post("/api/auth/pin") {
                val body = call.body()
                val account = synchronized(state) { state.accounts[body.s("userId").orEmpty()] }
                if (account == null || account.secret != body.s("pin")) refuse(HttpStatusCode.Unauthorized, "Invalid PIN")
                val session = state.newSession(account, body.s("deviceId").orEmpty(), "")
                call.ok(authResult(account, session))
            }
            // The first PIN of an account that has no secret yet, answered with its recovery codes.
            post("/api/auth/pin/create") {
                val body = call.body()
                val pin = body.s("pin")?.takeIf { it.isNotBlank() } ?: refuse(HttpStatusCode.BadRequest, "PIN required")
                val codes = synchronized(state) {
                    val account = account(body.s("userId").orEmpty())
                    if (account.secret.isNotEmpty()) refuse(HttpStatusCode.Conflict, "Account already has a secret")
                    account.secret = pin
                    List(8) { State.token().take(10) }.also { account.recoveryCodes = it.toMutableList() }
                }
                call.ok(buildJsonObject { putJsonArray("recoveryCodes") { codes.forEach { add(JsonPrimitive(it)) } } })
            }
            // A new PIN for the price of one recovery code, which is used up.
            post("/api/auth/pin/reset") {
                val body = call.body()
                val pin = body.s("pin")?.takeIf { it.isNotBlank() } ?: refuse(HttpStatusCode.BadRequest, "PIN required")
                synchronized(state) {
                    val account = state.accounts[body.s("userId").orEmpty()]
                    if (account == null || !account.recoveryCodes.remove(body.s("recoveryCode"))) refuse(HttpStatusCode.Unauthorized, "Invalid recovery code")
                    account.secret = pin
                }
                call.ok()
            }
            post("/api/auth/register") {
                val body = call.body()
                val code = body.s("code").orEmpty()
                val displayName = body.s("displayName")?.takeIf { it.isNotBlank() } ?: refuse(HttpStatusCode.BadRequest, "Display name required")
                val org = synchronized(state) { state.orgs.values.firstOrNull { it.code.equals(code, true) } }
                    ?: refuse(HttpStatusCode.NotFound, "Unknown organisation code")
                val deviceId = body.s("deviceId").orEmpty()
                // The device of an approved join request is set up as the account its approval assigned.
                val approved = synchronized(state) {
                    state.joinRequests.values.firstOrNull {
                        it.status == "approved" && it.orgId == org.id && deviceId.isNotEmpty() && it.deviceId == deviceId && !state.accounts.containsKey(it.userId)
                    }
                }
                val account = state.addAccount(approved?.userId ?: ("u-" + State.id().take(8)), approved?.secret ?: State.token(), displayName, orgId = org.id, mustChangeCredential = true)
                account.email = body.s("email")
                call.ok(authResult(account, state.newSession(account, deviceId, "")))
            }
            post("/api/auth/refresh") {
                val refresh = call.body().s("refreshToken") ?: refuse(HttpStatusCode.Unauthorized, "Missing refresh token")
                val session = synchronized(state) {
                    val s = state.sessions.values.firstOrNull { it.refreshToken == refresh }
                    if (s != null) {
                        s.accessToken = State.token(); s.refreshToken = State.token()
                        s.expiresAt = System.currentTimeMillis() + State.TOKEN_LIFETIME_MS
                    }
                    s
                } ?: refuse(HttpStatusCode.Unauthorized, "Refresh token rejected")
                call.ok(buildJsonObject {
                    put("accessToken", session.accessToken); put("refreshToken", session.refreshToken); put("expiresAt", session.expiresAt)
                })
            }
            post("/api/auth/credential") {
                val session = call.session()
                val body = call.body()
                val userId = body.s("userId") ?: session.userId
                val pin = body.s("pin")?.takeIf { it.isNotBlank() } ?: refuse(HttpStatusCode.BadRequest, "PIN required")
                val caller = account(session.userId)
                if (userId != session.userId && !caller.isAdmin) refuse(HttpStatusCode.Forbidden, "Not allowed")
                synchronized(state) { account(userId).apply { secret = pin; mustChangeCredential = false } }
                call.ok()
            }
            // The account's one-time-code secret: the stand-in keeps none, so a reset only checks
            // that the caller's account exists.
            post("/api/auth/totp/reset") {
                val session = call.session()
                synchronized(state) { account(session.userId) }
                call.ok()
            }
            post("/api/auth/recovery-email") {
                val session = call.session()
                val email = call.body().s("email")?.takeIf { it.contains('@') } ?: refuse(HttpStatusCode.BadRequest, "Invalid email")
                synchronized(state) { account(session.userId).email = email }
                call.ok()
            }
            post("/api/auth/logout") {
                val session = call.session()
                closeSessions(state.endSession(session.id), call.body().s("reason")?.ifBlank { null } ?: "logout")
                call.ok()
            }
            post("/api/account/delete") {
                val session = call.session()
                val body = call.body()
                val account = account(session.userId)
                if (account.secret != body.s("credential")) refuse(HttpStatusCode.Unauthorized, "Invalid credentials")
                val ids = synchronized(state) {
                    state.accounts.remove(account.userId)
                    state.backups.remove(account.userId)
                    state.sessions.values.filter { it.userId == account.userId }.map { it.id }
                }
                for (id in ids) closeSessions(state.endSession(id), "account_deleted")
                call.ok()
            }
            get("/api/sessions") {
                val session = call.session()
                val list = synchronized(state) { state.sessions.values.filter { it.userId == session.userId } }
                call.ok(buildJsonArray {
                    for (s in list) add(buildJsonObject {
                        put("token", s.id); put("userId", s.userId); put("createdAt", s.createdAt)
                        put("lastActiveAt", s.lastActiveAt); put("isCurrent", s.id == session.id)
                    })
                })
            }
            delete("/api/sessions/{token}") {
                val session = call.session()
                val id = call.param("token")
                val target = synchronized(state) { state.sessions[id] ?: state.sessions.values.firstOrNull { it.accessToken == id } }
                if (target == null || target.userId != session.userId) refuse(HttpStatusCode.NotFound, "Unknown session")
                closeSessions(state.endSession(target.id), "session_terminated")
                call.ok()
            }
            delete("/api/sessions") {
                val session = call.session()
                val others = synchronized(state) { state.sessions.values.filter { it.userId == session.userId && it.id != session.id }.map { it.id } }
                for (id in others) closeSessions(state.endSession(id), "session_terminated")
                call.ok()
            }
            get("/api/devices/wipe-status") {
                val session = call.session()
                call.ok(buildJsonObject { put("wipe", synchronized(state) { session.userId in state.wipeUsers }) })
            }
            // EmergencyWipe reports that a wipe starts (duress-event) and that it is done (wipe-complete).
            post("/api/admin/{event}") {
                val session = call.session()
                val event = call.param("event").takeIf { it == "duress-event" || it == "wipe-complete" } ?: refuse(HttpStatusCode.NotFound, "Unknown event")
                if (call.body().s("userId") != session.userId) refuse(HttpStatusCode.Forbidden, "Another user's device")
                synchronized(state) { state.wipeEvents.add("$event:${session.userId}") }
                call.ok()
            }

            // ---- SSO stand-in: only accounts the server knows and marks as SSO accounts ----
            get("/api/auth/sso/enabled") {
                val enabled = synchronized(state) { state.accounts.values.any { it.sso } }
                call.ok(buildJsonObject { put("enabled", enabled); put("label", "Local SSO") })
            }
            get("/api/auth/sso/start") {
                val ssoState = State.token()
                synchronized(state) { state.ssoStates[ssoState] = System.currentTimeMillis() }
                call.ok(buildJsonObject { put("url", "${server.baseUrl}/sso/authorize?state=$ssoState") })
            }
            get("/api/auth/sso/account/{userId}") {
                val sso = synchronized(state) { state.accounts[call.param("userId")]?.sso ?: false }
                call.ok(buildJsonObject { put("sso", sso) })
            }
            // Sign-in step 1: whether the id exists and which kind of secret it signs in with.
            get("/api/auth/account/{userId}") {
                val account = synchronized(state) { state.accounts[call.param("userId")] } ?: refuse(HttpStatusCode.NotFound, "Unknown user")
                val pin = account.secret.isNotEmpty() && account.secret.all { it.isDigit() }
                call.ok(buildJsonObject {
                    put("userId", account.userId); put("displayName", account.displayName)
                    put("hasPin", pin); put("hasPassword", account.secret.isNotEmpty() && !pin)
                })
            }
            // The identity provider page: signs in the named user when the server knows them.
            get("/sso/authorize") {
                val ssoState = call.request.queryParameters["state"].orEmpty()
                val userId = call.request.queryParameters["user"].orEmpty()
                val code = synchronized(state) {
                    if (state.ssoStates[ssoState] == null) refuse(HttpStatusCode.BadRequest, "Unknown SSO state")
                    val account = state.accounts[userId]
                    if (account == null || !account.sso) refuse(HttpStatusCode.Forbidden, "Unknown user")
                    State.token().also { state.ssoCodes[it] = ssoState to userId }
                }
                val redirect = call.request.queryParameters["redirect_uri"]
                if (redirect.isNullOrBlank()) {
                    call.ok(buildJsonObject { put("code", code); put("state", ssoState) })
                } else {
                    val sep = if (redirect.contains('?')) "&" else "?"
                    call.respondRedirect("$redirect${sep}code=${URLEncoder.encode(code, "UTF-8")}&state=${URLEncoder.encode(ssoState, "UTF-8")}")
                }
            }
            post("/api/auth/sso/callback") {
                val body = call.body()
                val account = synchronized(state) {
                    val (ssoState, userId) = state.ssoCodes.remove(body.s("code").orEmpty()) ?: refuse(HttpStatusCode.Unauthorized, "Invalid SSO code")
                    if (ssoState != body.s("state") || state.ssoStates.remove(ssoState) == null) refuse(HttpStatusCode.Unauthorized, "SSO state mismatch")
                    state.accounts[userId] ?: refuse(HttpStatusCode.Unauthorized, "Unknown user")
                }
                call.ok(authResult(account, state.newSession(account, "", "")))
            }

            // ---- organisation and join requests ----
            // Also asked before sign-in (organisation step, device setup): then the first organisation.
            get("/api/org/default") {
                val session = state.sessionForToken(call.bearer())
                val org = synchronized(state) { session?.let { state.orgs[account(it.userId).orgId] } ?: state.orgs.values.firstOrNull() }
                    ?: refuse(HttpStatusCode.NotFound, "No organisation")
                call.ok(buildJsonObject { put("id", org.id); put("name", org.name); put("code", org.code) })
            }
            post("/api/org/join-requests") {
                val body = call.body()
                val displayName = body.s("displayName")?.takeIf { it.isNotBlank() } ?: refuse(HttpStatusCode.BadRequest, "Display name required")
                val request = synchronized(state) {
                    val org = state.orgs[body.s("orgId").orEmpty()]
                        ?: state.orgs.values.firstOrNull { it.code.equals(body.s("code").orEmpty(), true) }
                        ?: refuse(HttpStatusCode.NotFound, "Unknown organisation")
                    JoinRequest(State.id(), org.id, displayName, body.s("deviceId").orEmpty()).also { state.joinRequests[it.requestId] = it }
                }
                call.ok(joinJson(request))
            }
            get("/api/org/join-requests") {
                val caller = account(call.session().userId)
                if (!caller.isAdmin) refuse(HttpStatusCode.Forbidden, "Admins only")
                val list = synchronized(state) { state.joinRequests.values.filter { it.orgId == caller.orgId && it.status == "pending" } }
                call.ok(JsonArray(list.map { joinJson(it) }))
            }
            get("/api/org/join-requests/{requestId}") {
                val request = synchronized(state) { state.joinRequests[call.param("requestId")] } ?: refuse(HttpStatusCode.NotFound, "Unknown request")
                call.ok(joinJson(request))
            }
            post("/api/org/join-requests/{requestId}/decision") {
                val caller = account(call.session().userId)
                val body = call.body()
                val (request, secret) = synchronized(state) {
                    val request = state.joinRequests[call.param("requestId")] ?: refuse(HttpStatusCode.NotFound, "Unknown request")
                    if (!caller.isAdmin || caller.orgId != request.orgId) refuse(HttpStatusCode.Forbidden, "Admins of the organisation only")
                    if (request.status != "pending") refuse(HttpStatusCode.Conflict, "Request already ${request.status}")
                    var secret: String? = null
                    if (body.b("approve") == true) {
                        val userId = body.s("userId")?.takeIf { it.isNotBlank() } ?: ("u-" + State.id().take(8))
                        if (state.accounts.containsKey(userId)) refuse(HttpStatusCode.Conflict, "User id taken")
                        secret = body.s("secret")?.takeIf { it.isNotBlank() } ?: State.pin()
                        // The account is made when the approved device registers (device setup), under this id.
                        request.userId = userId; request.secret = secret; request.status = "approved"
                    } else {
                        request.status = "denied"
                    }
                    request to secret
                }
                call.ok(JsonObject(joinJson(request) + (secret?.let { mapOf("secret" to JsonPrimitive(it)) } ?: emptyMap())))
            }
            delete("/api/org/join-requests/{requestId}") {
                val removed = synchronized(state) { state.joinRequests[call.param("requestId")]?.takeIf { it.status == "pending" }?.also { it.status = "cancelled" } }
                    ?: refuse(HttpStatusCode.NotFound, "No pending request")
                call.ok(joinJson(removed))
            }
            get("/api/auth/approval/{initiatorId}") {
                val request = synchronized(state) { state.joinRequests[call.param("initiatorId")] } ?: refuse(HttpStatusCode.NotFound, "Unknown request")
                call.ok(buildJsonObject { put("status", request.status) })
            }

            // ---- config, policy, version, calls config ----
            get("/api/config/client") {
                call.ok(buildJsonObject {
                    put("serverUrl", server.baseUrl); put("serverHost", StubServer.HOST)
                    put("certPinPrimary", server.pin); put("certPinBackup", server.pin)
                    state.iceServers.firstOrNull { it.startsWith("stun:") }?.let { put("callStunUrl", it) }
                    put("telemetryEnabled", true)
                })
            }
            get("/api/config/device/{deviceId}") {
                call.session()
                val doc = synchronized(state) { state.deviceConfigs[call.param("deviceId")] } ?: refuse(HttpStatusCode.NotFound, "No config for this device")
                call.respondText(doc, ContentType.Application.Json)
            }
            get("/api/config/settings/{key}") {
                call.session()
                val values = synchronized(state) { state.settings[call.param("key")].orEmpty() }
                call.ok(buildJsonObject { values.forEach { (k, v) -> put(k, v) } })
            }
            get("/api/policy/bundle") { call.session(); call.ok(policyBundle()) }
            get("/api/update/version") {
                call.session()
                val v = state.version
                call.ok(buildJsonObject {
                    put("minVersion", v.minVersion); put("latestVersion", v.latestVersion); put("updateUrl", v.updateUrl)
                    putJsonArray("killedVersions") { v.killedVersions.forEach { add(JsonPrimitive(it)) } }; put("sha256", v.sha256)
                })
            }
            get("/api/calls/config") {
                call.session()
                val ttl = 3600L
                call.ok(buildJsonObject {
                    putJsonArray("iceServers") { state.iceServers.forEach { url -> addJsonObject { putJsonArray("urls") { add(JsonPrimitive(url)) } } } }
                    put("ttlSeconds", ttl); put("expiresAt", System.currentTimeMillis() / 1000 + ttl)
                })
            }

            // ---- users and presence ----
            // The organisation's directory: every account of the caller's org.
            get("/api/users") {
                val session = call.session()
                call.ok(JsonArray(synchronized(state) {
                    val orgId = account(session.userId).orgId
                    state.accounts.values.filter { it.orgId == orgId }.map { userJson(it) }
                }))
            }
            get("/api/users/{userId}") {
                call.session()
                call.ok(userJson(synchronized(state) { account(call.param("userId")) }))
            }
            post("/api/profile/photo") {
                val session = call.session()
                val bytes = call.receiveChannel().toByteArray()
                val fileId = State.id()
                state.media[fileId] = bytes
                synchronized(state) { account(session.userId).profilePhotoFileId = fileId }
                call.ok(buildJsonObject { put("fileId", fileId) })
            }

            // ---- keys ----
            post("/api/keys/upload") {
                val session = call.session()
                val body = call.body()
                val oneTime = ArrayDeque<Pair<Int, String>>()
                (body["oneTimePreKeys"] as? JsonArray)?.forEach { k ->
                    val o = k as? JsonObject ?: return@forEach
                    val id = (o["keyId"] as? JsonPrimitive)?.intOrNull ?: return@forEach
                    oneTime.add(id to (o.s("publicKey") ?: return@forEach))
                }
                val bundle = KeyBundle(
                    body.s("identityKey") ?: refuse(HttpStatusCode.BadRequest, "identityKey required"),
                    body.s("signedPreKey") ?: refuse(HttpStatusCode.BadRequest, "signedPreKey required"),
                    body.s("signedPreKeySignature").orEmpty(),
                    (body["signedPreKeyId"] as? JsonPrimitive)?.intOrNull ?: 0,
                    oneTime,
                )
                synchronized(state) {
                    // A new upload with the same identity adds its one-time keys to the ones left.
                    val old = state.bundles[session.userId]
                    if (old != null && old.identityKey == bundle.identityKey && oneTime.isEmpty()) bundle.oneTimePreKeys.addAll(old.oneTimePreKeys)
                    state.bundles[session.userId] = bundle
                }
                call.ok()
            }
            get("/api/keys/count") {
                val session = call.session()
                call.ok(buildJsonObject { put("count", synchronized(state) { state.bundles[session.userId]?.oneTimePreKeys?.size ?: 0 }) })
            }
            get("/api/keys/{userId}/bundle") {
                call.session()
                val userId = call.param("userId")
                val (bundle, oneTime) = synchronized(state) {
                    val b = state.bundles[userId] ?: refuse(HttpStatusCode.NotFound, "No key bundle for this user")
                    b to b.oneTimePreKeys.removeFirstOrNull()
                }
                call.ok(buildJsonObject {
                    put("userId", userId); put("identityKey", bundle.identityKey); put("signedPreKey", bundle.signedPreKey)
                    put("signedPreKeySignature", bundle.signedPreKeySignature); put("signedPreKeyId", bundle.signedPreKeyId)
                    if (oneTime != null) { put("oneTimePreKeyId", oneTime.first); put("oneTimePreKey", oneTime.second) }
                })
            }
            post("/api/mls/key-packages") {
                val session = call.session()
                val packages = call.body().strings("keyPackages")
                synchronized(state) { state.keyPackages.getOrPut(session.userId) { ArrayDeque() }.addAll(packages) }
                call.ok()
            }
            get("/api/mls/key-packages/{userId}") {
                call.session()
                val p = synchronized(state) { state.keyPackages[call.param("userId")]?.removeFirstOrNull() } ?: refuse(HttpStatusCode.NotFound, "No key package")
                call.ok(buildJsonObject { put("keyPackage", p) })
            }

            // ---- groups ----
            post("/api/groups") {
                val session = call.session()
                val body = call.body()
                val name = body.s("name")?.takeIf { it.isNotBlank() } ?: refuse(HttpStatusCode.BadRequest, "Group name required")
                val group = synchronized(state) {
                    // Group ids carry the "grp~" prefix the app tells groups from direct chats by.
                    Group("grp~" + State.id(), name, session.userId).also { g ->
                        g.memberIds.add(session.userId); g.admins.add(session.userId)
                        body.strings("memberIds").filter { state.accounts.containsKey(it) }.forEach { g.memberIds.add(it) }
                        state.groups[g.groupId] = g
                    }
                }
                call.ok(groupJson(group))
            }
            get("/api/groups") {
                val session = call.session()
                val list = synchronized(state) { state.groups.values.filter { session.userId in it.memberIds }.map { groupJson(it) } }
                call.ok(JsonArray(list))
            }
            get("/api/groups/{groupId}") {
                val session = call.session()
                call.ok(synchronized(state) { groupJson(memberGroup(call.param("groupId"), session.userId)) })
            }
            put("/api/groups/{groupId}") {
                val session = call.session()
                val body = call.body()
                synchronized(state) {
                    val group = memberGroup(call.param("groupId"), session.userId, asAdmin = true)
                    body.s("name")?.let { if (it.isBlank()) refuse(HttpStatusCode.BadRequest, "Group name required"); group.name = it }
                    body.s("description")?.let { group.description = it }
                }
                call.ok()
            }
            post("/api/groups/{groupId}/avatar") {
                val session = call.session()
                val group = memberGroup(call.param("groupId"), session.userId, asAdmin = true)
                val bytes = call.receiveChannel().toByteArray()
                val fileId = State.id()
                state.media[fileId] = bytes
                synchronized(state) { group.avatarFileId = fileId }
                call.ok(buildJsonObject { put("fileId", fileId) })
            }
            get("/api/groups/{groupId}/avatar") {
                val session = call.session()
                val group = memberGroup(call.param("groupId"), session.userId)
                val bytes = group.avatarFileId?.let { state.media[it] } ?: refuse(HttpStatusCode.NotFound, "No avatar")
                call.respondBytes(bytes, ContentType.Application.OctetStream)
            }
            post("/api/groups/{groupId}/members") {
                val session = call.session()
                val ids = call.body().strings("memberIds")
                synchronized(state) {
                    val group = memberGroup(call.param("groupId"), session.userId, asAdmin = true)
                    ids.forEach { if (!state.accounts.containsKey(it)) refuse(HttpStatusCode.NotFound, "Unknown user $it") }
                    group.memberIds.addAll(ids)
                }
                call.ok()
            }
            delete("/api/groups/{groupId}/members/{userId}") {
                val session = call.session()
                val userId = call.param("userId")
                synchronized(state) {
                    // Members may leave; removing someone else takes a group admin.
                    val group = memberGroup(call.param("groupId"), session.userId, asAdmin = userId != session.userId)
                    if (!group.memberIds.remove(userId)) refuse(HttpStatusCode.NotFound, "Not a member")
                    group.admins.remove(userId)
                }
                call.ok()
            }
            post("/api/groups/{groupId}/admins") {
                val session = call.session()
                val userId = call.body().s("userId") ?: refuse(HttpStatusCode.BadRequest, "userId required")
                synchronized(state) {
                    val group = memberGroup(call.param("groupId"), session.userId, asAdmin = true)
                    if (userId !in group.memberIds) refuse(HttpStatusCode.NotFound, "Not a member")
                    group.admins.add(userId)
                }
                call.ok()
            }

            // ---- group calls and the SFU stand-in ----
            post("/api/calls/group") {
                val session = call.session()
                val body = call.body()
                val groupId = body.s("groupId") ?: refuse(HttpStatusCode.BadRequest, "groupId required")
                val (groupCall, token) = synchronized(state) {
                    memberGroup(groupId, session.userId)
                    val existing = state.calls.values.firstOrNull { it.groupId == groupId }
                    val c = existing ?: GroupCall(State.id(), groupId, "group-$groupId", body.s("type") ?: "audio").also { state.calls[it.callId] = it }
                    c to State.token().also { state.callTokens[it] = c.callId to session.userId }
                }
                call.ok(buildJsonObject {
                    put("callId", groupCall.callId); put("roomName", groupCall.roomName)
                    put("sfuUrl", server.baseUrl.replaceFirst("https://", "wss://")); put("token", token)
                })
            }
            // Stand-in for the SFU's signalling socket (LiveKit-style /rtc?access_token=), JSON instead of
            // protobuf and no media: join response, participants joining and leaving, leave.
            webSocket("/rtc") {
                val token = call.request.queryParameters["access_token"].orEmpty()
                val (groupCall, identity) = synchronized(state) {
                    state.callTokens.remove(token)?.let { (callId, userId) -> state.calls[callId]?.let { it to userId } }
                } ?: run { close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "Invalid token")); return@webSocket }
                val sid = "PA_" + State.id().replace("-", "").take(12)
                fun participant(pSid: String, pIdentity: String, st: String) = buildJsonObject {
                    put("sid", pSid); put("identity", pIdentity); put("state", st)
                }
                val others = synchronized(state) {
                    val list = groupCall.participants.map { (s, p) -> Triple(s, p.first, p.second) }
                    groupCall.participants[sid] = identity to this
                    list
                }
                send(Frame.Text(buildJsonObject {
                    putJsonObject("join") {
                        putJsonObject("room") { put("sid", groupCall.callId); put("name", groupCall.roomName) }
                        put("participant", participant(sid, identity, "ACTIVE"))
                        putJsonArray("otherParticipants") { others.forEach { add(participant(it.first, it.second, "ACTIVE")) } }
                    }
                }.toString()))
                val joined = buildJsonObject { putJsonObject("update") { putJsonArray("participants") { add(participant(sid, identity, "ACTIVE")) } } }.toString()
                others.forEach { runCatching { it.third.send(Frame.Text(joined)) } }
                try {
                    for (frame in incoming) {
                        if (frame is Frame.Text && (wire.parseToJsonElement(frame.readText()) as? JsonObject)?.containsKey("leave") == true) break
                    }
                } catch (_: Exception) {
                } finally {
                    val rest = synchronized(state) {
                        groupCall.participants.remove(sid)
                        if (groupCall.participants.isEmpty()) state.calls.remove(groupCall.callId)
                        groupCall.participants.values.map { it.second }
                    }
                    val left = buildJsonObject { putJsonObject("update") { putJsonArray("participants") { add(participant(sid, identity, "DISCONNECTED")) } } }.toString()
                    rest.forEach { runCatching { it.send(Frame.Text(left)) } }
                }
            }

            // ---- media ----
            post("/api/media/upload") {
                call.session()
                val bytes = call.receiveChannel().toByteArray()
                if (bytes.isEmpty()) refuse(HttpStatusCode.BadRequest, "Empty upload")
                val fileId = State.id()
                state.media[fileId] = bytes
                call.ok(buildJsonObject { put("fileId", fileId); put("url", "${server.baseUrl}/api/media/$fileId") })
            }
            get("/api/media/{fileId}") {
                call.session()
                val bytes = state.media[call.param("fileId")] ?: refuse(HttpStatusCode.NotFound, "Unknown file")
                call.respondBytes(bytes, ContentType.Application.OctetStream)
            }

            // ---- cloud backup: one encrypted blob per user; the server can't read it ----
            get("/api/backup") {
                val session = call.session()
                call.ok(backupStatus(synchronized(state) { state.backups[session.userId] }))
            }
            post("/api/backup") {
                val session = call.session()
                val bytes = call.receiveChannel().toByteArray()
                if (bytes.isEmpty()) refuse(HttpStatusCode.BadRequest, "Empty backup")
                val backup = Backup(bytes, System.currentTimeMillis())
                synchronized(state) { state.backups[session.userId] = backup }
                call.ok(backupStatus(backup))
            }
            get("/api/backup/blob") {
                val session = call.session()
                val backup = synchronized(state) { state.backups[session.userId] } ?: refuse(HttpStatusCode.NotFound, "No backup")
                call.respondBytes(backup.blob, ContentType.Application.OctetStream)
            }
            delete("/api/backup") {
                val session = call.session()
                synchronized(state) { state.backups.remove(session.userId) } ?: refuse(HttpStatusCode.NotFound, "No backup")
                call.ok()
            }

            // ---- telemetry, security events, audit, receipts ----
            post("/api/telemetry/events") {
                // A batch of the events allowed before sign-in comes without a token (AnalyticsEventBuffer.flush).
                if (call.request.header("Authorization") != null) call.session()
                val body = call.body()
                synchronized(state) { state.telemetry.add(body.toString()) }
                call.ok()
            }
            post("/api/security/events") {
                call.session()
                val body = call.body()
                if (body["events"] !is JsonArray) refuse(HttpStatusCode.BadRequest, "events required")
                synchronized(state) { state.securityEvents.add(body.toString()) }
                call.ok()
            }
            post("/api/audit/events") {
                call.session()
                val body = call.body()
                synchronized(state) { state.auditEvents.add(body.toString()) }
                call.ok()
            }
            post("/api/conversations/{conversationId}/read") {
                val session = call.session()
                val read = call.body().b("read") ?: true
                synchronized(state) { state.readStates["${session.userId}/${call.param("conversationId")}"] = read }
                call.ok()
            }

            // ---- the relay ----
            post("/api/relay/send") {
                val session = call.session()
                val text = call.receiveText()
                val record = relayRecord(text) ?: refuse(HttpStatusCode.BadRequest, "Not a relay record")
                if (record.s("fromUserId") != session.userId) refuse(HttpStatusCode.Forbidden, "fromUserId does not match the session")
                state.route(record.s("toUserId")!!, text)
                call.ok()
            }
            get("/api/relay/pending") {
                val session = call.session()
                call.ok(JsonArray(state.drainPending(session.userId).map { wire.parseToJsonElement(it) }))
            }
            webSocket("/ws") {
                val session = state.sessionForToken(call.bearer()) ?: run { close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "Unauthorized")); return@webSocket }
                val connection = RelayConnection(session, this)
                val first = synchronized(state) { state.sockets.getOrPut(session.userId) { ArrayList() }.apply { add(connection) }.size == 1 }
                if (first) tellPresence(session.userId, true)
                try {
                    for (queued in state.drainPending(session.userId)) send(Frame.Text(queued))
                    for (frame in incoming) {
                        if (frame !is Frame.Text) continue
                        val text = frame.readText()
                        val record = relayRecord(text)
                        if (record != null) {
                            if (record.s("fromUserId") != session.userId) {
                                send(Frame.Text(buildJsonObject { put("error", "fromUserId does not match the session"); put("id", record.s("id")) }.toString()))
                            } else {
                                state.route(record.s("toUserId")!!, text)
                            }
                            continue
                        }
                        // Typing indicators go to the peer's open sockets only.
                        val obj = runCatching { wire.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: continue
                        if (obj.containsKey("typing") && obj.s("fromUserId") == session.userId) obj.s("toUserId")?.let { state.deliver(it, text) }
                    }
                } finally {
                    val last = synchronized(state) {
                        state.sockets[session.userId]?.remove(connection)
                        state.accounts[session.userId]?.lastSeen = System.currentTimeMillis()
                        state.sockets[session.userId].isNullOrEmpty()
                    }
                    if (last) withContext(NonCancellable) { tellPresence(session.userId, false) }
                }
            }

            // ---- the encrypted relay tunnel RelayInterceptor speaks ----
            post("/api/secure/relay") {
                val key = call.request.header("X-Sec-Key") ?: refuse(HttpStatusCode.BadRequest, "X-Sec-Key required")
                val envelope = call.receiveText()
                val answer = withContext(Dispatchers.IO) { runCatching { server.tunnel.handle(key, envelope) } }
                    .getOrElse { refuse(HttpStatusCode.BadRequest, "Bad tunnel envelope: ${it.message}") }
                call.respondText(answer, ContentType.Text.Plain)
            }

            // ---- admin endpoints for tests (X-Admin-Key from the server's info file) ----
            post("/admin/orgs") {
                call.admin()
                val body = call.body()
                val org = state.addOrg(body.s("id") ?: State.id(), body.s("name") ?: refuse(HttpStatusCode.BadRequest, "name required"),
                    body.s("code") ?: refuse(HttpStatusCode.BadRequest, "code required"))
                call.ok(buildJsonObject { put("id", org.id); put("name", org.name); put("code", org.code) })
            }
            post("/admin/accounts") {
                call.admin()
                val account = server.seedAccount(call.body())
                call.ok(buildJsonObject { put("userId", account.userId); put("orgId", account.orgId) })
            }
            post("/admin/wipe") {
                call.admin()
                val userId = call.body().s("userId") ?: refuse(HttpStatusCode.BadRequest, "userId required")
                synchronized(state) { state.wipeUsers.add(userId) }
                call.ok()
            }
            post("/admin/device-config/{deviceId}") {
                call.admin()
                val text = call.receiveText()
                synchronized(state) { state.deviceConfigs[call.param("deviceId")] = text }
                call.ok()
            }
            get("/admin/intake") {
                call.admin()
                call.ok(synchronized(state) {
                    buildJsonObject {
                        put("telemetry", JsonArray(state.telemetry.map { wire.parseToJsonElement(it) }))
                        put("security", JsonArray(state.securityEvents.map { wire.parseToJsonElement(it) }))
                        put("audit", JsonArray(state.auditEvents.map { wire.parseToJsonElement(it) }))
                    }
                })
            }
        }
    }

    /**
     * Tells the other connected users of [userId]'s organisation that its first relay socket opened
     * or its last one closed: the presence frame {fromUserId, online, lastSeenAt, sentAt} the app
     * reads off the relay (PresenceEvent).
     */
    private suspend fun tellPresence(userId: String, online: Boolean) {
        val (peers, lastSeen) = synchronized(state) {
            val orgId = state.accounts[userId]?.orgId
            state.sockets.keys.filter { it != userId && state.accounts[it]?.orgId == orgId } to (state.accounts[userId]?.lastSeen ?: 0L)
        }
        val frame = buildJsonObject {
            put("fromUserId", userId); put("online", online); put("lastSeenAt", lastSeen); put("sentAt", System.currentTimeMillis())
        }.toString()
        for (peer in peers) state.deliver(peer, frame)
    }

    /** A relay record {id, fromUserId, toUserId, conversationId, encryptedPayload, timestamp}, or null. */
    private fun relayRecord(text: String): JsonObject? {
        val obj = runCatching { wire.parseToJsonElement(text) as? JsonObject }.getOrNull() ?: return null
        for (key in listOf("id", "fromUserId", "toUserId", "conversationId", "encryptedPayload")) if (obj.s(key) == null) return null
        if ((obj["timestamp"] as? JsonPrimitive)?.longOrNull == null) return null
        return obj
    }
}
