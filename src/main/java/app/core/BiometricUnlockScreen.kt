/*
 * Renders the app lock and drives the system biometric prompt from it. A single prompt lambda
 * builds the callback and the prompt info, and both the launch effect and the Unlock button run
 * it. The title and subtitle are resolved during composition and shared between the prompt and the
 * visible text. HintText gives other screens the same hint line.
 */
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
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import org.jetbrains.compose.resources.stringResource

/**
 * The app lock: asks for the device's strong biometric (or the device credential) when shown and
 * again on "Unlock". Success calls [onUnlock]; a prompt the user dismissed calls [onCancel].
 * Without a FragmentActivity host nothing is asked and the app stays locked.
 */
@Composable
fun BiometricUnlockScreen(
    onUnlock: () -> Unit,
    onCancel: () -> Unit,
) {
    val palette = ThemeLocals.palette.current
    // This is a safe cast: a host that is not a FragmentActivity yields null, which makes prompt
    // do nothing.
    val activity = LocalContext.current as? FragmentActivity
    val title = stringResource(LazyRegistry.getUnlockKicker())
    val subtitle = stringResource(LazyRegistry.getUnlockHint())

    // Each run builds a fresh callback and BiometricPrompt bound to the activity, using the
    // strings captured from the current composition.
    val prompt: () -> Unit = {
        if (activity != null) {
            val callback = object : BiometricPrompt.AuthenticationCallback() {
                // A rejected but retryable attempt goes to onAuthenticationFailed, which is not
                // overridden, so only a final success or error reaches this screen.
                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) = onUnlock()
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    // Only a prompt the user dismissed counts as cancelled; other errors (no
                    // hardware, nothing enrolled) leave the screen showing its Unlock button.
                    if (errorCode == BiometricPrompt.ERROR_USER_CANCELED || errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) onCancel()
                }
            }
            // No negative button text is set, because device credential is an allowed
            // authenticator and the system then offers the PIN, pattern or password fallback
            // itself.
            val info = BiometricPrompt.PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subtitle)
                .setAllowedAuthenticators(
                    androidx.biometric.BiometricManager.Authenticators.BIOMETRIC_STRONG or
                        androidx.biometric.BiometricManager.Authenticators.DEVICE_CREDENTIAL,
                )
                .build()
            // The main executor delivers the callbacks on the UI thread, so onUnlock and onCancel
            // can change Compose state directly.
            BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), callback).authenticate(info)
        }
    }
    // Keyed on Unit, the prompt opens once when the screen enters composition; recomposition does
    // not reopen it, and only the button does.
    LaunchedEffect(Unit) { prompt() }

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
            Spacer(Modifier.height(36.dp))
            Button(
                onClick = prompt,
                shape = AppTheme.cornerShape,
                modifier = Modifier.fillMaxWidth().height(52.dp).testTag("unlock_btn"),
            ) {
                Text(stringResource(LazyRegistry.getUnlockBtn()))
            }
        }
    }
}

/** The unlock screen's hint line, for callers outside this file. */
object BiometricUnlockKt {
    /**
     * Uses the same text and size as the screen's subtitle, but takes its colour from palette.ink
     * rather than palette.tokens.ink. The Any result is the Unit that Text returns.
     */
    @JvmStatic
    @Composable
    fun HintText(palette: AppPalette): Any = Text(stringResource(LazyRegistry.getUnlockHint()), fontSize = 15.sp, color = palette.ink)
}
