/*
 * Runs a two-step sign-in screen: the first step shows a user id field, or an SSO button when SSO
 * is configured, and the second asks for a PIN or password for the account the id lookup found.
 * The screen also holds dialogs for a forgotten PIN, a PIN reset and recovery codes. All screen
 * state lives in remembered MutableState holders created in LoginWithIdScreen and passed by
 * reference to helpers such as lookUpUserId, submitPin, confirmCredentialReset and the SSO
 * effects, which change the UI by writing to them. submitLogin makes the credential call through
 * ApiClient, stores the session, then opens ChangeCredentialScreen or calls onSuccess.
 */
@file:JvmName("LoginWithIdScreenKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jetbrains.compose.resources.stringResource

/**
 * The pattern is anchored at both ends, so the whole id must be 3 to 64 characters of ASCII
 * letters, digits, dot, underscore or hyphen. For example "ab" fails on length, "a b" fails on the
 * space and "a.b-c_1" passes. submitLogin uses it after a failed non-SSO login to decide whether
 * to set resetSuggested.
 */
val loginIdPattern = Regex("^[A-Za-z0-9._-]{3,64}$")

/**
 * [id] and [label] go unchanged to the SSO resume and PIN submit helpers, and [label] is also the
 * headline whenever the flavor title is blank. [errorMessage] only seeds the error state on first
 * composition, because remember ignores later values. [canGoBack] controls the back arrow on the
 * id step. The PIN step's back arrow always shows unless the screen is SSO-only. [onSuccess] is
 * reached through submitLogin, the SSO resume, the recovery-codes Done button or the
 * change-credential screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoginWithIdScreen(
    id: String,
    label: String,
    onSuccess: () -> Unit,
    onBack: () -> Unit,
    onCancel: (String) -> Unit = {},
    canGoBack: Boolean = true,
    errorMessage: String? = null,
) {
    // The scope is tied to this composition, so a running lookup, PIN submit, reset or SSO start
    // launched in it is cancelled when the screen leaves composition.
    val scope = rememberCoroutineScope()
    // The controller can be null when no software keyboard is available, which is why the click
    // handlers call keyboard?.hide().
    val keyboard = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Used only by the copy button in the recovery-codes dialog, which writes every code joined by
    // newlines.
    val sensitiveClipboard = rememberSensitiveClipboard()
    // These three are read from AppSession on every recomposition and handed to the helpers.
    // submitLogin accepts a null session store and a null listener and skips the matching steps.
    val sessionStore = AppSession.sessionStore
    val loginListener = AppSession.loginListener
    val credentialService = AppSession.credentialService
    // Minimum PIN length comes from the flag source, falls back to 6 when current() gives null,
    // and is floored at 6 by coerceAtLeast. A flag of 4 still shows 6 and a flag of 8 shows 8.
    val pinLengthHint = stringResource(
        Res.string.login_pin_length_hint,
        (FlagSourceProvider.current()?.getInt(SecurityPolicies.pinMinLength) ?: 6).coerceAtLeast(6),
    )
    // Repeats the same lookup and floor, so the hint and the error text always name the same
    // minimum.
    val pinLengthError = stringResource(
        Res.string.login_pin_length_error,
        (FlagSourceProvider.current()?.getInt(SecurityPolicies.pinMinLength) ?: 6).coerceAtLeast(6),
    )
    DisableAutofill()
    // This one holder backs both the main id field and the id field in the reset dialog, so text
    // typed in one appears in the other.
    val userId: MutableState<String> = remember { mutableStateOf("") }
    val pin: MutableState<String> = remember { mutableStateOf("") }
    // Busy flag for PIN submit and reset. While true, the submit and reset buttons show a spinner
    // and are disabled, and the reset dialog refuses to close. submitLogin clears it on both its
    // failure and its success path.
    val submitting: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Every text field's onValueChange sets this back to null, so an error disappears as soon as
    // the user edits any input.
    val error: MutableState<String?> = remember { mutableStateOf(errorMessage) }
    // submitLogin raises this by one on each rejected login. The PIN step compares it with
    // maxAttempts to show the remaining count and to disable submit.
    val failedAttempts: MutableIntState = remember { mutableIntStateOf(0) }
    val showForgotDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    // submitLogin sets this when a login fails for a well-formed id that is not an SSO account,
    // and clears it when the id turns out to need SSO.
    val resetSuggested: MutableState<Boolean> = remember { mutableStateOf(false) }
    // 1 = user id entry, 2 = PIN / password entry
    val step: MutableIntState = remember { mutableIntStateOf(1) }
    // One flag unmasks both the PIN field and the confirm field at the same time.
    val pinVisible: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Holds the result of the id lookup. It is cleared whenever the id text changes, and the PIN
    // step renders only while step is 2 and this is non-null.
    val accountStatus: MutableState<AccountStatus?> = remember { mutableStateOf(null) }
    val checkingId: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Only used when the account has neither PIN nor password and a new PIN must be typed twice.
    val confirmPin: MutableState<String> = remember { mutableStateOf("") }
    // Filled by a helper and shown in the recovery-codes dialog, numbered from 1.
    val recoveryCodes: MutableState<List<String>> = remember { mutableStateOf(emptyList()) }
    val showRecoveryCodes: MutableState<Boolean> = remember { mutableStateOf(false) }
    // The reset dialog and its three inputs. Confirming the forgotten-PIN dialog clears all three
    // inputs before opening it.
    val showResetDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
    val resetCode: MutableState<String> = remember { mutableStateOf("") }
    val resetPin: MutableState<String> = remember { mutableStateOf("") }
    val resetConfirm: MutableState<String> = remember { mutableStateOf("") }
    // When true, ChangeCredentialScreen replaces this whole screen. currentSecret carries the
    // secret just used, which submitLogin stores before setting the flag.
    val showChangeCredential: MutableState<Boolean> = remember { mutableStateOf(false) }
    val currentSecret: MutableState<String> = remember { mutableStateOf("") }

    // If no AppConfig has been installed, the stdlib error() call throws IllegalStateException
    // with this message, so the screen cannot compose before install. ssoOnly hides the back bar
    // and the password fallback.
    val ssoOnly: Boolean = (AppConfigHolder.config
        ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")).ssoOnly
    // ssoFirst reads the ssoPrimary setting, and together with ssoOnly it seeds the initial SSO
    // availability and readiness below.
    val ssoFirst: Boolean = (AppConfigHolder.config
        ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")).ssoPrimary

    // Starts true when either flag is set, so the SSO button can show before loadSsoOptions
    // finishes. loadSsoOptions receives this holder and can change it.
    val ssoAvailable: MutableState<Boolean> = remember { mutableStateOf(ssoOnly || ssoFirst) }
    val ssoLabel: MutableState<String> = remember { mutableStateOf("") }
    // ssoInProgress disables the SSO button and replaces its label with a spinner. It is shared
    // with beginSsoSignIn, the callback observer and resumeSsoLogin.
    val ssoInProgress: MutableState<Boolean> = remember { mutableStateOf(false) }
    // Switches the id step from the SSO button to the id field, and also makes the layout compact.
    val usePassword: MutableState<Boolean> = remember { mutableStateOf(false) }
    // These two flags are written by beginSsoSignIn and the callback observer and read by
    // resumeSsoLogin.
    val ssoAwaitingCallback: MutableState<Boolean> = remember { mutableStateOf(false) }
    val ssoCallbackReceived: MutableState<Boolean> = remember { mutableStateOf(false) }

    val ssoCallbacks = LocalSsoCallbacks.current
    // Keyed on the callbacks object, so the observer is disposed and re-registered if the
    // composition local changes. observeSsoCallbacks is the last expression and so must return the
    // effect's dispose result.
    DisposableEffect(ssoCallbacks) {
        observeSsoCallbacks(ssoCallbacks, scope, ssoAwaitingCallback, ssoCallbackReceived, ssoInProgress)
    }

    // While false, the id step shows only a spinner, with neither the SSO button nor the id field.
    // It starts true when SSO is configured, so that case skips the spinner.
    val ssoStatusReady: MutableState<Boolean> = remember { mutableStateOf(ssoOnly || ssoFirst) }
    // LaunchedEffect(Unit) runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        loadSsoOptions(ssoOnly, ssoFirst, ssoAvailable, ssoLabel, ssoStatusReady)
    }

    // All SSO messages are resolved here because stringResource needs a composable context and the
    // helpers run in coroutines.
    val ssoFailedMessage = stringResource(Res.string.login_sso_error_failed)
    val ssoCancelledMessage = stringResource(Res.string.login_sso_error_cancelled)
    val ssoUnknownUserMessage = stringResource(Res.string.login_sso_error_unknown_user)
    val ssoExpiredMessage = stringResource(Res.string.login_sso_error_expired)
    val ssoDisabledMessage = stringResource(Res.string.login_sso_error_disabled)
    val ssoStartMessage = stringResource(Res.string.login_sso_error_start)
    val ssoNetworkMessage = stringResource(Res.string.login_sso_error_network)
    // Runs once per entry into composition. It receives every message, flag, store and callback it
    // may need to finish an SSO sign-in.
    LaunchedEffect(Unit) {
        resumeSsoLogin(
            ssoFailedMessage, ssoInProgress, error, ssoCallbackReceived, sessionStore, id, label,
            loginListener, onSuccess, ssoCancelledMessage, ssoUnknownUserMessage, ssoExpiredMessage,
            ssoNetworkMessage, ssoDisabledMessage,
        )
    }

    // The attempt limit falls back to 5 and, unlike the PIN length, has no floor, so a flag of 3
    // gives 3.
    val maxAttempts = FlagSourceProvider.current()?.getInt(SecurityPolicies.pinMaxAttempts) ?: 5
    // These messages are resolved up front for the same reason as the SSO ones: the helpers that
    // show them run outside composition.
    val userIdRequiredMessage = stringResource(Res.string.login_user_id_required)
    val userIdInvalidMessage = stringResource(Res.string.login_user_id_invalid)
    val genericErrorMessage = stringResource(Res.string.login_error_generic)
    val invalidCredentialsMessage = stringResource(Res.string.login_error_invalid_credentials)
    val pinMismatchMessage = stringResource(Res.string.login_error_pin_mismatch)
    val resetCodeRequiredMessage = stringResource(Res.string.login_reset_code_required)
    val pinSetupErrorMessage = stringResource(Res.string.login_error_pin_setup)
    val resetFailedMessage = stringResource(Res.string.login_reset_failed)
    val ssoRequiredMessage = stringResource(Res.string.login_error_sso_required)
    val lookupFailedMessage = stringResource(Res.string.login_lookup_failed)
    val accountNotFoundMessage = stringResource(Res.string.login_account_not_found)
    val lockedOutMessage = stringResource(Res.string.login_locked_out)

    // The early return skips the themed layout entirely. When the change screen finishes, it
    // clears the flag and calls onSuccess, so login completes only after the new credential.
    if (showChangeCredential.value) {
        ChangeCredentialScreen(currentSecret.value, false, {
            showChangeCredential.value = false
            onSuccess()
        })
        return
    }

    // The palette is read inside the theme block so it reflects this forced dark theme.
    SentrixTheme(darkOverride = true) {
        val theme = LocalSentrixPalette.current
        val brandedTitle = LocalFlavorTheme.current.title
        // The flavor title wins unless it is blank (empty or whitespace only), in which case the
        // label is used.
        val headline = if (brandedTitle.isBlank()) label else brandedTitle

        // Confirming clears the reset code, both new-PIN inputs and the error before opening the
        // reset dialog, so a reopened dialog never shows stale input. Cancel only closes.
        if (showForgotDialog.value) {
            BrandDialog(
                stringResource(Res.string.login_forgot_title),
                stringResource(Res.string.login_forgot_message),
                stringResource(Res.string.login_forgot_confirm),
                {
                    showForgotDialog.value = false
                    resetCode.value = ""
                    resetPin.value = ""
                    resetConfirm.value = ""
                    error.value = null
                    showResetDialog.value = true
                },
                { showForgotDialog.value = false },
                stringResource(Res.string.common_cancel),
                BrandIcons.KeyReset,
            )
        }

        if (showResetDialog.value) {
            // A tap outside the dialog or the back gesture is ignored while submitting, so the
            // dialog stays up until a running reset finishes.
            AlertDialog(
                onDismissRequest = {
                    if (!submitting.value) showResetDialog.value = false
                },
                confirmButton = {
                    TextButton(
                        onClick = {
                            confirmCredentialReset(
                                failedAttempts, resetCode, resetPin, resetConfirm, error, showResetDialog,
                                submitting, userId, currentSecret, showChangeCredential, resetSuggested,
                                resetCodeRequiredMessage, pinLengthHint, pinLengthError, pinMismatchMessage,
                                userIdRequiredMessage, userIdInvalidMessage, id, label, ssoRequiredMessage,
                                invalidCredentialsMessage, genericErrorMessage, resetFailedMessage, scope,
                                sessionStore, onSuccess, loginListener,
                            )
                        },
                        enabled = !submitting.value,
                    ) {
                        // The spinner replaces the label while a reset runs, and the button is
                        // disabled at the same time.
                        if (submitting.value) {
                            CircularProgressIndicator(
                                modifier = Modifier.size(18.dp),
                                strokeWidth = 2.dp,
                            )
                        } else {
                            Text(text = stringResource(Res.string.login_reset_submit))
                        }
                    }
                },
                dismissButton = {
                    cancelButton(submitting, showResetDialog, error)
                },
                title = { Text(text = stringResource(Res.string.login_reset_title)) },
                text = {
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        Text(
                            text = stringResource(Res.string.login_reset_message),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // This field writes the same userId holder as the main id field, so a
                        // corrected id here also changes the main screen.
                        OutlinedTextField(
                            value = userId.value,
                            onValueChange = {
                                userId.value = it
                                error.value = null
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text(text = stringResource(Res.string.login_user_id_label)) },
                            singleLine = true,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        OutlinedTextField(
                            value = resetCode.value,
                            onValueChange = {
                                resetCode.value = it
                                error.value = null
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text(text = stringResource(Res.string.login_recovery_code_label)) },
                            singleLine = true,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The new PIN and its confirmation are always masked, with no visibility
                        // toggle, unlike the main PIN field.
                        OutlinedTextField(
                            value = resetPin.value,
                            onValueChange = {
                                resetPin.value = it
                                error.value = null
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text(text = stringResource(Res.string.login_new_pin_label)) },
                            visualTransformation = PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            singleLine = true,
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        OutlinedTextField(
                            value = resetConfirm.value,
                            onValueChange = {
                                resetConfirm.value = it
                                error.value = null
                            },
                            modifier = Modifier.fillMaxWidth(),
                            label = { Text(text = stringResource(Res.string.login_confirm_pin_label)) },
                            visualTransformation = PasswordVisualTransformation(),
                            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password),
                            singleLine = true,
                        )
                        // This reads the same error holder as the main screen, so a message
                        // written by confirmCredentialReset shows inside the dialog.
                        error.value?.let { message ->
                            Spacer(modifier = Modifier.height(8.dp))
                            Text(
                                text = message,
                                color = theme.colors.error,
                                style = MaterialTheme.typography.bodySmall,
                            )
                        }
                    }
                },
            )
        }

        // onDismissRequest does nothing, so a tap outside or the back gesture cannot close this
        // dialog. Only Done does, and it goes through closeRecoveryCodes with the listener and
        // onSuccess.
        if (showRecoveryCodes.value) {
            AlertDialog(
                onDismissRequest = {},
                confirmButton = {
                    TextButton(onClick = {
                        closeRecoveryCodes(loginListener, onSuccess, showRecoveryCodes)
                    }) {
                        Text(text = stringResource(Res.string.common_done))
                    }
                },
                dismissButton = {
                    val copied = remember { mutableStateOf(false) }
                    TextButton(onClick = {
                        sensitiveClipboard.setSensitiveText(recoveryCodes.value.joinToString("\n"))
                        copied.value = true
                    }) {
                        // The copied flag is remembered inside the dismiss slot. The label
                        // switches after the first copy and starts over when the dialog leaves
                        // composition.
                        Text(
                            text = stringResource(
                                if (copied.value) Res.string.common_copied else Res.string.login_copy_codes,
                            ),
                        )
                    }
                },
                title = { Text(text = stringResource(Res.string.login_recovery_codes_title)) },
                text = {
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        Text(
                            text = stringResource(Res.string.login_recovery_codes_message),
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Monospace and numbered so each code is easy to copy down
                        recoveryCodes.value.forEachIndexed { index, code ->
                            Text(
                                text = "${index + 1}. $code",
                                fontFamily = FontFamily.Monospace,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                        }
                    }
                },
            )
        }

        // The gradient runs from the top colour at 0 to the bottom colour at 0.55, and the lower
        // 45 percent stays the bottom colour.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        0f to theme.colors.backgroundTop,
                        0.55f to theme.colors.backgroundBottom,
                    ),
                ),
        ) {
            FlavorBand(360.dp, true)
            // The top bar appears only when the screen is not SSO-only and either canGoBack is
            // true or the PIN step is showing. backButton checks the same condition again.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    if (!ssoOnly && (canGoBack || step.intValue == 2)) {
                        TopAppBar(
                            title = {},
                            navigationIcon = { backButton(canGoBack, onBack, step, pin, confirmPin, error) },
                            colors = TopAppBarDefaults.topAppBarColors(
                                containerColor = Color.Transparent,
                                navigationIconContentColor = theme.colors.accent,
                            ),
                        )
                    }
                },
                containerColor = Color.Transparent,
                contentWindowInsets = stableScaffoldInsets(),
            ) { padding ->
                BoxWithConstraints(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(padding),
                ) {
                    // maxHeight is captured here to size the spacer under the logo as a share of
                    // the screen.
                    val availableHeight = maxHeight
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                            .imePadding()
                            .padding(horizontal = 24.dp),
                    ) {
                        // Compact applies on the PIN step and in password mode, where more fields
                        // need room, so spacing shrinks.
                        val compact = step.intValue == 2 || usePassword.value
                        // The tall 44dp gap applies only on the non-compact first step when no
                        // back bar sits above, that is when the screen is SSO-only or cannot go
                        // back. Every other case gets 8dp.
                        Spacer(
                            modifier = Modifier.height(
                                if (!compact && (ssoOnly || !canGoBack)) 44.dp else 8.dp,
                            ),
                        )
                        BrandLockup(scale = 1.3f, markSize = 34.dp)
                        // Non-compact takes 22 percent of available height with a 40dp floor. For
                        // example, 800dp gives 176dp, while 150dp gives 33dp, which is raised to
                        // 40dp. Compact is a fixed 80dp.
                        Spacer(
                            modifier = Modifier.height(
                                if (compact) 80.dp else (availableHeight * 0.22f).coerceAtLeast(40.dp),
                            ),
                        )
                        // The SSO kicker appears only on step 1 in SSO mode; every other state
                        // uses the sign-in kicker.
                        val kicker = if (ssoAvailable.value && !usePassword.value && step.intValue == 1) {
                            stringResource(Res.string.login_kicker_sso)
                        } else {
                            stringResource(Res.string.login_kicker_sign_in)
                        }
                        SectionKicker(kicker, color = theme.colors.accent)
                        Spacer(modifier = Modifier.height(14.dp))
                        CoverHeadline(
                            headline,
                            style = AppTextStyles.coverHeadline.copy(fontSize = 44.sp, lineHeight = 46.sp),
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // Step 2 is checked first, so the SSO subtitle can only appear on the
                        // first step.
                        val subtitle = when {
                            step.intValue == 2 -> stringResource(Res.string.login_subtitle_pin)
                            ssoAvailable.value && !usePassword.value -> stringResource(Res.string.login_subtitle_sso)
                            else -> stringResource(Res.string.login_subtitle_user_id)
                        }
                        Text(
                            text = subtitle,
                            color = theme.colors.textSecondary,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                        Spacer(modifier = Modifier.height(if (compact) 24.dp else 40.dp))
                        // Indicator lines are transparent because fieldBorder draws a full outline
                        // around each field instead.
                        val fieldColors = TextFieldDefaults.colors(
                            focusedContainerColor = theme.colors.field,
                            unfocusedContainerColor = theme.colors.field,
                            disabledContainerColor = theme.colors.field,
                            cursorColor = theme.colors.accent,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent,
                            disabledIndicatorColor = Color.Transparent,
                            focusedLabelColor = theme.colors.accent,
                            unfocusedLabelColor = theme.colors.textMuted,
                        )
                        val fieldBorder = Modifier.border(1.dp, theme.colors.outline, AppShapes.cornerShape)
                        // If step is 2 but the account is null, this falls to the else branch and
                        // the first-step layout shows.
                        val account = accountStatus.value
                        if (step.intValue == 2 && account != null) {
                            val hasPin = account.hasPin
                            // needsNewPin holds when the account has neither PIN nor password, and
                            // it asks for a new PIN plus a confirmation. An account with no PIN
                            // but a password gets the password prompt, and an account with a PIN
                            // gets the PIN prompt.
                            val needsNewPin = !hasPin && !account.hasPassword
                            val prompt = when {
                                // The display name is appended with a ", " prefix only when
                                // non-blank: a name "X" yields ", X", and a blank name adds
                                // nothing.
                                needsNewPin -> stringResource(
                                    Res.string.login_prompt_create_pin,
                                    if (!account.displayName.isBlank()) ", " + account.displayName else "",
                                )
                                !hasPin -> stringResource(Res.string.login_prompt_password)
                                else -> stringResource(Res.string.login_prompt_pin)
                            }
                            Text(
                                text = prompt,
                                color = theme.colors.textSecondary,
                                textAlign = TextAlign.Center,
                                style = MaterialTheme.typography.bodyMedium,
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            // One field takes either a PIN or a password, depending on the
                            // account. Each edit clears the error.
                            TextField(
                                value = pin.value,
                                onValueChange = {
                                    pin.value = it
                                    error.value = null
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .then(fieldBorder)
                                    .testTag("login_input_pin"),
                                label = { Text(text = stringResource(Res.string.login_pin_label)) },
                                trailingIcon = {
                                    IconButton(onClick = { pinVisible.value = !pinVisible.value }) {
                                        Icon(
                                            imageVector = if (pinVisible.value) Icons.Filled.VisibilityOff else Icons.Filled.Visibility,
                                            contentDescription = stringResource(
                                                if (pinVisible.value) Res.string.common_hide else Res.string.common_show,
                                            ),
                                            tint = theme.colors.textMuted,
                                        )
                                    }
                                },
                                visualTransformation = if (pinVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                                keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password),
                                singleLine = true,
                                shape = AppShapes.cornerShape,
                                colors = fieldColors,
                            )
                            // The confirm field appears only when creating a PIN. The submit
                            // button stays disabled until it is non-blank.
                            if (needsNewPin) {
                                Spacer(modifier = Modifier.height(12.dp))
                                TextField(
                                    value = confirmPin.value,
                                    onValueChange = {
                                        confirmPin.value = it
                                        error.value = null
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .then(fieldBorder)
                                        .testTag("login_input_confirm"),
                                    label = { Text(text = stringResource(Res.string.login_confirm_pin_label)) },
                                    visualTransformation = if (pinVisible.value) VisualTransformation.None else PasswordVisualTransformation(),
                                    keyboardOptions = KeyboardOptions(autoCorrectEnabled = false, keyboardType = KeyboardType.Password),
                                    singleLine = true,
                                    shape = AppShapes.cornerShape,
                                    colors = fieldColors,
                                )
                            }
                            // With maxAttempts 5 and 2 failures, remaining is 3 and the text shows
                            // 2, 5 and 3. At 5 failures, remaining is 0, so the locked-out text
                            // shows and the submit button is disabled. A negative remaining also
                            // shows the locked-out text.
                            if (failedAttempts.intValue > 0) {
                                Spacer(modifier = Modifier.height(6.dp))
                                val remaining = maxAttempts - failedAttempts.intValue
                                val attemptsText = if (remaining > 0) {
                                    stringResource(
                                        Res.string.login_attempts_remaining,
                                        failedAttempts.intValue,
                                        maxAttempts,
                                        remaining,
                                    )
                                } else {
                                    lockedOutMessage
                                }
                                // The text is dimmed to 75 percent alpha while tries remain and
                                // shown at full strength once locked out.
                                Text(
                                    text = attemptsText,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = if (remaining > 0) theme.colors.error.copy(alpha = 0.75f) else theme.colors.error,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            error.value?.let { message ->
                                Spacer(modifier = Modifier.height(8.dp))
                                Text(
                                    text = message,
                                    modifier = Modifier.testTag("login_text_error"),
                                    color = theme.colors.error,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                            Spacer(modifier = Modifier.height(24.dp))
                            // Submit hides the keyboard and clears focus, then launches submitPin,
                            // passing it !hasPin and needsNewPin separately. It is disabled while
                            // submitting, at the attempt limit, with a blank PIN, or with a blank
                            // confirmation when creating. isBlank treats whitespace-only input as
                            // empty.
                            Button(
                                onClick = {
                                    keyboard?.hide()
                                    focusManager.clearFocus()
                                    scope.launch {
                                        submitPin(
                                            !hasPin, pinLengthHint, pinLengthError, needsNewPin, pinMismatchMessage,
                                            pin, error, confirmPin, submitting, account, id, userId, sessionStore,
                                            label, credentialService, recoveryCodes, currentSecret,
                                            showChangeCredential, showRecoveryCodes, showResetDialog,
                                            pinSetupErrorMessage, loginListener, onSuccess, resetSuggested,
                                            ssoRequiredMessage, invalidCredentialsMessage, genericErrorMessage,
                                            failedAttempts, usePassword,
                                        )
                                    }
                                },
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(52.dp)
                                    .testTag("login_btn_submit"),
                                enabled = !submitting.value && failedAttempts.intValue < maxAttempts &&
                                    !pin.value.isBlank() && (!needsNewPin || !confirmPin.value.isBlank()),
                                shape = AppShapes.cornerShape,
                            ) {
                                if (submitting.value) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(20.dp),
                                        strokeWidth = 2.dp,
                                    )
                                } else {
                                    Text(
                                        text = stringResource(
                                            if (needsNewPin) Res.string.login_action_create_pin else Res.string.login_action_sign_in,
                                        ),
                                    )
                                }
                            }
                            // Only accounts that already have a PIN get the forgotten-PIN link;
                            // password-only accounts do not.
                            if (hasPin) {
                                Spacer(modifier = Modifier.height(12.dp))
                                TextButton(
                                    onClick = { showForgotDialog.value = true },
                                    modifier = Modifier.fillMaxWidth(),
                                ) {
                                    Text(
                                        text = stringResource(Res.string.login_forgot_pin),
                                        color = theme.colors.textSecondary,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                }
                            }
                        } else {
                            // The spinner holds the first step until the SSO options are known, so
                            // neither the SSO button nor the id field flashes in before the choice
                            // is made.
                            if (!ssoStatusReady.value) {
                                CircularProgressIndicator(
                                    modifier = Modifier
                                        .size(28.dp)
                                        .align(Alignment.CenterHorizontally),
                                    strokeWidth = 2.dp,
                                )
                            } else if (ssoAvailable.value && !usePassword.value) {
                                // The SSO button is disabled while an SSO start is running or an
                                // id lookup is in flight.
                                Button(
                                    onClick = {
                                        scope.launch {
                                            beginSsoSignIn(
                                                ssoInProgress, error, ssoStartMessage, ssoAwaitingCallback,
                                                ssoNetworkMessage,
                                            )
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(52.dp)
                                        .testTag("login_button_sso"),
                                    enabled = !ssoInProgress.value && !checkingId.value,
                                    shape = AppShapes.cornerShape,
                                ) {
                                    if (ssoInProgress.value) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(20.dp),
                                            strokeWidth = 2.dp,
                                        )
                                    } else {
                                        // The label comes from loadSsoOptions; when it is blank,
                                        // the generic SSO action text is used instead.
                                        val providerLabel = ssoLabel.value
                                        Text(
                                            text = if (providerLabel.isBlank()) {
                                                stringResource(Res.string.login_action_sso)
                                            } else {
                                                providerLabel
                                            },
                                        )
                                    }
                                }
                                Spacer(modifier = Modifier.height(12.dp))
                                // SSO-only mode offers no password fallback and shows fixed text
                                // in its place.
                                if (ssoOnly) {
                                    Text(
                                        text = "Access is managed by your organization",
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .testTag("login_text_access_managed"),
                                        color = theme.colors.textMuted,
                                        textAlign = TextAlign.Center,
                                        style = MaterialTheme.typography.bodyMedium,
                                    )
                                } else {
                                    // Switching to password mode clears the error, and the id
                                    // field replaces the SSO button on the next composition.
                                    TextButton(
                                        onClick = {
                                            usePassword.value = true
                                            error.value = null
                                        },
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .testTag("login_button_use_password"),
                                        enabled = !ssoInProgress.value,
                                        colors = ButtonDefaults.textButtonColors(contentColor = theme.colors.textSecondary),
                                    ) {
                                        Text(text = stringResource(Res.string.login_use_password))
                                    }
                                }
                            } else {
                                // Editing the id clears the error and drops any earlier lookup
                                // result, so the PIN step cannot run against the previous account.
                                TextField(
                                    value = userId.value,
                                    onValueChange = {
                                        userId.value = it
                                        error.value = null
                                        accountStatus.value = null
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .then(fieldBorder)
                                        .testTag("login_input_user_id"),
                                    label = { Text(text = stringResource(Res.string.login_user_id_label)) },
                                    placeholder = { Text(text = stringResource(Res.string.login_user_id_placeholder)) },
                                    singleLine = true,
                                    shape = AppShapes.cornerShape,
                                    colors = fieldColors,
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                                // lookUpUserId receives the id, step, both PIN holders, the
                                // account holder and the checking flag, and reports through the
                                // error holder. The button is disabled while a check runs or the
                                // id is blank.
                                Button(
                                    onClick = {
                                        keyboard?.hide()
                                        focusManager.clearFocus()
                                        scope.launch {
                                            lookUpUserId(
                                                userId, userIdRequiredMessage, userIdInvalidMessage, error,
                                                checkingId, accountNotFoundMessage, accountStatus, pin, confirmPin,
                                                step, lookupFailedMessage,
                                            )
                                        }
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(52.dp)
                                        .testTag("login_btn_id_continue"),
                                    enabled = !checkingId.value && !userId.value.isBlank(),
                                    shape = AppShapes.cornerShape,
                                ) {
                                    if (checkingId.value) {
                                        CircularProgressIndicator(
                                            modifier = Modifier.size(20.dp),
                                            strokeWidth = 2.dp,
                                        )
                                    } else {
                                        Text(text = stringResource(Res.string.common_continue))
                                    }
                                }
                                // Offered only when SSO is available; it turns password mode off
                                // to bring back the SSO button.
                                if (ssoAvailable.value) {
                                    Spacer(modifier = Modifier.height(12.dp))
                                    TextButton(
                                        onClick = {
                                            usePassword.value = false
                                            error.value = null
                                        },
                                        modifier = Modifier
                                            .align(Alignment.CenterHorizontally)
                                            .testTag("login_button_use_sso"),
                                        enabled = !checkingId.value,
                                        colors = ButtonDefaults.textButtonColors(contentColor = theme.colors.textSecondary),
                                    ) {
                                        Text(text = stringResource(Res.string.login_use_sso))
                                    }
                                }
                            }
                            // This error text covers only the first step; the PIN step shows its
                            // own error above the submit button.
                            error.value?.let { message ->
                                Spacer(modifier = Modifier.height(10.dp))
                                Text(
                                    text = message,
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .testTag("login_text_error"),
                                    color = theme.colors.error,
                                    textAlign = TextAlign.Center,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                        // The 120dp bottom spacer lets content scroll clear of the footer, which
                        // is drawn over the bottom of this column.
                        Spacer(modifier = Modifier.height(120.dp))
                    }
                    // The footer is aligned to the bottom of the constraints box over the
                    // scrolling column and padded for the navigation bar.
                    Column(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .navigationBarsPadding(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        LegalLinksFooter()
                        Spacer(modifier = Modifier.height(8.dp))
                        PoweredByFooter()
                    }
                }
            }
        }
    }
}

/**
 * Performs one login with [secret] for the id in [userId]. On failure, it updates the attempt
 * count and error state and returns. On success, it stores the session, copies tokens onto
 * ApiClient and notifies [loginListener]. It then either asks for a credential change or calls
 * [onSuccess]. [organizationId] and [organizationName] are only written into the saved session.
 */
suspend fun submitLogin(
    userId: MutableState<String>,
    sessionStore: SessionStore?,
    organizationId: String,
    organizationName: String,
    loginListener: LoginListener?,
    onSuccess: () -> Unit,
    submitting: MutableState<Boolean>,
    ssoRequired: MutableState<Boolean>,
    currentSecret: MutableState<String>,
    showChangeCredential: MutableState<Boolean>,
    ssoRequiredMessage: String,
    invalidCredentialsMessage: String,
    genericErrorMessage: String,
    failedAttempts: MutableIntState,
    resetSuggested: MutableState<Boolean>,
    error: MutableState<String?>,
    secret: String,
) {
    // Waits until ApiClient is ready before the login call.
    ApiClient.awaitReady()
    val result = ApiClient.login(userId.value, secret)
    // Every failure clears the busy flag and counts one attempt, whatever the cause, so network
    // errors also use up tries.
    val response = result.getOrElse { failure ->
        submitting.value = false
        failedAttempts.intValue = failedAttempts.intValue + 1
        // Only an ErrorCodeException with code 401 counts as a rejected credential; any other
        // failure is treated as a general error.
        val unauthorized = (failure as? ErrorCodeException)?.code == 401
        // A rejected login may belong to an account that has to sign in through SSO
        val ssoAccount = if (unauthorized) {
            // A failed SSO check resolves to false through getOrDefault, so it is treated as a
            // non-SSO account.
            ApiClient.isSsoAccount(userId.value).getOrDefault(false)
        } else {
            false
        }
        // For an SSO account, ssoRequired is set, no reset is suggested, and the SSO message
        // replaces the credential error.
        if (ssoAccount) {
            ssoRequired.value = true
            resetSuggested.value = false
            error.value = ssoRequiredMessage
        } else {
            // A 401 gets the invalid-credentials text. Other failures show their own message, or
            // the generic text when that message is null.
            error.value = if (unauthorized) invalidCredentialsMessage else failure.message ?: genericErrorMessage
            // A reset is suggested only for an id that matches loginIdPattern; a malformed id
            // leaves resetSuggested unchanged.
            if (loginIdPattern.matches(userId.value)) {
                resetSuggested.value = true
            }
        }
        return
    }
    // Key derivation runs on the Default dispatcher so the calling coroutine's thread is not
    // blocked while it computes.
    val credentialKey = withContext(Dispatchers.Default) { deriveCredentialKey(secret) }
    if (sessionStore != null) {
        // The session is saved before ApiClient fields are set. A blank serverUrl from the server
        // is replaced with ApiClient.resolveBaseUrl().
        sessionStore.saveSession(
            accessToken = response.accessToken,
            refreshToken = response.refreshToken,
            credentialKey = credentialKey,
            userId = response.userId,
            deviceName = ApiClient.deviceName(),
            organizationId = organizationId,
            organizationName = organizationName,
            platform = AppSession.platformName,
            isAdmin = response.isAdmin,
            organizationSlug = response.organizationSlug,
            displayName = response.displayName,
            role = response.role,
            expiresAt = response.expiresAt,
            serverUrl = if (response.serverUrl.isBlank()) ApiClient.resolveBaseUrl() else response.serverUrl,
        )
    }
    // ApiClient's admin flag is set even when there is no session store.
    ApiClient.isAdmin = response.isAdmin
    // For example, "1234" is recorded as "pin" and "12a4" as "password".
    if (sessionStore != null) {
        // A secret made only of digits is recorded as a PIN
        sessionStore.setCredentialType(if (secret.all { it.isDigit() }) "pin" else "password")
    }
    // The tokens, display name and user id are set on ApiClient before the listener hooks run, so
    // those hooks see the signed-in client.
    ApiClient.authToken = response.accessToken
    ApiClient.displayName = response.displayName
    ApiClient.refreshToken = response.refreshToken
    ApiClient.userId = response.userId
    // The order is beforeLoginComplete, then clearing the busy and SSO flags, then
    // afterLoginComplete.
    loginListener?.beforeLoginComplete()
    submitting.value = false
    ssoRequired.value = false
    loginListener?.afterLoginComplete()
    // When the server demands a new credential, the secret is kept for ChangeCredentialScreen and
    // this returns without onSuccess. The screen calls onSuccess after the change finishes.
    if (response.mustChangeCredential) {
        currentSecret.value = secret
        showChangeCredential.value = true
        return
    }
    onSuccess()
}

/** Cancel of the PIN reset dialog: closes it and clears the error, unless a reset is running. */
@Composable
fun cancelButton(submitting: MutableState<Boolean>, showResetDialog: MutableState<Boolean>, error: MutableState<String?>) {
                    // The same busy guard as the dialog's onDismissRequest, so neither path closes
                    // the dialog during a reset. Unlike the dismiss path, this one also clears the
                    // error.
                    TextButton(onClick = {
                        if (!submitting.value) {
                            showResetDialog.value = false
                            error.value = null
                        }
                    }) {
                        Text(text = stringResource(Res.string.common_cancel))
                    }
}

/** Try again after a failed attempt: clears the error, reconnects the service and runs [onRetry]. */
@Composable
fun tryAgainButton(reconnector: Navigator, onRetry: () -> Unit, error: MutableState<String?>): Any = TextButton(onClick = {
    error.value = null
    (reconnector as ServiceReconnector).reconnect()
    onRetry()
}) {
    Text(text = stringResource(Res.string.action_retry))
}

/**
 * The top bar's back arrow: on the PIN step it returns to the id step and clears the PIN fields and
 * the error; on the id step it leaves through [onBack]. Shown only while [canGoBack] or on the PIN step.
 */
@Composable
fun backButton(
    canGoBack: Boolean,
    onBack: () -> Unit,
    step: MutableIntState,
    pin: MutableState<String>,
    confirmPin: MutableState<String>,
    error: MutableState<String?>,
): Any {
    // The same condition as the Scaffold's top bar check, so nothing is composed on the id step
    // when going back is not allowed.
    if (canGoBack || step.intValue == 2) {
        IconButton(onClick = {
            if (step.intValue == 2) {
                step.intValue = 1
                pin.value = ""
                confirmPin.value = ""
                error.value = null
            } else {
                onBack()
            }
        }) {
            Icon(
                Icons.AutoMirrored.Filled.ArrowBack,
                contentDescription = stringResource(Res.string.common_back),
            )
        }
    }
    // The result carries no data; the Any return type only wraps Unit.
    return Unit
}

/** Whether the busy flag held in [state] is on (a submit or reset is running). */
fun isBusy(state: MutableState<Boolean>): Boolean = state.value
