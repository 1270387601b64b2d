/*
 * Builds the backup settings screen in Compose: a scaffold with optional device-transfer rows, a
 * cloud backup section, a status line and an about section, plus two passphrase dialogs for upload
 * and restore. Cloud rows are live only when a session exists and the history sync flag is set;
 * backup metadata is fetched once on entry and again after each upload or delete. All screen state
 * sits in remembered variables inside BackupScreen, and both dialogs share one passphrase buffer
 * that every close path clears. Small private composables render the dialog labels and fields, and
 * a few public wrappers expose them and the top bar to callers elsewhere.
 */
@file:JvmName("BackupSettingsScreen")
package app.core

import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Screen entry point; the three callbacks default to no-ops, so a caller can omit any navigation
 * target.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackupScreen(
    onCloudBackup: () -> Unit = {},
    onPlainBackup: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    // Palette read from the theme local once per composition and handed to every helper below, so
    // all text and field colours follow the active theme.
    val c = ThemeLocals.localTheme.current.colors
    val scope = rememberCoroutineScope()
    // May be null; it is passed as is to the upload, restore and delete calls, and its nullness
    // alone also turns cloud backup off through canCloud.
    val session = ServiceLocator.sessionHolder

    // Null until the first metadata fetch returns, so rows that depend on an existing backup stay
    // hidden or inert until then.
    var cloudInfo by remember { mutableStateOf<BackupStatus?>(null) }
    // True only while an upload or restore coroutine runs; it swaps the backup row's title, shows
    // a spinner, and blocks new backup, restore and delete actions.
    var inProgress by remember { mutableStateOf(false) }
    // Holds the latest string returned by an upload, restore or delete call and stays on screen
    // until the next such call replaces it.
    var statusMessage by remember { mutableStateOf<String?>(null) }
    var showBackupDialog by remember { mutableStateOf(false) }
    var showRestoreDialog by remember { mutableStateOf(false) }
    // Shared by the backup and restore dialogs; since only one dialog opens at a time, each close
    // path resets it to empty so a typed passphrase never carries over.
    var dialogPin by remember { mutableStateOf("") }

    // Cloud backup needs a session and the history sync policy.
    val canCloud = session != null && (FlagSourceProvider.current()?.getBoolean(SecurityPolicies.allowHistorySync) ?: false)

    // Runs on every composition before the scaffold is built.
    AutofillSupport.DisableAutofill(currentComposer, 0)
    // Keyed on Unit, so it runs once when the screen enters composition and reads canCloud as it
    // stood then; without the check, metadata would be fetched even when cloud backup is
    // unavailable.
    LaunchedEffect(Unit) {
        if (canCloud) cloudInfo = FeatureRouter.fetchBackupMetadata()
    }

    // Window insets come from a shared helper rather than the scaffold default.
    val policeWrappedInsets = stableScaffoldInsets()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(BackupStrings.backupDialogTitle)) },
                navigationIcon = {
                    IconButton(onClick = onBack) { BackIcon(c) }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        contentWindowInsets = policeWrappedInsets,
    ) { pad ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(pad)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The device transfer rows appear only when ServiceLocator.relayClient is non-null.
            if (ServiceLocator.relayClient != null) {
                // Header passes topPadding 0, as this is the first section whenever the transfer
                // rows are shown.
                SettingsSectionHeader(stringResource(BackupStrings.fileBackupSection), topPadding = 0)
                // Clicking only forwards to onCloudBackup; this screen holds no state for the
                // transfer flow.
                SettingsRow(
                    title = stringResource(BackupStrings.cloudBackupTitle),
                    icon = AppIcons.cloud,
                    subtitle = stringResource(BackupStrings.cloudBackupSubtitle),
                    onClick = onCloudBackup,
                )
                SettingsDivider()
                SettingsRow(
                    title = stringResource(BackupStrings.plainBackupTitle),
                    icon = AppIcons.restore,
                    subtitle = stringResource(BackupStrings.plainBackupSubtitle),
                    onClick = onPlainBackup,
                )
                SettingsDivider()
            }

            // The cloud section header always shows; its rows depend on canCloud.
            SettingsSectionHeader(stringResource(AboutStrings.cloudBackupSection))
            // When cloud backup is off, a single informational row with no click handler takes the
            // place of every cloud action.
            if (!canCloud) {
                SettingsRow(
                    title = stringResource(AboutStrings.cloudUnavailableTitle),
                    icon = AppIcons.cloudOff,
                    subtitle = stringResource(AboutStrings.cloudUnavailableSubtitle),
                )
                SettingsDivider()
            } else {
                // A fetched backup that is not available shows nothing here, the same as a fetch
                // still pending.
                cloudInfo?.let { meta ->
                    if (meta.available) {
                        // Size is shown in units of 1024 bytes, so 2048 bytes displays as 2; the
                        // time goes through formatTimestamp.
                        SettingsRow(
                            title = stringResource(AboutStrings.lastBackupTitle),
                            icon = AppIcons.history,
                            subtitle = stringResource(AboutStrings.lastBackupDetails, meta.sizeBytes / 1024, formatTimestamp(meta.timestamp)),
                        )
                        SettingsDivider()
                    }
                }
                // While a job runs, the title and trailing spinner change and onClick is null;
                // otherwise a click only opens the passphrase dialog, and the upload starts from
                // the dialog's confirm button.
                SettingsRow(
                    title = stringResource(if (inProgress) BackupStrings.backingUp else AboutStrings.backupNow),
                    icon = AppIcons.backup,
                    subtitle = stringResource(AboutStrings.backupNowSubtitle),
                    trailing = if (inProgress) {
                        { CircularProgressIndicator(Modifier.size(20.dp)) }
                    } else null,
                    onClick = if (inProgress) null else {
                        { showBackupDialog = true }
                    },
                )
                SettingsDivider()
                // Restore is offered only when the fetched metadata reports an available backup
                // and no job is running; otherwise the row gets no click handler.
                val canRestore = cloudInfo?.available == true && !inProgress
                SettingsRow(
                    title = stringResource(BackupStrings.restoreTitle),
                    icon = AppIcons.restore,
                    subtitle = stringResource(BackupStrings.restoreSubtitle),
                    onClick = if (canRestore) {
                        { showRestoreDialog = true }
                    } else null,
                )
                SettingsDivider()
                // The delete row exists only while an available backup is known.
                if (cloudInfo?.available == true) {
                    SettingsRow(
                        title = stringResource(BackupStrings.deleteBackupTitle),
                        icon = AppIcons.delete,
                        subtitle = stringResource(BackupStrings.deleteBackupSubtitle),
                        onClick = {
                            if (!inProgress) scope.launch {
                                // Delete does not set inProgress, so the backup and restore rows
                                // stay enabled during it; the click guard only skips a delete
                                // while an upload or restore runs.
                                statusMessage = FeatureRouter.deleteBackup(session)
                                // Refetching after delete normally hides the restore and delete
                                // actions once the backup is gone.
                                cloudInfo = FeatureRouter.fetchBackupMetadata()
                            }
                        },
                    )
                    SettingsDivider()
                }
            }

            // Rendered only when the last operation returned a non-null message, in the highlight
            // colour.
            statusMessage?.let { message ->
                Spacer(Modifier.height(8.dp))
                Text(
                    text = message,
                    modifier = Modifier.padding(horizontal = 16.dp),
                    color = c.highlight,
                    style = MaterialTheme.typography.bodySmall,
                )
            }

            SettingsSectionHeader(stringResource(BackupStrings.aboutSection))
            SettingsRow(
                title = stringResource(BackupStrings.aboutBackupTitle),
                icon = AppIcons.info,
                subtitle = stringResource(BackupStrings.aboutBackupSubtitle),
            )
            SettingsDivider()

            // Trailing space so the last row clears the bottom edge when scrolled.
            Spacer(Modifier.height(32.dp))
        }
    }

    // Drawn outside the scaffold, so it overlays the whole screen while the flag is set.
    if (showBackupDialog) {
        AlertDialog(
            onDismissRequest = { showBackupDialog = false; dialogPin = "" },
            title = { TitleText(c) },
            text = { PinEntry(dialogPin, { dialogPin = it }, c) },
            confirmButton = {
                Button(
                    onClick = {
                        val pin = dialogPin
                        showBackupDialog = false
                        dialogPin = ""
                        scope.launch {
                            // The passphrase was copied into a local before dialogPin was cleared,
                            // so the coroutine uploads what was typed. The spinner shows for both
                            // the upload and the metadata refetch.
                            inProgress = true
                            statusMessage = FeatureRouter.uploadBackup(session, pin)
                            cloudInfo = FeatureRouter.fetchBackupMetadata()
                            inProgress = false
                        }
                    },
                    enabled = dialogPin.length >= 8,
                    shape = AppShapes.cornerShape,
                    colors = ButtonDefaults.buttonColors(containerColor = c.accent, contentColor = c.onAccent),
                ) { Text(stringResource(AboutStrings.backupNow)) }
            },
            dismissButton = {
                TextButton(onClick = { showBackupDialog = false; dialogPin = "" }) { DismissButtonLabel(c) }
            },
            shape = AppShapes.cornerShape,
            containerColor = c.surface0,
        )
    }
    // Restore dialog; it reuses the shared passphrase buffer but uses its own title, message and
    // field label.
    if (showRestoreDialog) {
        AlertDialog(
            onDismissRequest = { showRestoreDialog = false; dialogPin = "" },
            title = { DestructiveTitle(c) },
            text = { PassField(dialogPin, { dialogPin = it }, c, stringResource(BackupStrings.restoreDialogMessage)) },
            confirmButton = {
                Button(
                    onClick = {
                        val pin = dialogPin
                        showRestoreDialog = false
                        dialogPin = ""
                        scope.launch {
                            // Unlike upload, restore does not refetch metadata afterwards, so the
                            // last-backup row keeps its earlier value.
                            inProgress = true
                            statusMessage = FeatureRouter.restoreBackup(session, pin)
                            inProgress = false
                        }
                    },
                    enabled = dialogPin.isNotBlank(),
                    shape = AppShapes.cornerShape,
                    colors = ButtonDefaults.buttonColors(containerColor = c.accent, contentColor = c.onAccent),
                ) { Text(stringResource(BackupStrings.restoreTitle)) }
            },
            dismissButton = {
                TextButton(onClick = { showRestoreDialog = false; dialogPin = "" }) { DismissButtonLabel(c) }
            },
            shape = AppShapes.cornerShape,
            containerColor = c.surface0,
        )
    }
}

