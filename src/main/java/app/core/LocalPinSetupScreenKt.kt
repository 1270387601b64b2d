/*
 * Runs a two-step local unlock setup: the first step takes a PIN twice and, once it is at least 4
 * characters and both entries match, activates local auth through LocalPinStore inside a
 * coroutine. On success, the screen either moves to the biometric step, if strong biometrics can
 * be used, or records "none" and finishes at once. The biometric step lets the user enable or
 * skip, and both choices end in saveBiometricPreference, which stores the choice and then calls
 * onComplete. All screen state lives in remembered MutableState holders, so the entered PIN, error
 * and step survive recomposition. PinField gives both PIN inputs the same masked numeric styling.
 */
@file:JvmName("LocalPinSetupScreenKt")
package app.core

import androidx.biometric.BiometricManager
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

@Composable
fun LocalPinSetupScreen(
    onComplete: () -> Unit,
) {
    val palette = ThemeLocals.palette.current
    val coroutineScope = rememberCoroutineScope()
    // The same holder is passed both to LocalPinStore and to saveBiometricPreference, so the PIN
    // and the biometric choice are written through one container.
    val reconcileIdentity = ServiceLocator.storeHolder
    val unlockCoordinator = rememberDeviceUnlock()
    // 0 = choose a PIN, otherwise = offer biometric unlock
    val setupStep: MutableState<Int> = remember { mutableStateOf(0) }
    val pin: MutableState<String> = remember { mutableStateOf("") }
    val confirm: MutableState<String> = remember { mutableStateOf("") }
    val error: MutableState<String?> = remember { mutableStateOf(null) }
    val busy: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Computed once, when the screen enters composition, because remember has no keys; enrolling a
    // fingerprint while the screen is open does not change it. Only BIOMETRIC_SUCCESS counts, and
    // a missing activity gives false, which skips the biometric step entirely.
    val biometricAvailable = remember {
        val activity = (unlockCoordinator as AndroidDeviceUnlock).activity
        if (activity != null) {
            BiometricManager.from(activity)
                .canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS
        } else {
            false
        }
    }
    // Resolved here, in composable scope, because the button's onClick lambda is not composable
    // and cannot call stringResource itself.
    val pinTooShort = stringResource(UiStrings2.pinMin.value as StringResource)
    val pinTooLong = stringResource(UiStrings2.pinMax.value as StringResource)
    val pinMismatch = stringResource(UiStrings2.pinMismatch.value as StringResource)
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.linearGradient(listOf(palette.tokens.groundTop, palette.tokens.appGround))),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .imePadding()
                .padding(horizontal = 28.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            Icon(AppIcons.iconK(), null, Modifier.size(56.dp), palette.tokens.accentInk)
            Spacer(Modifier.height(20.dp))
            // Step 0 draws the PIN form; any other value draws the biometric offer, so setting the
            // step to 1 swaps the whole body below the icon.
            if (setupStep.value == 0) {
                val local = stringResource(UiStrings2.pinSetupTitle.value as StringResource)
                val bold = FontWeight.Bold
                val heading = 24.sp
                val titleColor = palette.tokens.ink
                Text(
                    text = local,
                    color = titleColor,
                    fontSize = heading,
                    fontWeight = bold,
                )
                Spacer(Modifier.height(8.dp))
                val string = stringResource(UiStrings2.pinSetupHint.value as StringResource)
                val xs2Color = palette.tokens.ink2
                val xsp = 13.sp
                val textAlignCenter = TextAlign.Center
                Text(
                    text = string,
                    color = xs2Color,
                    fontSize = xsp,
                    textAlign = textAlignCenter,
                )
                Spacer(Modifier.height(28.dp))
                val pinLabel = stringResource(UiStrings2.pinFieldLocal.value as StringResource)
                val pinValue = pin.value
                // Remembered without keys, so one lambda instance lives for the whole screen; this
                // works because it writes into the remembered state holders rather than into
                // captured values. Clearing the error on every keystroke removes a stale message
                // as soon as the user edits.
                val onPinChange: (String) -> Unit = remember {
                    { value: String ->
                        pin.value = value
                        error.value = null
                    }
                }
                PinField(palette, pinLabel, pinValue, onPinChange)
                Spacer(Modifier.height(12.dp))
                val confirmLabel = stringResource(UiStrings2.pinFieldConfirm.value as StringResource)
                val confirmValue = confirm.value
                val onConfirmChange: (String) -> Unit = remember {
                    { value: String ->
                        confirm.value = value
                        error.value = null
                    }
                }
                PinField(palette, confirmLabel, confirmValue, onConfirmChange)
                // The error line only takes up space when a message is set, so the layout shifts
                // down by the spacer and text when validation or activation fails.
                val errorText = error.value
                if (errorText != null) {
                    Spacer(Modifier.height(10.dp))
                    val errorColor = palette.tokens.danger
                    val errorSize = 12.sp
                    Text(
                        text = errorText,
                        color = errorColor,
                        fontSize = errorSize,
                    )
                }
                Spacer(Modifier.height(28.dp))
                // Example: pin "1234" with confirm "123" leaves the button disabled, and so does
                // "123"/"123", because length is counted in characters with a minimum of 4. It is
                // also disabled while an activation is running, which blocks a second tap from
                // starting another launch.
                val buttonEnabled = !busy.value &&
                    pin.value.length >= 4 &&
                    pin.value == confirm.value
                Button(
                    onClick = {
                        if (pin.value.length < 4) {
                            error.value = pinTooShort
                        } else if (confirm.value != pin.value) {
                            error.value = pinMismatch
                        } else {
                            error.value = null
                            // busy is set inside the coroutine and cleared after the
                            // onSuccess/onFailure chain, whichever branch ran, so the spinner and
                            // the disabled state cover exactly the activation call.
                            coroutineScope.launch {
                                busy.value = true
                                LocalPinStore(reconcileIdentity)
                                    .activateLocalAuth(pin.value)
                                    .onSuccess {
                                        // Without usable biometrics, a successful PIN goes
                                        // straight to completion with the preference stored as
                                        // "none", the same as pressing skip on the biometric step.
                                        if (biometricAvailable) {
                                            // Switching steps removes the PIN fields from
                                            // composition, but pin and confirm keep their values
                                            // because they are remembered above the branch.
                                            setupStep.value = 1
                                        } else {
                                            saveBiometricPreference(reconcileIdentity, onComplete, false)
                                        }
                                    }.onFailure {
                                        // A failure with no message falls back to the throwable's
                                        // toString, so the user always sees some text.
                                        error.value = it.message ?: it.toString()
                                    }
                                busy.value = false
                            }
                        }
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    enabled = buttonEnabled,
                    shape = AppTheme.cornerShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = palette.tokens.accentInk,
                        contentColor = Color.Black,
                    ),
                ) {
                    // While busy, the label is replaced by a small progress indicator inside the
                    // same 52dp button, so the button keeps its size.
                    if (busy.value) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(22.dp),
                            color = palette.tokens.onAccent,
                            strokeWidth = 2.dp,
                        )
                    } else {
                        Text(
                            text = stringResource(CommonStrings.continueLabel.value),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            } else {
                val local = stringResource(BiometricStrings.biometricTitle.value)
                val bold = FontWeight.Bold
                val heading = 22.sp
                val titleColor = palette.tokens.ink
                Text(
                    text = local,
                    color = titleColor,
                    fontSize = heading,
                    fontWeight = bold,
                )
                Spacer(Modifier.height(8.dp))
                val string = stringResource(BiometricStrings.biometricHint.value)
                val xs2Color = palette.tokens.ink2
                val xsp = 13.sp
                val textAlignCenter = TextAlign.Center
                Text(
                    text = string,
                    color = xs2Color,
                    fontSize = xsp,
                    textAlign = textAlignCenter,
                )
                Spacer(Modifier.height(28.dp))
                // Enabling stores "both" and then completes; the biometric prompt itself is not
                // shown on this step.
                Button(
                    onClick = { saveBiometricPreference(reconcileIdentity, onComplete, true) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(52.dp),
                    shape = AppTheme.cornerShape,
                    colors = ButtonDefaults.buttonColors(
                        containerColor = palette.tokens.accentInk,
                        contentColor = Color.Black,
                    ),
                ) {
                    Text(
                        text = stringResource(BiometricStrings.biometricEnable.value),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                }
                Spacer(Modifier.height(12.dp))
                // Skipping stores "none" and completes, the same result as the path taken when
                // biometrics are unavailable.
                TextButton(
                    onClick = { saveBiometricPreference(reconcileIdentity, onComplete, false) },
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp),
                ) {
                    Text(
                        text = stringResource(BiometricStrings.biometricSkip.value),
                        color = palette.tokens.ink2,
                        fontSize = 15.sp,
                    )
                }
            }
        }
    }
}

