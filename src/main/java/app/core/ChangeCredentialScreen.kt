/*
 * Shows a form that takes a new PIN or password twice and passes it to
 * contactSource.changeCredential for the given account. The field values, the visibility toggle,
 * the error line and the loading flag are all Compose state kept in this one function, so each
 * edit or result redraws the form. A click first compares the two entries on the spot. Only
 * matching entries start a coroutine that calls changeCredential, maps the returned
 * CredentialChangeResult to a message or to null, and calls onSubmit on success. The screen never
 * checks the length itself; the minimum lengths only feed the texts shown when changeCredential
 * reports a too-short value.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * 変更画面（PIN / パスワード共通）
 *
 * isPin=true:  PIN変更モード（数字キーボード）
 * isPin=false: パスワード変更モード（テキストキーボード）
 * どちらも新規入力と確認入力の2回入力、show/hideトグル付き。
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeCredentialScreen(
    accountId: String,
    isPin: Boolean,
    onSubmit: () -> Unit
) {
    // The scope belongs to this composition, so a change still running when the screen leaves
    // composition is cancelled with it.
    val scope = rememberCoroutineScope()
    val cryptoProvider = ServiceLocator.cryptoProviderLazy
    // changeCredential on this source decides the outcome of every submit that gets past the match
    // check.
    val contactSource = ServiceLocator.contactHolder

    // 最小文字数（未設定時は6、下限も6）
    val pinIdealDigits = (FlagSourceProvider.bundle()?.getInt(SecurityPolicies.pinMinLength) ?: 6).coerceAtLeast(6)
    // Uses the same lookup and floor as pinIdealDigits, so both hold the same value: a bundle
    // value of 4 gives 6, 10 gives 10, and a missing bundle gives 6.
    val passwordMinChars = (FlagSourceProvider.bundle()?.getInt(SecurityPolicies.pinMinLength) ?: 6).coerceAtLeast(6)
    
    // Both requirement texts are formatted here with the floored minimum before any submit, so the
    // click handler only picks one; the cast throws ClassCastException if the registry value is
    // not a StringResource.
    val strategyForPin = stringResource(UiStrings.credentialPinRequirement.value as StringResource, pinIdealDigits)
    val strategyForPw = stringResource(UiStrings.credentialPasswordRequirement.value as StringResource, passwordMinChars)

    // remember keeps these values across recompositions only; they are not saved state, so a fresh
    // composition starts with empty fields, hidden text, no spinner and no error.
    var newCred by remember { mutableStateOf("") }
    var confirmCred by remember { mutableStateOf("") }
    var isPwVisible by remember { mutableStateOf(false) }
    var isLoading by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }

    // This literal, not a translated word, is inserted into every format string below that takes
    // the label.
    val label = if (isPin) "PIN" else "password"
    // The forced change's own texts (change_forced_*, change_field_*, change_error_*, change_submit),
    // by where each is shown below, not the settings dialog's change_credential_* texts.
    val screenTitle = stringResource(LazyRegistry3.changeForcedTitle.value as StringResource, label)
    val newLabel = stringResource(LazyRegistry3.changeForcedHeadline.value as StringResource, label)
    val confirmLabel = stringResource(LazyRegistry3.changeForcedIntro.value as StringResource, label)
    val currentLabel = stringResource(Res.string.change_field_new, label)
    val buttonText = stringResource(Res.string.change_field_confirm, label)
    val newHint = stringResource(LazyRegistry3.changeErrorMismatch.value as StringResource)
    val currentHint = stringResource(LazyRegistry3.changeErrorSame.value as StringResource, label)
    val subtitle = stringResource(Res.string.change_error_generic, label)
    val submitText = stringResource(Res.string.change_submit, label)
    // Field, cursor and icon colors below come from the theme tokens read on the next line, while
    // text and error colors come from MaterialTheme.
    SentrixTheme(followSystem = true) {
        val cs = ThemeLocals.LocalAppTheme.current

        // The inner column applies the scaffold padding, then vertical scrolling, then IME padding
        // and a 24dp margin, so the fields and button can be scrolled into view above the
        // on-screen keyboard.
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { AppBars.AppBarTitle(screenTitle) },
                    colors = AppBars.appToolbarColors()
                )
            },
            containerColor = cs.tokens.surface,
            contentWindowInsets = stableScaffoldInsets()
        ) { pv ->
            Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(pv)
                        .verticalScroll(rememberScrollState())
                        .imePadding()
                        .padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = newLabel,
                        style = MaterialTheme.typography.headlineSmall,
                        color = MaterialTheme.colorScheme.onSurface
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = confirmLabel,
                        style = MaterialTheme.typography.bodyMedium,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )

                    Spacer(Modifier.height(32.dp))

                    // Both fields share these colors; all three container states use the same
                    // outline token and every indicator line is transparent, so focus does not
                    // change how a field looks.
                    val fieldColors = TextFieldDefaults.colors(
                        focusedContainerColor = cs.tokens.outline,
                        unfocusedContainerColor = cs.tokens.outline,
                        disabledContainerColor = cs.tokens.outline,
                        cursorColor = cs.tokens.cursor,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent
                    )
                    // NumberPassword only picks the keyboard; the digit filter in each
                    // onValueChange is what turns away non-digits, such as pasted text.
                    val keyboardType = if (isPin) KeyboardType.NumberPassword else KeyboardType.Password
                    val imeOptions = KeyboardOptions(keyboardType = keyboardType)
                    val corner = AppTheme.cornerShape

                    // 新規PIN/PW
                    TextField(
                        value = newCred,
                        onValueChange = {
                            if (!isPin || it.all(Char::isDigit)) {
                                // An edit is taken whole or not at all: for a PIN, pasting "12a4"
                                // keeps the old value and any shown error, while every accepted
                                // edit clears the error.
                                newCred = it
                                errorMessage = null
                            }
                        },
                        label = { Text(currentLabel) },
                        visualTransformation = if (isPwVisible) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = imeOptions,
                        singleLine = true,
                        shape = corner,
                        colors = fieldColors,
                        trailingIcon = {
                            IconButton(onClick = { isPwVisible = !isPwVisible }) {
                                // The single isPwVisible flag drives the masking of both fields,
                                // so this one icon on the first field reveals or hides both
                                // entries.
                                Icon(
                                    imageVector = if (isPwVisible) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                    contentDescription = stringResource(
                                        if (isPwVisible) CommonStrings.hidePassword.value else CommonStrings.showPassword.value
                                    ),
                                    tint = cs.tokens.iconTint
                                )
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("change_input_new")
                    )

                    Spacer(Modifier.height(12.dp))

                    // 確認用PIN/PW
                    TextField(
                        value = confirmCred,
                        onValueChange = {
                            if (!isPin || it.all(Char::isDigit)) {
                                // Same filter and error reset as the first field, so typing in
                                // either field clears a mismatch message.
                                confirmCred = it
                                errorMessage = null
                            }
                        },
                        label = { Text(buttonText) },
                        visualTransformation = if (isPwVisible) VisualTransformation.None else PasswordVisualTransformation(),
                        keyboardOptions = imeOptions,
                        singleLine = true,
                        shape = corner,
                        colors = fieldColors,
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag("change_input_confirm")
                    )

                    // errorMessage is a delegated local, so Kotlin cannot smart-cast it after this
                    // null check, hence the !! on the text below.
                    if (errorMessage != null) {
                        Spacer(Modifier.height(8.dp))
                        Text(
                            text = errorMessage!!,
                            color = MaterialTheme.colorScheme.error,
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .fillMaxWidth()
                                .testTag("change_text_error")
                        )
                    }

                    Spacer(Modifier.height(24.dp))

                    // The button is enabled only while no change is running and neither field is
                    // blank, so fields holding only spaces keep it disabled. A mismatch such as
                    // "1234" against "1243" shows newHint without calling changeCredential.
                    Button(
                        onClick = {
                            if (newCred != confirmCred) {
                                // 2つの入力が一致しない
                                errorMessage = newHint
                            } else {
                                errorMessage = null
                                // Setting this before the launch disables the button through its
                                // enabled check and swaps its label for the spinner, so a second
                                // click cannot start a parallel change.
                                isLoading = true
                                scope.launch {
                                    // Each result maps to one message. Success yields null. The
                                    // two too-short results show the requirement texts built from
                                    // the minimum length, so a minimum of 8 shows 8. Unchanged
                                    // shows the same-value error, and any other result falls
                                    // back to the generic error.
                                    errorMessage = when (contactSource.changeCredential(accountId, newCred)) {
                                        // On success onSubmit runs inside the coroutine, before
                                        // the null is stored and before isLoading is cleared.
                                        CredentialChangeResult.Success -> {
                                            onSubmit()
                                            null
                                        }
                                        CredentialChangeResult.PinTooShort -> strategyForPin
                                        CredentialChangeResult.PasswordTooShort -> strategyForPw
                                        CredentialChangeResult.Unchanged -> currentHint
                                        else -> subtitle
                                    }
                                    // Reached after every returned result, which re-enables the
                                    // button so a corrected entry can be sent again.
                                    isLoading = false
                                }
                            }
                        },
                        enabled = !isLoading && newCred.isNotBlank() && confirmCred.isNotBlank(),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(52.dp)
                            .testTag("change_btn_submit"),
                        shape = corner
                    ) {
                        // The button keeps its fixed 52dp height, so swapping the label for the
                        // 20dp spinner does not shift the layout.
                        if (isLoading) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(20.dp),
                                strokeWidth = 2.dp
                            )
                        } else {
                            // Shown whenever no change is running, formatted with the same label
                            // as the other texts.
                            Text(submitText, fontWeight = FontWeight.SemiBold)
                        }
                    }
                }
        }
    }
}