/**
 * Cancel label for both dialogs' dismiss buttons, in the secondary ink colour.
 */
@Composable
private fun DismissButtonLabel(c: AppPalette) {
    Text(text = stringResource(AboutStrings.cancel), color = c.inkSecondary)
}

/**
 * Field label for the backup passphrase, in the muted colour.
 */
@Composable
private fun CloudAssistantLabel(c: AppPalette) {
    Text(text = stringResource(BackupStrings.backupPasswordLabel), color = c.muted)
}

/**
 * Restore dialog title, in the main ink colour.
 */
@Composable
private fun DestructiveTitle(c: AppPalette) {
    Text(text = stringResource(BackupStrings.restoreDialogTitle), color = c.ink)
}

/**
 * Backup dialog title; it uses the same string as the screen's top bar.
 */
@Composable
private fun TitleText(c: AppPalette) {
    Text(text = stringResource(BackupStrings.backupDialogTitle), color = c.ink)
}

/**
 * Field label for the restore passphrase, in the muted colour.
 */
@Composable
private fun FieldLabel(c: AppPalette) {
    Text(text = stringResource(BackupStrings.restorePasswordLabel), color = c.muted)
}

/**
 * Backup dialog body: fixed explanatory text above a masked single-line field. The field does not
 * keep its own value; it shows value and reports each edit through onChange, so BackupScreen's
 * dialogPin is the only copy.
 */