/**
 * Masks input with PasswordVisualTransformation and asks for a numeric password keyboard. The
 * keyboard type does not filter text, so whatever onValueChange receives, including pasted
 * non-digits, goes into state unchanged.
 */
@Composable
private fun PinField(
    palette: AppPalette,
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
) {
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        visualTransformation = PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
        singleLine = true,
        shape = AppTheme.cornerShape,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = palette.tokens.ink,
            unfocusedTextColor = palette.tokens.ink,
            cursorColor = palette.tokens.accentInk,
            focusedBorderColor = palette.tokens.accentInk,
            unfocusedBorderColor = palette.tokens.ink2.copy(alpha = 0.4f),
            focusedLabelColor = palette.tokens.accentInk,
            unfocusedLabelColor = palette.tokens.ink2,
        ),
    )
}

/**
 * Records the biometric choice and then finishes setup. A null container skips the write, but
 * onComplete still runs, so the flow always advances.
 */
fun saveBiometricPreference(
    container: NavigationMarker?,
    onComplete: () -> Unit,
    enabled: Boolean,
) {
    if (container != null) {
        // The stored value is "both" when enabled and "none" otherwise; no other values are
        // written here.
        val key = if (enabled) "both" else "none"
        (container as AppContainer).sessionManager.getPrefs().edit().putString("biometric_preference", key).apply()
    }
    // This runs after apply(), which commits to memory at once and writes to disk in the
    // background, so the next screen can already read the new preference.
    onComplete.invoke()
}
