package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The app-lock PIN of this device, kept as a hash in the session preferences of [container]. */
class LocalPinStore(private val container: NavigationMarker?) {
    /** Saves [pin] as the app-lock PIN and turns the app lock on; fails when there is no session store yet. */
    suspend fun activateLocalAuth(pin: String): Result<Unit> = runCatching {
        val prefs = (container as AppContainer).sessionManager.getPrefs()
        val hash = withContext(Dispatchers.Default) { deriveCredentialKey(pin) }
        prefs.edit().putString("local_pin_hash", hash).putBoolean("app_lock_enabled", true).apply()
    }
}
