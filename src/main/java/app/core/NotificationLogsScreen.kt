package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Notification logs screen: the hint, then the notification events LogStore logged, or the
 * empty-state line when there are none.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationLogsScreen(onBack: () -> Unit = {}) {
    val palette = ThemeLocals.palette.current
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppBars.AppBarTitle(stringResource(LocalizedStrings.notificationLogsTitle.value as StringResource)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(AppIcons.back, contentDescription = stringResource(SettingsRegistry.getActionBack()))
                    }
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
            val entries = LogStore.notifications
            if (entries.isEmpty()) {
                Text(
                    stringResource(LocalizedStrings.notificationLogsEmpty.value as StringResource),
                    color = palette.ink2,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
            entries.forEach { NotificationLogCard(it) }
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
