/*
 * Builds the settings screen as one vertically scrolling column inside a Scaffold. The column
 * holds a profile header and grouped rows for account, privacy, appearance and about, followed by
 * sign-out, delete-account and access-code actions and a version footer. Navigation goes out
 * through the caller's callbacks. Appearance choices are written through AppServices.appearance
 * and read back from the AppSession and ColorSchemeStore flows, except language, which this screen
 * keeps in its own state. Each dialog is shown while a remembered boolean is true: a button sets
 * it and the dialog's dismiss path clears it. Both renderAccountRows and the sign-out dialog throw
 * during composition if AppConfigHolder.config is null.
 */
@file:JvmName("SettingsScreenKt")
package app.core

import androidx.compose.runtime.currentComposer
import app.core.generated.resources.Res
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.abs
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Settings screen: profile header, grouped setting rows, sign-out confirmation, delete account
 * and an access-code dialog.
 */
@Composable
fun SettingsScreen(
    versionName: String = "",
    versionCode: String = "",
    onBack: (() -> Unit)? = null,
    onOpenProfiles: () -> Unit = {},
    onOpenAccount: () -> Unit = {},
    onOpenSessions: () -> Unit = {},
    onOpenDataSettings: () -> Unit = {},
    onOpenAbout: () -> Unit = {},
    onOpenPrivacy: () -> Unit = {},
    onOpenServer: () -> Unit = {},
    onCheckUpdates: (() -> Unit)? = null,
    onSignOut: () -> Unit = {},
) {
    val theme = LocalSentrixPalette.current
    // The services here may be null. Where appearance is null, every appearance write below is
    // skipped through the safe call, so the pickers change nothing that is stored.
    val appearance = AppServices.appearance
    val sessionStore = AppServices.sessionStore
    val accountService = AppServices.accountService
    // This flag lives at the top level because it is set by a row inside renderAccountRows, while
    // ChangePasswordDialog is composed near the end of the column.
    val showChangePassword = remember { mutableStateOf(false) }
    // This is resolved during composition because the semantics block further down is not a
    // composable lambda and cannot call stringResource.
    val profileDescription = stringResource(Res.string.settings_profile_description)
    AutofillSupport.DisableAutofill(currentComposer, 0)
    val insets = stableScaffoldInsets()

    Scaffold(
        containerColor = theme.colors.background,
        contentWindowInsets = insets,
    ) { padding ->
        CompositionLocalProvider(LocalInSettings provides true) {
            // The content is a plain scrolling Column rather than a lazy list, so every row and
            // dialog flag is composed on each pass.
            Column(
                Modifier
                    .fillMaxSize()
                    .padding(padding)
                    .verticalScroll(rememberScrollState())
            ) {
                // The profile is read once for each sessionStore instance. Later changes to the
                // store's current profile are not picked up until the key changes or the screen
                // re-enters composition.
                val profile = remember(sessionStore) { sessionStore?.currentProfile() }
                // The display name is chosen in this order: the ApiClient name, then the profile
                // name, then the localized fallback. For example, if ApiClient returns null and
                // the profile name is "Sam", the header shows "Sam".
                val displayName = ApiClient.getDisplayName()
                    ?: profile?.displayName
                    ?: stringResource(Res.string.profile_fallback_name)
                // When there is no user id this becomes "", and that empty value flows into the
                // avatar call.
                val accountId = ApiClient.getUserId() ?: ""
                val detail = profile?.detail ?: ""
                // The profile's own account id wins unless it is null or blank. For example, a
                // profile id of "  " falls back to the ApiClient id, and if both are missing,
                // accountKey is "".
                val accountKey = profile?.accountId?.takeUnless { it.isBlank() } ?: accountId

                // This only seeds the first frame from the current cache snapshot. Because
                // remember has no key here, a new accountKey does not recompute it; the effect
                // below handles that.
                val avatarUrl = remember {
                    mutableStateOf(UserCache.users.get()[accountKey]?.officialPhotoFileId)
                }
                // The effect re-reads the cache once on entry and again whenever accountKey
                // changes. It is a single lookup and not a subscription, so a photo added to
                // UserCache later does not show until the key changes.
                LaunchedEffect(accountKey) {
                    avatarUrl.value = UserCache.users.get()[accountKey]?.officialPhotoFileId
                }

                // The header band is 250 dp tall and holds the optional back row, the page title
                // and the clickable profile row.
                FlavorBandHeader(250.dp) {
                    Column(Modifier.fillMaxSize()) {
                        // The back row is composed only when a back handler is given. Without it,
                        // the title sits at the top of the band.
                        if (onBack != null) {
                            Row(
                                Modifier
                                    .fillMaxWidth()
                                    .padding(start = Dimens.xs, top = Dimens.xs),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                IconButton(onClick = onBack) {
                                    Icon(
                                        AppIcons.ArrowBack,
                                        contentDescription = stringResource(Res.string.back_description),
                                        tint = theme.colors.textSecondary,
                                    )
                                }
                            }
                        }

                        Text(
                            stringResource(Res.string.settings_title),
                            modifier = Modifier.padding(start = Dimens.xl, top = Dimens.sm, end = Dimens.xl),
                            color = theme.colors.textPrimary,
                            style = AppTextStyles.pageTitle,
                        )

                        // The whole row is one click target that opens profiles. Its description
                        // comes from profileDescription, and its test tag lets UI tests find it.
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .testTag("settings_row_profile")
                                .semantics { contentDescription = profileDescription }
                                .clickable(onClick = onOpenProfiles)
                                .padding(horizontal = Dimens.xl, vertical = Dimens.lg),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The avatar receives the ApiClient accountId, while its photo was
                            // looked up by accountKey, and the row text below shows accountKey.
                            // The two ids differ whenever the profile carries its own non-blank
                            // account id.
                            ProfileAvatar(accountId, displayName, avatarUrl.value, 60.dp, 21.sp)
                            Spacer(Modifier.width(Dimens.lg))
                            // Giving this column weight(1f) lets it take the leftover width. That
                            // keeps the chevron pinned to the end and makes long names ellipsize
                            // instead of pushing the chevron off-screen.
                            Column(Modifier.weight(1f)) {
                                Text(
                                    displayName,
                                    color = theme.colors.textPrimary,
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                // The detail line is left out entirely when it is blank, which
                                // includes the "" used when there is no profile.
                                if (!detail.isBlank()) {
                                    Text(
                                        detail,
                                        color = theme.colors.textSecondary,
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = 1,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                                Spacer(Modifier.height(Dimens.xs))
                                // The line is still composed when accountKey is "", so the spacing
                                // stays the same.
                                Text(
                                    accountKey,
                                    color = theme.colors.textMuted,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppTextStyles.mono.copy(letterSpacing = 1.2.sp),
                                )
                            }
                            // The chevron is decorative, so it has a null description; the row's
                            // own semantics describe the action.
                            Icon(
                                AppIcons.ChevronRight,
                                contentDescription = null,
                                tint = theme.colors.textTertiary,
                            )
                        }
                    }
                }

                SettingsSectionHeader(stringResource(Res.string.settings_section_account))
                SettingsGroup {
                    // The change-password flag is passed down so the row inside the group can open
                    // the dialog that is composed further down this column.
                    renderAccountRows(onOpenAccount, onOpenSessions, onOpenDataSettings, showChangePassword, this)
                }

                SettingsSectionHeader(stringResource(Res.string.settings_section_privacy))
                SettingsGroup {
                    SettingsRow(
                        title = stringResource(Res.string.privacy_title),
                        icon = AppIcons.Shield,
                        subtitle = stringResource(Res.string.privacy_subtitle),
                        onClick = onOpenPrivacy,
                    )
                }

                SettingsSectionHeader(stringResource(Res.string.settings_section_appearance))
                SettingsGroup {
                    // Collecting as State makes both the subtitle and the picker's selected key
                    // recompose whenever AppSession.themeMode emits.
                    val themeMode = AppSession.themeMode.collectAsState()
                    val showThemePicker = remember { mutableStateOf(false) }
                    // The sheet is composed only while the flag is true. Selecting a mode calls
                    // appearance (a no-op when it is null), and only the dismiss callback clears
                    // the flag here.
                    if (showThemePicker.value) {
                        OptionPickerSheet(
                            stringResource(Res.string.theme_title),
                            listOf(
                                "system" to stringResource(Res.string.theme_system),
                                "light" to stringResource(Res.string.theme_light),
                                "dark" to stringResource(Res.string.theme_dark),
                            ),
                            themeMode.value,
                            { appearance?.setThemeMode(it) },
                            { showThemePicker.value = false },
                        )
                    }
                    // Any stored mode other than "light" or "dark" is labelled as the system
                    // option.
                    SettingsRow(
                        title = stringResource(Res.string.theme_title),
                        icon = AppIcons.Palette,
                        subtitle = when (themeMode.value) {
                            "light" -> stringResource(Res.string.theme_light)
                            "dark" -> stringResource(Res.string.theme_dark)
                            else -> stringResource(Res.string.theme_system)
                        },
                        onClick = { showThemePicker.value = true },
                    )
                    SettingsDivider()

                    // Unlike the theme and color scheme, language is local state that is read once
                    // when first composed: it comes from the "language" preference, or is "en"
                    // when the preference, the prefs or appearance is missing. A change made
                    // elsewhere shows only after the screen re-enters composition.
                    val language = remember {
                        mutableStateOf(
                            if (appearance == null) {
                                "en"
                            } else {
                                AppSession.prefs?.getPrefs()?.getString("language", "en") ?: "en"
                            }
                        )
                    }
                    val showLanguagePicker = remember { mutableStateOf(false) }
                    if (showLanguagePicker.value) {
                        OptionPickerSheet(
                            stringResource(Res.string.language_title),
                            listOf(
                                "en" to stringResource(Res.string.language_english),
                                "ur" to stringResource(Res.string.language_urdu),
                            ),
                            language.value,
                            {
                                // The local value is updated before the appearance call, so the
                                // subtitle changes even when appearance is null and nothing is
                                // saved.
                                language.value = it
                                appearance?.setLanguage(it)
                            },
                            { showLanguagePicker.value = false },
                        )
                    }
                    // Only "ur" shows the Urdu label; every other value, including unknown codes,
                    // shows English.
                    SettingsRow(
                        title = stringResource(Res.string.language_title),
                        icon = AppIcons.Language,
                        subtitle = stringResource(
                            if (language.value == "ur") Res.string.language_urdu else Res.string.language_english
                        ),
                        onClick = { showLanguagePicker.value = true },
                    )
                    SettingsDivider()

                    // The selected scheme key comes from ColorSchemeStore's flow, so both the row
                    // and the sheet follow changes made anywhere.
                    val colorScheme = ColorSchemeStore.selected.collectAsState()
                    val showColorSchemePicker = remember { mutableStateOf(false) }
                    if (showColorSchemePicker.value) {
                        OptionPickerSheet(
                            stringResource(Res.string.color_scheme_title),
                            listOf(
                                "default" to stringResource(Res.string.color_scheme_default),
                                "navy" to stringResource(Res.string.color_scheme_navy),
                                "teal_tint" to stringResource(Res.string.color_scheme_teal_tint),
                                "warm" to stringResource(Res.string.color_scheme_warm),
                                "dark" to stringResource(Res.string.color_scheme_dark),
                                "light" to stringResource(Res.string.color_scheme_light),
                            ),
                            colorScheme.value,
                            { appearance?.setColorScheme(it) },
                            { showColorSchemePicker.value = false },
                        )
                    }
                    // Keys outside the five named cases, including "default" itself, fall through
                    // to the default label.
                    SettingsRow(
                        title = stringResource(Res.string.color_scheme_title),
                        icon = AppIcons.ColorLens,
                        subtitle = when (colorScheme.value) {
                            "navy" -> stringResource(Res.string.color_scheme_navy)
                            "teal_tint" -> stringResource(Res.string.color_scheme_teal_tint)
                            "warm" -> stringResource(Res.string.color_scheme_warm)
                            "dark" -> stringResource(Res.string.color_scheme_dark)
                            "light" -> stringResource(Res.string.color_scheme_light)
                            else -> stringResource(Res.string.color_scheme_default)
                        },
                        onClick = { showColorSchemePicker.value = true },
                    )
                    SettingsDivider()

                    // The font scale is a Float flow, and the picker works with string keys, so
                    // values are converted both ways below.
                    val textScale = AppSession.fontScale.collectAsState()
                    val showTextScalePicker = remember { mutableStateOf(false) }
                    // The picker keys are the Float.toString() forms of these values: 0.85f
                    // becomes "0.85" and 1.15f becomes "1.15". The onSelect callback parses them
                    // back with toFloat(), so the keys round-trip exactly.
                    val textScaleOptions = listOf(
                        0.85f to stringResource(Res.string.text_size_small),
                        1.0f to stringResource(Res.string.text_size_default),
                        1.15f to stringResource(Res.string.text_size_large),
                        1.3f to stringResource(Res.string.text_size_extra_large),
                    )
                    if (showTextScalePicker.value) {
                        OptionPickerSheet(
                            stringResource(Res.string.text_size_title),
                            textScaleOptions.map { it.first.toString() to it.second },
                            // The stored scale need not match an option exactly; the nearest one is selected.
                            textScaleOptions.minByOrNull { abs(it.first - textScale.value) }?.first?.toString()
                                ?: "1.0",
                            { appearance?.setTextScale(it.toFloat()) },
                            { showTextScalePicker.value = false },
                        )
                    }
                    // The subtitle uses the same nearest-option rule as the sheet. For a stored
                    // scale of 1.2f, the distances are 0.35, 0.2, 0.05 and 0.1, so the
                    // text_size_large label is shown.
                    SettingsRow(
                        title = stringResource(Res.string.text_size_title),
                        icon = AppIcons.TextFields,
                        subtitle = textScaleOptions.minByOrNull { abs(it.first - textScale.value) }?.second
                            ?: stringResource(Res.string.text_size_default),
                        onClick = { showTextScalePicker.value = true },
                    )
                }

                // The version strings are formatted into the about subtitle. With the default
                // empty arguments, both placeholders are filled with "".
                SettingsSectionHeader(stringResource(Res.string.about_title))
                SettingsGroup {
                    SettingsRow(
                        title = stringResource(Res.string.about_title),
                        icon = AppIcons.Info,
                        subtitle = stringResource(Res.string.about_version_format, versionName, versionCode),
                        onClick = onOpenAbout,
                    )
                }

                Spacer(Modifier.height(Dimens.xxl))

                // This flag is remembered at this point in the column, so it is kept across
                // recompositions while the screen stays composed.
                val showSignOutDialog = remember { mutableStateOf(false) }
                OutlinedButton(
                    onClick = { showSignOutDialog.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.lg)
                        .height(52.dp),
                    shape = AppShapes.button,
                    colors = ButtonDefaults.outlinedButtonColors(contentColor = theme.colors.accent),
                    border = BorderStroke(1.dp, theme.colors.border),
                ) {
                    Text(stringResource(Res.string.sign_out_button))
                }
                // The config is read only while the dialog is shown, and error() throws
                // IllegalStateException during composition if it is absent. A restricted config
                // gets the plain message; otherwise the app name is formatted into the message.
                if (showSignOutDialog.value) {
                    val title = stringResource(Res.string.sign_out_title)
                    val config = AppConfigHolder.config
                        ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")
                    val message = if (config.restricted) {
                        stringResource(Res.string.sign_out_message)
                    } else {
                        stringResource(Res.string.sign_out_message_with_app, stringResource(Res.string.app_name))
                    }
                    // Confirming calls the caller's onSignOut, and the dismiss callback clears the
                    // flag. This screen performs no sign-out work itself.
                    ConfirmActionDialog(
                        title,
                        message,
                        stringResource(Res.string.sign_out_confirm),
                        onSignOut,
                        { showSignOutDialog.value = false },
                    )
                }

                // Delete account asks for the account's secret first (DeleteAccountDialog).
                val showDeleteAccount = remember { mutableStateOf(false) }
                TextButton(
                    onClick = { showDeleteAccount.value = true },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.lg).testTag("settings_delete_account"),
                ) {
                    // The resource is read through StringResources3 and cast. If its value is not
                    // a StringResource, the cast throws ClassCastException during composition.
                    Text(stringResource(StringResources3.settingsDeleteAccount.value as StringResource), color = theme.colors.accent)
                }
                if (showDeleteAccount.value) {
                    // The trailing lambda is the dialog's dismiss callback and is its only way to
                    // clear the flag.
                    DeleteAccountDialog { showDeleteAccount.value = false }
                }

                // These holders are remembered outside the dialog's if block. As a result, the
                // typed code and any error are kept when the dialog is closed and reopened.
                val showAccessCodeDialog = remember { mutableStateOf(false) }
                val accessCode = remember { mutableStateOf("") }
                val accessCodeLoading = remember { mutableStateOf(false) }
                val accessCodeError = remember { mutableStateOf<String?>(null) }
                // The messages are resolved during composition because submitAccessCode runs from
                // an onClick, where stringResource cannot be called.
                val codeInvalidMessage = stringResource(Res.string.access_code_invalid)
                val codeFailedMessage = stringResource(Res.string.access_code_failed)
                val codeUnavailableMessage = stringResource(Res.string.access_code_unavailable)
                TextButton(
                    onClick = { showAccessCodeDialog.value = true },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.lg),
                ) {
                    Text(
                        stringResource(Res.string.access_code_link),
                        color = theme.colors.accent,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }

                // The brand block, version text and footer are centred horizontally beneath the
                // action links.
                Column(
                    Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.lg, bottom = Dimens.xxl),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    BrandLockup(scale = 0.75f)
                    Spacer(Modifier.height(Dimens.sm))
                    // For example, a versionName of "2.1" and a versionCode of "45" give "v2.1
                    // (45)"; with the defaults, the text reads "v ()".
                    Text(
                        "v" + versionName + " (" + versionCode + ")",
                        color = theme.colors.textTertiary,
                        style = AppTextStyles.mono.copy(fontSize = 10.sp),
                    )
                    Spacer(Modifier.height(Dimens.lg))
                    PoweredByFooter()
                }

                if (showAccessCodeDialog.value) {
                    // While accessCodeLoading is true, outside taps and back presses are ignored
                    // and Cancel is hidden, so the dialog cannot close mid-request. The submit
                    // button needs at least four characters: "123" leaves it disabled and "1234"
                    // enables it. The confirm slot's scope is cancelled when that slot leaves
                    // composition.
                    AlertDialog(
                        onDismissRequest = {
                            if (!accessCodeLoading.value) showAccessCodeDialog.value = false
                        },
                        confirmButton = {
                            val scope = rememberCoroutineScope()
                            Button(
                                onClick = {
                                    submitAccessCode(
                                        scope,
                                        sessionStore,
                                        accountService,
                                        accessCode,
                                        accessCodeLoading,
                                        accessCodeError,
                                        codeInvalidMessage,
                                        codeFailedMessage,
                                        codeUnavailableMessage,
                                    )
                                },
                                enabled = accessCode.value.length >= 4 && !accessCodeLoading.value,
                                shape = AppShapes.button,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = theme.colors.accent,
                                    contentColor = theme.colors.onAccent,
                                ),
                            ) {
                                // The spinner replaces the label while loading. This screen only
                                // reads accessCodeLoading; it hands the holder to submitAccessCode
                                // and never sets it itself.
                                if (accessCodeLoading.value) {
                                    CircularProgressIndicator(
                                        modifier = Modifier.size(Dimens.iconSm),
                                        color = theme.colors.onAccent,
                                        strokeWidth = 2.dp,
                                    )
                                } else {
                                    Text(stringResource(Res.string.access_code_submit))
                                }
                            }
                        },
                        dismissButton = {
                            if (!accessCodeLoading.value) {
                                // Cancel only hides the dialog. The code and error stay in their
                                // holders for the next time it opens.
                                TextButton(onClick = { showAccessCodeDialog.value = false }) {
                                    Text(stringResource(Res.string.cancel))
                                }
                            }
                        },
                        title = {
                            Text(
                                stringResource(Res.string.access_code_title),
                                color = theme.colors.accent,
                            )
                        },
                        text = {
                            Column {
                                Text(
                                    stringResource(Res.string.access_code_description),
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                Spacer(Modifier.height(Dimens.md))
                                Text(
                                    stringResource(Res.string.access_code_prompt),
                                    fontWeight = FontWeight.SemiBold,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                                Spacer(Modifier.height(Dimens.sm))
                                // Each edit clears the error, so a stale message vanishes on the
                                // first keystroke. Input is masked and uses a numeric password
                                // keyboard but is not otherwise filtered; the only check is the
                                // length rule on the submit button.
                                OutlinedTextField(
                                    value = accessCode.value,
                                    onValueChange = {
                                        accessCode.value = it
                                        accessCodeError.value = null
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                    label = { Text(stringResource(Res.string.access_code_label)) },
                                    visualTransformation = PasswordVisualTransformation(),
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                                    singleLine = true,
                                )
                                // The error row appears only while the holder is non-null, and it
                                // is cleared by editing the field.
                                accessCodeError.value?.let { error ->
                                    Spacer(Modifier.height(Dimens.xs))
                                    Text(
                                        error,
                                        color = theme.colors.accent,
                                        style = MaterialTheme.typography.bodySmall,
                                    )
                                }
                            }
                        },
                    )
                }

                // The dialog is composed near the end of the column. Its dismiss callback resets
                // the flag that the change-password row set.
                if (showChangePassword.value) {
                    ChangePasswordDialog({ showChangePassword.value = false })
                }

                // The footer text is drawn at half the alpha of the secondary text colour, centred
                // at the end of the scroll.
                Text(
                    stringResource(Res.string.settings_footer),
                    modifier = Modifier
                        .padding(bottom = Dimens.lg)
                        .align(Alignment.CenterHorizontally),
                    color = theme.colors.textSecondary.copy(alpha = 0.5f),
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

/** The account group's rows: account, sessions, change password (unless restricted) and data. */
@Composable
fun renderAccountRows(
    onOpenAccount: () -> Unit,
    onOpenSessions: () -> Unit,
    onOpenDataSettings: () -> Unit,
    showChangePassword: androidx.compose.runtime.MutableState<Boolean>,
    scope: androidx.compose.foundation.layout.ColumnScope,
) {
                    // These rows are placed directly into the group's column. Each divider sits
                    // between two rows, so none appears at the top or bottom of the group.
                    SettingsRow(
                        title = stringResource(Res.string.account_title),
                        icon = AppIcons.Person,
                        subtitle = stringResource(Res.string.account_subtitle),
                        onClick = onOpenAccount,
                    )
                    SettingsDivider()
                    SettingsRow(
                        title = stringResource(Res.string.sessions_title),
                        icon = AppIcons.Devices,
                        subtitle = stringResource(Res.string.sessions_subtitle),
                        onClick = onOpenSessions,
                    )
                    // If the config is missing, error() throws IllegalStateException while the
                    // group composes, which aborts the whole settings screen.
                    val config = AppConfigHolder.config
                        ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")
                    if (!config.restricted) {
                        // The divider sits inside the condition along with its row. A restricted
                        // config therefore yields account, sessions and data with exactly two
                        // dividers and no doubled line.
                        SettingsDivider()
                        SettingsRow(
                            title = stringResource(Res.string.change_password_title),
                            icon = AppIcons.Lock,
                            subtitle = stringResource(Res.string.change_password_subtitle),
                            onClick = { showChangePassword.value = true },
                        )
                    }
                    SettingsDivider()
                    SettingsRow(
                        title = stringResource(Res.string.data_settings_title),
                        icon = AppIcons.Storage,
                        subtitle = stringResource(Res.string.data_settings_subtitle),
                        onClick = onOpenDataSettings,
                    )
}

/**
 * Delete account: the secret typed here is checked against the one saved at sign-in, then the server
 * deletes the account and this device is wiped (sessionRefreshAction). A wrong secret deletes nothing.
 */
@Composable
private fun DeleteAccountDialog(onDismiss: () -> Unit) {
    // The theme colour is used only for the error text at the end of the dialog.
    val theme = LocalSentrixPalette.current
    // The context is captured during composition because the FileSharer built in the click handler
    // needs it, and LocalContext cannot be read from onClick.
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // An empty error string means no message is shown. The busy flag blocks dismissal and the
    // confirm button while deletion runs.
    val secret = remember { mutableStateOf("") }
    val error = remember { mutableStateOf("") }
    val busy = remember { mutableStateOf(false) }
    // Both messages are resolved during composition because sessionRefreshAction runs in a
    // coroutine, where stringResource cannot be called.
    val wrongPin = stringResource(StringResources3.settingsDeleteAccountWrongPin.value as StringResource)
    val failed = stringResource(StringResources3.settingsDeleteAccountDeletionFailed.value as StringResource)
    // The click first asks ServiceLocator.pinListener for a result. If the listener or its result
    // is null, the click returns early and busy stays false. Otherwise, busy is set before
    // launching so the button disables at once. The secret, error and busy holders are handed to
    // sessionRefreshAction, and nothing in this dialog resets busy afterwards. The button stays
    // disabled until something has been typed.
    AlertDialog(
        onDismissRequest = { if (!busy.value) onDismiss() },
        confirmButton = {
            Button(
                onClick = {
                    val session = ServiceLocator.pinListener?.getPinResult() ?: return@Button
                    busy.value = true
                    scope.launch { sessionRefreshAction(wrongPin, session, secret, error, busy, FileSharer(context, ' '), failed) }
                },
                enabled = secret.value.isNotEmpty() && !busy.value,
                modifier = Modifier.testTag("delete_account_confirm"),
            ) {
                // The confirm label is read through StringResources3 with the same cast as the
                // other delete-account texts.
                Text(stringResource(StringResources3.settingsDeleteForever.value as StringResource))
            }
        },
        dismissButton = {
            if (!busy.value) {
                // Cancel is hidden while busy, which matches the dismiss guard so the dialog
                // cannot close during deletion.
                TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) }
            }
        },
        title = { Text(stringResource(StringResources3.settingsDeleteAccountTitle.value as StringResource)) },
        text = {
            Column {
                Text(stringResource(StringResources3.settingsDeleteAccountMessage.value as StringResource), style = MaterialTheme.typography.bodySmall)
                Spacer(Modifier.height(Dimens.md))
                Text(stringResource(StringResources3.settingsDeleteAccountPinLabel.value as StringResource), style = MaterialTheme.typography.bodySmall)
                // Typing clears any error. Unlike the access-code field, no keyboard type is set,
                // and no length check applies beyond being non-empty.
                OutlinedTextField(
                    value = secret.value,
                    onValueChange = { secret.value = it; error.value = "" },
                    modifier = Modifier.fillMaxWidth().testTag("delete_account_secret"),
                    label = { Text(stringResource(StringResources3.settingsDeleteAccountPinField.value as StringResource)) },
                    visualTransformation = PasswordVisualTransformation(),
                    singleLine = true,
                )
                // The error text appears only when sessionRefreshAction has written a non-empty
                // message into the holder.
                if (error.value.isNotEmpty()) {
                    Text(error.value, color = theme.colors.accent, style = MaterialTheme.typography.bodySmall)
                }
            }
        },
    )
}
