package app.core

import kotlinx.serialization.Serializable

/** What sign-in step 1 learns about an id: the account's name and which secret it signs in with. */
@Serializable
data class AccountStatus(
    val userId: String = "",
    val displayName: String = "",
    val hasPin: Boolean = false,
    val hasPassword: Boolean = false,
)

/** Where a signed-in session is kept. */
interface SessionStore {
    fun saveSession(
        accessToken: String,
        refreshToken: String,
        credentialKey: String,
        userId: String,
        deviceName: String,
        organizationId: String,
        organizationName: String,
        platform: String,
        isAdmin: Boolean,
        organizationSlug: String,
        displayName: String,
        role: String,
        expiresAt: Long,
        serverUrl: String,
    )

    /** "pin" or "password": the kind of secret the account signs in with. */
    fun setCredentialType(type: String)

    /** The signed-in account as the settings header shows it; null when no session is stored. */
    fun currentProfile(): SessionProfile?
}

/** The stored account's name, organisation line and public account id (blank when it has none). */
data class SessionProfile(val displayName: String, val detail: String, val accountId: String)

/** Told around the end of a sign-in: before the form's busy state clears, and after. */
interface LoginListener {
    fun beforeLoginComplete()
    fun afterLoginComplete()
}

/** Server-side credential work the sign-in form needs beyond signing in. */
interface CredentialService {
    /** Sets the first PIN of an account that has no secret yet; answers with its recovery codes. */
    suspend fun createPin(userId: String, pin: String): Result<List<String>>

    /** Replaces the PIN of [userId] using one of its recovery codes. */
    suspend fun resetWithRecoveryCode(userId: String, recoveryCode: String, newPin: String): Result<Unit>
}

/** CredentialService over the server's PIN routes. */
object ApiCredentialService : CredentialService {
    override suspend fun createPin(userId: String, pin: String) = ApiClient.createPin(userId, pin)

    override suspend fun resetWithRecoveryCode(userId: String, recoveryCode: String, newPin: String) =
        ApiClient.resetWithRecoveryCode(userId, recoveryCode, newPin)
}

/** SessionStore over the app's SessionManager preferences. */
class SessionManagerStore(private val manager: SessionManager) : SessionStore {
    override fun saveSession(
        accessToken: String,
        refreshToken: String,
        credentialKey: String,
        userId: String,
        deviceName: String,
        organizationId: String,
        organizationName: String,
        platform: String,
        isAdmin: Boolean,
        organizationSlug: String,
        displayName: String,
        role: String,
        expiresAt: Long,
        serverUrl: String,
    ) {
        manager.saveSession(
            userId, displayName, credentialKey, accessToken, serverUrl, organizationId, organizationName,
            organizationSlug, isAdmin, refreshToken, "", "", 0L, ApiClient.getInstallId(),
        )
        // The end of the signed-in session, which the session-expiry banner counts down to.
        manager.getPrefs().edit().putLong("session_expires_at", expiresAt).apply()
    }

    override fun setCredentialType(type: String) {
        manager.getPrefs().edit().putString("credential_kind", type).apply()
    }

    override fun currentProfile(): SessionProfile? =
        manager.loadAccount()?.let { SessionProfile(it.displayName, it.orgName, it.publicId) }
}

/** Outcome of a secret change; the screens map each to their message. */
enum class CredentialChangeResult { Success, PinTooShort, PasswordTooShort, Unchanged, Failed }

/** Changes the signed-in account's secret: the change forced at first sign-in, and the settings dialog's. */
object CredentialChangeService {
    /** The session preferences; "credential_kind" there says whether the secret is a PIN or a password. */
    val prefs: SessionManager? get() = AppSession.prefs

    /**
     * Checks [newSecret] against the policy minimum (never below 6) and [currentSecret], and
     * [currentSecret] against the key saved at sign-in ("pin_hash"), then sets [newSecret] on the
     * server and records its kind (all digits is a PIN, anything else a password) and its key
     * ("pin_hash"), which the account deletion checks.
     */
    suspend fun changeCredential(currentSecret: String, newSecret: String): CredentialChangeResult {
        val isPin = newSecret.all { it.isDigit() }
        val minimum = (FlagSourceProvider.bundle()?.getInt(SecurityPolicies.pinMinLength) ?: 6).coerceAtLeast(6)
        return when {
            newSecret.length < minimum -> if (isPin) CredentialChangeResult.PinTooShort else CredentialChangeResult.PasswordTooShort
            newSecret == currentSecret -> CredentialChangeResult.Unchanged
            prefs?.getPrefs()?.getString("pin_hash", null) != deriveCredentialKey(currentSecret) -> CredentialChangeResult.Failed
            else -> {
                val userId = ApiClient.getUserId() ?: return CredentialChangeResult.Failed
                if (ApiClient.changeCredential(userId, newSecret).isFailure) {
                    CredentialChangeResult.Failed
                } else {
                    AppSession.sessionStore?.setCredentialType(if (isPin) "pin" else "password")
                    prefs?.getPrefs()?.edit()?.putString("pin_hash", deriveCredentialKey(newSecret))?.apply()
                    CredentialChangeResult.Success
                }
            }
        }
    }
}

/** The stored session as a [PinResult] (ServiceLocator.pinListener): what the session-expiry banner reads. */
class SessionPinListener(private val manager: SessionManager) : PinListener {
    /** Null when no account is signed in. */
    override fun getPinResult(): PinResult? {
        val prefs = manager.getPrefs()
        val userId = prefs.getString("user_id", null) ?: return null
        val token = prefs.getString("auth_token", "").orEmpty()
        return PinResult(
            userId, token, prefs.getString("refresh_token", "").orEmpty(), prefs.getString("session_id", "").orEmpty(),
            prefs.getString("org_id", "").orEmpty(), prefs.getLong("session_expires_at", 0L), prefs.getString("session_id", "").orEmpty(),
            "", token, true, prefs.getString("server_url", "").orEmpty(), "",
        )
    }

    override fun getResult(): PinResult? = getPinResult()

    override fun latestResult(): PinResult? = getPinResult()

    override fun getStore(): SessionManager = manager
}