@Composable
private fun PinEntry(value: String, onChange: (String) -> Unit, c: AppPalette) {
    Column(horizontalAlignment = Alignment.Start) {
        Text(
            stringResource(BackupStrings.backupDialogMessage), color = c.inkSecondary,
            style = MaterialTheme.typography.bodySmall
        )
        Spacer(Modifier.height(12.dp))
        TextField(
            value = value, onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = LocalTextStyle.current.copy(color = c.ink),
            label = { CloudAssistantLabel(c) },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            shape = AppShapes.cornerShape,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = c.field,
                unfocusedContainerColor = c.field,
                cursorColor = c.highlight,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Restore dialog body: same layout and colours as PinEntry, but the message comes in as a
 * parameter and the field uses the restore label.
 */
@Composable
private fun PassField(value: String, onChange: (String) -> Unit, c: AppPalette, label: String) {
    Column(horizontalAlignment = Alignment.Start) {
        Text(label, color = c.inkSecondary, style = MaterialTheme.typography.bodySmall)
        Spacer(Modifier.height(12.dp))
        TextField(
            value = value, onValueChange = onChange,
            modifier = Modifier.fillMaxWidth(),
            textStyle = LocalTextStyle.current.copy(color = c.ink),
            label = { FieldLabel(c) },
            visualTransformation = PasswordVisualTransformation(),
            singleLine = true,
            shape = AppShapes.cornerShape,
            colors = TextFieldDefaults.colors(
                focusedContainerColor = c.field,
                unfocusedContainerColor = c.field,
                cursorColor = c.highlight,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
            ),
        )
    }
}

/**
 * Composable because the zero case reads a string resource. Any value of 0 or below counts as no
 * backup yet; otherwise ts is taken as epoch milliseconds and shown as abbreviated month, day and
 * 12-hour time with an am/pm marker in the default locale.
 */
@Composable
fun formatTimestamp(ts: Long): String {
    if (ts <= 0) return stringResource(BackupStrings.neverBackedUp)
    // A new formatter is built on each call, so no formatter instance is shared between calls.
    val fmt = SimpleDateFormat("MMM d, h:mm a", Locale.getDefault())
    return fmt.format(Date(ts))
}

/** The backup screen's back button. */
@Composable
fun renderNavIcon(onBack: () -> Unit): Any = IconButton(onClick = onBack) { BackIcon(ThemeLocals.localTheme.current.colors) }

/** The backup screen's top bar: title and back button. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun renderTopBar(onBack: () -> Unit): Any = TopAppBar(
    title = { Text(stringResource(BackupStrings.backupDialogTitle)) },
    navigationIcon = { renderNavIcon(onBack) },
    colors = AppBars.appToolbarColors(),
)

/** The backup passphrase dialog's labels, each in its palette colour, for callers outside this file. */
object BackupScreenKt {
    // Each wrapper forwards to a private label composable so code outside this file can draw the
    // same text in the same colours.
    @JvmStatic
    @Composable
    fun renderTitleText(c: AppPalette): Any = TitleText(c)

    // Forwards to the restore passphrase field label.
    @JvmStatic
    @Composable
    fun renderFieldLabel(c: AppPalette): Any = FieldLabel(c)

    // Forwards to the backup passphrase field label.
    @JvmStatic
    @Composable
    fun renderFieldHint(c: AppPalette): Any = CloudAssistantLabel(c)

    // Forwards to the cancel label used by both dialogs.
    @JvmStatic
    @Composable
    fun renderDismissLabel(c: AppPalette): Any = DismissButtonLabel(c)
}
