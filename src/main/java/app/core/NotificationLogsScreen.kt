package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Notification logs screen: the hint, then the notification events LogStore logged, or the
 * empty-state line when there are none. The top bar's clear asks first, then empties the log
 * (StateResetAction2's default kind: the list, its saved file, and the dialog).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationLogsScreen(onBack: () -> Unit = {}) {
    val palette = ThemeLocals.palette.current
    val entries = remember { mutableStateOf(LogStore.notifications) }
    val confirmClear = remember { mutableStateOf(false) }
    val clearLabel = stringResource(LocalizedStrings.notificationLogsClear.value as StringResource)
    if (confirmClear.value) {
        AlertDialog(
            onDismissRequest = { confirmClear.value = false },
            title = { Text(stringResource(LocalizedStrings.notificationLogsClearConfirm.value as StringResource)) },
            text = { Text(stringResource(LocalizedStrings.notificationLogsClearConfirmBody.value as StringResource)) },
            confirmButton = { TextButton(onClick = StateResetAction2(entries, confirmClear, confirmClear, 10) as () -> Unit) { Text(clearLabel) } },
            dismissButton = { TextButton(onClick = { confirmClear.value = false }) { Text(stringResource(Res.string.common_cancel)) } },
        )
    }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppBars.AppBarTitle(stringResource(LocalizedStrings.notificationLogsTitle.value as StringResource)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(AppIcons.back, contentDescription = stringResource(SettingsRegistry.getActionBack()))
                    }
                },
                actions = {
                    if (entries.value.isNotEmpty()) TextButton(onClick = { confirmClear.value = true }) { Text(clearLabel) }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        contentWindowInsets = stableScaffoldInsets(),
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(
                stringResource(LocalizedStrings.notificationLogsHint.value as StringResource),
                color = palette.ink2,
                style = MaterialTheme.typography.bodySmall,
            )
            if (entries.value.isEmpty()) {
                Text(
                    stringResource(LocalizedStrings.notificationLogsEmpty.value as StringResource),
                    color = palette.ink2,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            entries.value.forEach { NotificationLogCard(it) }
        }
    }
}

/** One logged notification event: when and from where, what happened, and its detail. */
@Composable
@JvmName("showNotificationLogCard")
fun NotificationLogCard(entry: NotificationLogEntry) {
    val palette = ThemeLocals.palette.current
    Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
        Text("${entry.timestamp} · ${entry.source}", color = palette.ink2, style = MaterialTheme.typography.bodySmall)
        Text(entry.event, style = MaterialTheme.typography.bodyMedium)
        if (entry.detail.isNotEmpty()) {
            Text(entry.detail, color = palette.ink2, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The notification logs screen's back button. */
@Composable
fun navigationIconButton(onBack: () -> Unit): Any = IconButton(onClick = onBack) {
    Icon(AppIcons.back, contentDescription = stringResource(SettingsRegistry.getActionBack()))
}
