package app.core

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

/** Asks the user to unlock (biometrics or the device credential) before an action runs. */
interface DeviceUnlockController {
    fun unlock(title: String, subtitle: String, onSuccess: () -> Unit)
}

/**
 * The Android unlock: a BiometricPrompt on [activity] that accepts strong biometrics or the
 * device credential. Without a hosting activity no prompt can be shown, so the action runs directly.
 */
class AndroidDeviceUnlock(val activity: FragmentActivity?) : DeviceUnlockController {
    override fun unlock(title: String, subtitle: String, onSuccess: () -> Unit) {
        val host = activity ?: run {
            onSuccess()
            return
        }
        val callback = object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                onSuccess()
            }
        }
        val prompt = BiometricPrompt(host, ContextCompat.getMainExecutor(host), callback)
        val info = BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setAllowedAuthenticators(
                BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
            .build()
        prompt.authenticate(info)
    }
}

/** The unlock for the hosting activity; remembered per activity. */
@Composable
fun rememberDeviceUnlock(): DeviceUnlockController = DeviceUnlockKt.rememberDeviceUnlock(currentComposer, 0)
