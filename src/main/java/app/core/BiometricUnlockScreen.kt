@file:JvmName("BiometricUnlockScreenKt")
package app.core

import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The app lock: asks for the device's strong biometric (or the device credential) when shown.
 * Success ends the app lock (AppLockManager.unlock) and calls [onUnlock]; a prompt the user
 * dismissed leaves the screen showing its PIN field. "Unlock" with an empty field calls [onCancel],
 * which the route answers with a new biometric unlock (and so a new prompt). Without a
 * FragmentActivity host nothing is asked and the app stays locked. A PIN entered in the field
 * unlocks instead when it is the app-lock PIN ([unlockWithPin]).
 */
@Composable
fun BiometricUnlockScreen(
    onUnlock: () -> Unit,
    onCancel: () -> Unit,
) {
    val palette = ThemeLocals.palette.current
    val activity = LocalContext.current as? FragmentActivity
    val title = stringResource(LazyRegistry.getUnlockKicker())
    val subtitle = stringResource(LazyRegistry.getUnlockHint())

    val prompt: () -> Unit = {
        if (activity != null) {
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    AppSession.appLockManager?.unlock()
                    onUnlock()
                }
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // A dismissed prompt, like any other error (no hardware, nothing enrolled),
                    // leaves the screen showing its PIN field and Unlock button.
                }
            }
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(
                    androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL,
                )
                .build()
            BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info)
        }
    }
    LaunchedEffect(Unit) { prompt() }
    val pin = remember { mutableStateOf("") }
    val wrongPin = remember { mutableStateOf(false) }

    BrandCover {
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 28.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Center,
        ) {
            SectionKicker(title, color = palette.tokens.accentInk)
            Spacer(Modifier.height(14.dp))
            CoverHeadline(
                title = stringResource(LazyRegistry.getUnlockHeadLead()),
                italicTail = stringResource(LazyRegistry.getUnlockHeadQuiet()),
            )
            Spacer(Modifier.height(14.dp))
            Text(subtitle, fontSize = 15.sp, color = palette.tokens.ink)
            Spacer(Modifier.height(24.dp))
            OutlinedTextField(
                value = pin.value,
                onValueChange = { pin.value = it.filter(Char::isDigit); wrongPin.value = false },
                isError = wrongPin.value,
                supportingText = if (wrongPin.value) ({ Text(stringResource(LazyRegistry.getUnlockHintRetry())) }) else null,
                visualTransformation = PasswordVisualTransformation(),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                singleLine = true,
                modifier = Modifier.fillMaxWidth().testTag("unlock_pin"),
            )
            Spacer(Modifier.height(12.dp))
            Button(
                onClick = {
                    when {
                        pin.value.isEmpty() -> onCancel()
                        unlockWithPin(pin.value) -> onUnlock()
                        else -> { wrongPin.value = true; pin.value = "" }
                    }
                },
                shape = AppTheme.cornerShape,
                modifier = Modifier.fillMaxWidth().height(52.dp).testTag("unlock_btn"),
            ) {
                Text(stringResource(LazyRegistry.getUnlockBtn()))
            }
        }
    }
}

/**
 * Unlocks with the app-lock PIN: true when [pin] hashes to the stored "local_pin_hash". The time is
 * kept as "last_pin_verified_at", which starts the PIN session AppLockManager measures. The panic
 * PIN ("panic_pin", hashed the same way, and refused as the app-lock PIN) unlocks nothing: the
 * password check of CallStateCoroutine (kind 2) matches it and starts EmergencyWipe, which reports
 * the duress event to the server first.
 */
fun unlockWithPin(pin: String): Boolean {
    val prefs = AppSession.prefs?.getPrefs() ?: return false
    prefs.getString("panic_pin", null)?.let { panic ->
        val check = CallStateCoroutine(pin, panic, ServiceLocator.deviceHolder, mutableStateOf(true), null, 2.toByte())
        AppSession.appScope.launch(Dispatchers.IO, block = check as suspend CoroutineScope.() -> Unit)
    }
    if (prefs.getString("local_pin_hash", null) != deriveCredentialKey(pin)) return false
    prefs.edit().putLong("last_pin_verified_at", System.currentTimeMillis()).apply()
    AppSession.appLockManager?.unlock()
    return true
}

/** The unlock screen's hint line, for callers outside this file. */
object BiometricUnlockKt {
    @JvmStatic
    @Composable
    fun HintText(palette: AppPalette): Any = Text(stringResource(LazyRegistry.getUnlockHint()), fontSize = 15.sp, color = palette.ink)
}
