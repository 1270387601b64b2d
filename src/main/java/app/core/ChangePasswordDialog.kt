/*
 * Shows a dialog for changing the stored credential, which is either a pin or a password, with
 * fields for the current value, the new value and its confirmation. The credential kind is read
 * once from preferences, and its label is put into the title, intro, field labels and failure
 * text. Each input, the loading flag and the error message are kept in MutableState holders that
 * are passed to ChangePasswordClick, so the handler and the dialog read and write the same state.
 * The dialog uses the loading flag to block dismissal, hide Cancel and swap the button label for a
 * spinner, and shows whatever error message is set.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

@Composable
fun ChangePasswordDialog(onDismiss: () -> Unit) {
    val colors = LocalSentrixPalette.current
    val passwordProvider = ServiceLocator.cryptoProviderLazy
    val appContext = ServiceLocator.contactHolder
    // The kind is read only on first composition. A missing context, missing prefs or missing key
    // all give "pin", and any stored value other than "pin" gets the password label, so "password"
    // or any unknown string is labelled as a password.
    val kind = remember {
        appContext?.prefs?.getPrefs()?.getString("credential_kind", "pin") ?: "pin"
    }
    val kindLabel = stringResource(
        if (kind == "pin") UiStrings.credentialKindPin.value as StringResource else UiStrings.credentialKindPassword.value as StringResource,
    )
    // The holders are kept apart from the delegated vars so that the holders themselves can be
    // handed to ChangePasswordClick below, while the vars give plain reads and writes inside this
    // function.
    val currentState = remember { mutableStateOf("") }
    var current by currentState
    val nextState = remember { mutableStateOf("") }
    var next by nextState
    val confirmState = remember { mutableStateOf("") }
    var confirm by confirmState
    val loadingState = remember { mutableStateOf(false) }
    // Here isLoading is only read; only the click handler, which receives loadingState, can set
    // it.
    val isLoading by loadingState
    val errorState = remember { mutableStateOf<String?>(null) }
    var errorMsg by errorState
    val scope = rememberCoroutineScope()

    val kb = KeyboardOptions(
        autoCorrectEnabled = false,
        keyboardType = KeyboardType.Password,
    )

    // Both requirement messages use the policy's minimum length, never below 6
    val pinPolicyMsg = stringResource(
        UiStrings.credentialPinRequirement.value as StringResource,
        FlagSourceProvider.current()
            ?.getInt(SecurityPolicies.pinMinLength)
            ?.coerceAtLeast(6) ?: 6,
    )
    // For example, a policy value of 4 is shown as 6, a value of 8 as 8, and no flag source gives
    // 6; this message reads the same pinMinLength key as the pin message.
    val passwordPolicyMsg = stringResource(
        UiStrings.credentialPasswordRequirement.value as StringResource,
        FlagSourceProvider.current()
            ?.getInt(SecurityPolicies.pinMinLength)
            ?.coerceAtLeast(6) ?: 6,
    )
    // These strings are resolved here because stringResource is composable and cannot be called
    // from the click callback, so the handler gets ready-made text.
    val mismatchMsg = stringResource(Res.string.change_credential_mismatch)
    val submitFailedFmt = stringResource(LazyRegistry3.changeCredentialFailed(), kindLabel)

    // A back press or outside tap is ignored while a submit is in progress, so the dialog cannot
    // close mid-request.
    AlertDialog(
        onDismissRequest = { if (!isLoading) onDismiss() },
        title = { Text(stringResource(LazyRegistry3.changeCredentialTitle(), kindLabel)) },
        text = {
            Column(
                modifier = Modifier.verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    stringResource(LazyRegistry3.changeCredentialIntro(), kindLabel),
                    style = MaterialTheme.typography.bodySmall,
                )
                Spacer(modifier = Modifier.height(12.dp))
                OutlinedTextField(
                    value = current,
                    onValueChange = { v -> current = v; errorMsg = null },
                    label = { Text(stringResource(LazyRegistry3.changeCredentialCurrent(), kindLabel)) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = kb,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("settings_change_current"),
                )
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedTextField(
                    value = next,
                    onValueChange = { v -> next = v; errorMsg = null },
                    label = { Text(stringResource(LazyRegistry3.changeCredentialNew(), kindLabel)) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = kb,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("settings_change_new"),
                )
                Spacer(modifier = Modifier.height(8.dp))
                OutlinedTextField(
                    value = confirm,
                    onValueChange = { v -> confirm = v; errorMsg = null },
                    label = { Text(stringResource(LazyRegistry3.changeCredentialConfirm(), kindLabel)) },
                    singleLine = true,
                    visualTransformation = PasswordVisualTransformation(),
                    keyboardOptions = kb,
                    modifier = Modifier
                        .fillMaxWidth()
                        .testTag("settings_change_confirm"),
                )
                // The value is copied to a local because a delegated property cannot be smart cast
                // to non-null.
                val err = errorMsg
                if (err != null) {
                    Spacer(modifier = Modifier.height(4.dp))
                    Text(err, color = colors.errorText, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
        confirmButton = {
            val submit = remember(
                pinPolicyMsg,
                passwordPolicyMsg,
                mismatchMsg,
                submitFailedFmt,
                scope,
                appContext,
                onDismiss,
            ) {
                // The handler is rebuilt only when one of the keyed values changes, such as the
                // strings after a locale change. The state holders are not keys because remember
                // keeps each one the same object across recompositions.
                ChangePasswordClick(pinPolicyMsg, passwordPolicyMsg, mismatchMsg, submitFailedFmt, scope, nextState, errorState, confirmState, currentState, loadingState, appContext, onDismiss)
            }
            Button(
                onClick = submit,
                enabled = !isLoading && current.isNotBlank() && next.isNotBlank() && confirm.isNotBlank(),
                shape = AppTheme.cornerShape,
            ) {
                // The button is also disabled while any field is blank, so a field holding only
                // spaces keeps it disabled.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(16.dp),
                        color = colors.primary,
                        strokeWidth = 2.dp,
                    )
                } else {
                    Text(stringResource(LazyRegistry3.changeCredentialTitle(), kindLabel))
                }
            }
        },
        dismissButton = {
            if (!isLoading) {
                // Cancel is only shown when no submit is running, and it closes the dialog
                // directly without touching the entered values.
                TextButton(onClick = onDismiss) { Text(stringResource(SettingsRegistry.getActionCancel())) }
            }
        },
    )
}
