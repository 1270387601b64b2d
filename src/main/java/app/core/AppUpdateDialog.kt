/*
 * Renders a prompt for an available app update, reading the update offer and the download progress
 * as Compose state from the service locator's connection holder. Nothing is drawn when there is no
 * holder, no offer, or the offered version was dismissed. Confirming starts the download in the
 * composition's coroutine scope, which hides both buttons and turns on the progress display. A
 * false result from the download brings the buttons back and shows a failure line with a retry
 * label.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.CloudDownload
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

/**
 * Dialog offering the update published by the connection holder. It stays hidden for a version
 * the user has dismissed and shows the download progress once the update has been confirmed.
 */
@Composable
public fun AppUpdateDialog() {
    val colors = AppTheme.colors
    // Without a connection holder the composable emits nothing and skips every later remember and
    // effect.
    val signaler = ServiceLocator.connectionHolder ?: return
    val scope = rememberCoroutineScope()
    val updateState = signaler.updateFlow.collectAsState()
    val progress by signaler.progressFlow.collectAsState()
    // Reading the value into a local lets the elvis return leave update non-null for the rest of
    // the body; a null offer draws nothing.
    val update = updateState.value ?: return

    // Last version the user chose to skip; the dialog stays hidden for it.
    var dismissedVersion by remember { mutableStateOf<Int?>(null) }
    // The dismissal is held only in remembered state, so a newer latestVersion fails this check
    // and the dialog appears again.
    if (dismissedVersion != null && dismissedVersion == update.latestVersion) return
    // Keyed on the version, so the prompt is tracked (update_prompt_shown, TaskCoroutine kind 4) once
    // per offered version rather than on every recomposition, and not at all for a dismissed one.
    LaunchedEffect(update.latestVersion, TaskCoroutine(AvailableUpdate(update.latestVersion, update.updateUrl, update.sha256), null, 4) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)

    // Both flags start over whenever a different version is offered.
    var confirmed by remember(update.latestVersion) { mutableStateOf(false) }
    var failed by remember(update.latestVersion) { mutableStateOf(false) }

    AlertDialog(
        // Tapping outside or pressing back only dismisses the version while no download is running.
        onDismissRequest = { if (!confirmed) dismissedVersion = update.latestVersion },
        containerColor = colors.appSurface,
        titleContentColor = colors.ink,
        textContentColor = colors.ink2,
        icon = {
            Icon(imageVector = Icons.Outlined.CloudDownload, contentDescription = null, tint = colors.accentInk)
        },
        title = {
            Text(stringResource(LazyRegistry.getUpdateDialogTitle()))
        },
        text = {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(
                    text = stringResource(LazyRegistry.getUpdateDialogBody(), update.latestVersion),
                    color = colors.ink2,
                    fontSize = 14.sp,
                )
                if (confirmed) {
                    Spacer(Modifier.height(18.dp))
                    // The clamped copy drives the bar and the percentage, while the raw value
                    // picks the text. For example, 0.426 gives 42 percent after toInt truncation,
                    // 1.3 becomes 1 and shows the installing text, and -1 draws an empty bar.
                    val value = progress.coerceIn(0f, 1f)
                    LinearProgressIndicator(
                        progress = { value },
                        modifier = Modifier.fillMaxWidth(),
                        color = colors.accent,
                        trackColor = colors.muted.copy(alpha = 0.25f),
                    )
                    Spacer(Modifier.height(8.dp))
                    Text(
                        text = when {
                            // A negative progress value has no percentage to show.
                            progress < 0f -> stringResource(LazyRegistry.getUpdateDialogDownloading())
                            value >= 1f -> stringResource(LazyRegistry.getUpdateDialogInstalling())
                            else -> stringResource(LazyRegistry.getUpdateDialogDownloading(), (value * 100).toInt())
                        },
                        color = colors.muted,
                        fontSize = 12.sp,
                    )
                }
                // This is set only by a download that returned false; the next click on the
                // confirm button clears it before retrying.
                if (failed) {
                    Spacer(Modifier.height(12.dp))
                    Text(
                        text = stringResource(LazyRegistry.getUpdateDialogFailed()),
                        color = colors.danger,
                        fontSize = 12.sp,
                    )
                }
            }
        },
        confirmButton = {
            if (!confirmed) {
                // confirmed is set before the coroutine starts so both buttons vanish and
                // onDismissRequest stops dismissing right away, leaving no way to start a second
                // download from this dialog meanwhile. The coroutine belongs to
                // rememberCoroutineScope, so it is cancelled if the dialog leaves composition.
                TextButton(onClick = {
                    confirmed = true
                    failed = false
                    scope.launch {
                        // Only a false result resets the flags. On success confirmed stays true,
                        // so the dialog keeps showing progress with no buttons.
                        if (!signaler.downloadUpdate(update)) {
                            confirmed = false
                            failed = true
                        }
                    }
                }) {
                    // The same button reads as retry after a failure, because failed stays true
                    // until it is clicked again.
                    Text(
                        if (failed) stringResource(SettingsRegistry.getActionRetry()) else stringResource(LazyRegistry.getUpdateDialogUpdate()),
                        color = colors.accentInk,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        },
        dismissButton = {
            if (!confirmed) {
                // Later records the offered version so the check above hides the dialog until a
                // different version arrives.
                TextButton(onClick = { dismissedVersion = update.latestVersion }) {
                    Text(stringResource(LazyRegistry.getUpdateDialogLater()), color = colors.muted)
                }
            }
        },
    )
}
