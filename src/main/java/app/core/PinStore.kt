package app.core

/**
 * The account PIN of this device, kept by [sessionManager]: its hash is the saved account's
 * pinHash ("pin_hash"), derived with [deriveCredentialKey] as at sign-in, so the PIN change
 * (PinChangeHandler) compares a new PIN against what this stores.
 */
class PinStore(private val sessionManager: SessionManager) {
    /** Stores the hash of [pin] as the account's PIN; false when nobody is signed in or the write fails. */
    fun save(pin: String): Boolean {
        if (sessionManager.loadAccount() == null) return false
        return sessionManager.getPrefs().edit().putString("pin_hash", deriveCredentialKey(pin)).commit()
    }
}
