/*
 * Saves a local PIN. The PIN is first hashed off the calling thread, and the hash is stored under
 * "local_pin_hash" when a repository is present. Busy is then cleared. In setup mode attempts is
 * set to 1; otherwise the biometric preference is saved as false with onDone.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalPinSaver(
    private val chatRepository: NavigationMarker?,
    private val isSetup: Boolean,
    private val pinInput: MutableState<String>,
    private val busy: MutableState<Boolean>,
    private val attempts: MutableState<Int>,
    private val onDone: () -> Unit
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val hash = withContext(Dispatchers.Default) {
            deriveCredentialKey(pinInput.value)
        }
        // The repository is cast to AppContainer to reach its session preferences.
        if (chatRepository != null) {
            (chatRepository as AppContainer).sessionManager.getPrefs().edit().putString("local_pin_hash", hash).apply()
        }
        busy.value = false
        if (isSetup) {
            attempts.value = 1
        } else {
            saveBiometricPreference(chatRepository, onDone, false)
        }
    }
}
