package app.core

import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

/** The account's security settings: the recovery email. */
interface SecurityStore {
    suspend fun saveRecoveryEmail(email: String)
}

/** SecurityStore kept in the session preferences of [storage]. */
class PrefsSecurityStore(val storage: SessionManager) : SecurityStore {
    /** Registers the address with the server first; it is stored only when that succeeds. */
    override suspend fun saveRecoveryEmail(email: String) {
        ApiClient.registerRecoveryEmail(email).getOrThrow()
        storage.prefs.edit().putString("recovery_email", email).apply()
    }
}

/** The duress (panic) PIN of this device, kept beside the app-lock PIN in the session preferences. */
class PinManager {
    /**
     * Saves [pin] as the panic PIN, hashed like the app-lock PIN. Fails with the message to show
     * when it is not six digits, when the two entries differ or when it equals the app-lock PIN.
     */
    suspend fun setPanicPin(store: SecurityStore, pin: String, confirm: String) {
        val prefs = (store as PrefsSecurityStore).storage.prefs
        if (pin.length != 6 || !pin.all { it.isDigit() }) {
            throw IllegalArgumentException(getString(StringResources3.securityDuressPinLength.value as StringResource))
        }
        if (pin != confirm) {
            throw IllegalArgumentException(getString(StringResources3.securityDuressPinMismatch.value as StringResource))
        }
        val hash = deriveCredentialKey(pin)
        if (hash == prefs.getString("local_pin_hash", null)) {
            throw IllegalArgumentException(getString(StringResources3.securityDuressPinSameAsReal.value as StringResource))
        }
        prefs.edit().putString("panic_pin", hash).apply()
    }
}
