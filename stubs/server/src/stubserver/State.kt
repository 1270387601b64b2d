package stubserver

import io.ktor.websocket.Frame
import io.ktor.websocket.WebSocketSession
import java.security.SecureRandom
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap

/*
 * Stand-in for the app's backend (not part of the app): the in-memory state of the test server.
 * Every collection is guarded by the State object's own lock.
 */

class Org(val id: String, var name: String, val code: String)

class Account(
    val userId: String,
    var secret: String,
    var displayName: String,
    var isAdmin: Boolean,
    var orgId: String,
    var sso: Boolean = false,
    var mustChangeCredential: Boolean = false,
) {
    var email: String? = null
    /** One-time codes that stand in for the PIN in a reset; made when the first PIN is set. */
    var recoveryCodes: MutableList<String> = mutableListOf()
    var position: String? = null
    var department: String? = null
    /** Directory details by the keys the app reads (grade, blood_group, ...). */
    var profile: Map<String, String> = emptyMap()
    var profilePhotoFileId: String? = null
    var lastSeen: Long = 0L
}

class Session(val id: String, val userId: String, val deviceId: String, val deviceName: String) {
    val createdAt: Long = System.currentTimeMillis()
    var lastActiveAt: Long = createdAt
    var accessToken: String = State.token()
    var refreshToken: String = State.token()
    var expiresAt: Long = 0L
}

class Group(val groupId: String, var name: String, val creatorId: String) {
    var description: String = ""
    val memberIds = LinkedHashSet<String>()
    val admins = LinkedHashSet<String>()
    var avatarFileId: String? = null
}

class JoinRequest(val requestId: String, val orgId: String, val displayName: String, val deviceId: String) {
    val createdAt: Long = System.currentTimeMillis()
    var status: String = "pending"
    var userId: String? = null
    var secret: String? = null
}

class KeyBundle(
    val identityKey: String,
    val signedPreKey: String,
    val signedPreKeySignature: String,
    val signedPreKeyId: Int,
    val oneTimePreKeys: ArrayDeque<Pair<Int, String>>,
)

/** A group call and the participants connected to its SFU stand-in room. */
class GroupCall(val callId: String, val groupId: String, val roomName: String, val type: String) {
    /** participant sid -> (identity, socket) */
    val participants = LinkedHashMap<String, Pair<String, WebSocketSession>>()
}

/** A user's cloud backup: the blob the app encrypted with the user's passphrase, kept as it came. */
class Backup(val blob: ByteArray, val storedAt: Long)

/** One open relay socket of a signed-in session. */
class RelayConnection(val session: Session, val socket: WebSocketSession)

class State {
    val orgs = LinkedHashMap<String, Org>()
    val accounts = LinkedHashMap<String, Account>()
    val sessions = LinkedHashMap<String, Session>()
    val groups = LinkedHashMap<String, Group>()
    val joinRequests = LinkedHashMap<String, JoinRequest>()
    val bundles = HashMap<String, KeyBundle>()
    val keyPackages = HashMap<String, ArrayDeque<String>>()
    val media = ConcurrentHashMap<String, ByteArray>()
    /** userId -> that user's one cloud backup. */
    val backups = HashMap<String, Backup>()
    val pending = HashMap<String, MutableList<String>>()
    val sockets = HashMap<String, MutableList<RelayConnection>>()
    val calls = LinkedHashMap<String, GroupCall>()
    /** SFU join token -> (callId, userId), as createGroupCall hands it out. */
    val callTokens = HashMap<String, Pair<String, String>>()
    val ssoStates = HashMap<String, Long>()
    /** SSO code -> (state, userId), single use. */
    val ssoCodes = HashMap<String, Pair<String, String>>()
    val wipeUsers = HashSet<String>()
    /** EmergencyWipe's reports, as "event:userId" (duress-event, wipe-complete). */
    val wipeEvents = ArrayList<String>()
    val deviceConfigs = HashMap<String, String>()
    val settings = HashMap<String, Map<String, String>>()
    val policyValues = LinkedHashMap<String, String>()
    val readStates = HashMap<String, Boolean>()
    val telemetry = ArrayList<String>()
    val securityEvents = ArrayList<String>()
    val auditEvents = ArrayList<String>()
    var iceServers: List<String> = emptyList()
    var version = VersionConfig()

    class VersionConfig(
        val minVersion: Int = 0,
        val latestVersion: Int = 0,
        val updateUrl: String = "",
        val killedVersions: List<Int> = emptyList(),
        val sha256: String = "",
    )

    fun addOrg(id: String, name: String, code: String): Org = synchronized(this) {
        Org(id, name, code).also { orgs[id] = it }
    }

    fun addAccount(userId: String, secret: String, displayName: String = userId, isAdmin: Boolean = false,
                   orgId: String? = null, sso: Boolean = false, mustChangeCredential: Boolean = false): Account = synchronized(this) {
        val org = orgId ?: orgs.keys.firstOrNull() ?: addOrg("org-default", "Default", "DEFAULT").id
        Account(userId, secret, displayName, isAdmin, org, sso, mustChangeCredential).also { accounts[userId] = it }
    }

    fun newSession(account: Account, deviceId: String, deviceName: String): Session = synchronized(this) {
        val session = Session(id(), account.userId, deviceId, deviceName)
        session.expiresAt = System.currentTimeMillis() + TOKEN_LIFETIME_MS
        sessions[session.id] = session
        session
    }

    /** The live session an access token belongs to, or null when unknown or expired. */
    fun sessionForToken(token: String?): Session? = synchronized(this) {
        if (token.isNullOrBlank()) return null
        val session = sessions.values.firstOrNull { it.accessToken == token } ?: return null
        if (session.expiresAt < System.currentTimeMillis() || accounts[session.userId] == null) return null
        session.lastActiveAt = System.currentTimeMillis()
        session
    }

    fun isOnline(userId: String): Boolean = synchronized(this) { !sockets[userId].isNullOrEmpty() }

    /** Removes a session and hands back its open relay sockets, so the caller can tell and close them. */
    fun endSession(sessionId: String): List<RelayConnection> = synchronized(this) {
        val session = sessions.remove(sessionId) ?: return emptyList()
        val list = sockets[session.userId] ?: return emptyList()
        val closed = list.filter { it.session.id == sessionId }
        list.removeAll(closed)
        closed
    }

    /** Delivers a relay frame to every open socket of [userId]; false when none took it. */
    suspend fun deliver(userId: String, text: String): Boolean {
        val targets = synchronized(this) { sockets[userId]?.toList().orEmpty() }
        var delivered = false
        for (target in targets) {
            if (runCatching { target.socket.send(Frame.Text(text)) }.isSuccess) delivered = true
        }
        return delivered
    }

    /** Routes one relay record: to the recipient's open sockets, else into their queue. */
    suspend fun route(toUserId: String, text: String) {
        if (!deliver(toUserId, text)) synchronized(this) { pending.getOrPut(toUserId) { ArrayList() }.add(text) }
    }

    fun drainPending(userId: String): List<String> = synchronized(this) { pending.remove(userId).orEmpty() }

    companion object {
        const val TOKEN_LIFETIME_MS = 60 * 60 * 1000L
        private val random = SecureRandom()
        fun token(): String = ByteArray(32).also { random.nextBytes(it) }.let { Base64.getUrlEncoder().withoutPadding().encodeToString(it) }
        fun id(): String = UUID.randomUUID().toString()
        fun pin(): String = (100000 + random.nextInt(900000)).toString()
    }
}
