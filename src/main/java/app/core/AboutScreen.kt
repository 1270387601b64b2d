package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
 * About screen: tagline and version, the encryption protocols, notification logs and the legal
 * links. The rows and texts are the ones AboutScreenSingletons holds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(
    onViewPrivacyPolicy: () -> Unit = {},
    onViewTerms: () -> Unit = {},
    onBack: () -> Unit = {},
) {
    val palette = ThemeLocals.palette.current
    val insets = stableScaffoldInsets()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { AppBars.AppBarTitle(stringResource(SettingsRegistry.getAboutTitle())) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(AppIcons.back, contentDescription = stringResource(SettingsRegistry.getActionBack()))
                    }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        contentWindowInsets = insets,
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Spacer(Modifier.height(24.dp))
            Text(stringResource(SettingsRegistry.aboutTagline.value as StringResource), color = palette.ink2)
            Text(stringResource(SettingsRegistry.getAboutVersion()), style = MaterialTheme.typography.titleSmall)
            Spacer(Modifier.height(16.dp))
            Column(Modifier.padding(horizontal = 16.dp)) {
                Text(stringResource(SettingsRegistry.aboutEncryptionProtocols.value as StringResource))
            }
            SettingsGroup {
                SettingsRow(
                    title = stringResource(SettingsRegistry.getAboutSignalProtocol()),
                    icon = AppIcons.rowIcon(),
                    subtitle = stringResource(SettingsRegistry.getAboutSignalProtocolSubtitle()),
                )
                SettingsDivider()
                SettingsRow(
                    title = stringResource(SettingsRegistry.aboutGroupEncryption.value as StringResource),
                    icon = AppIcons.rowIcon(),
                    subtitle = stringResource(SettingsRegistry.aboutGroupEncryptionSubtitle.value as StringResource),
                )
            }
            SettingsGroup {
                SettingsRow(
                    title = stringResource(SettingsRegistry.getAboutNotificationLogs()),
                    icon = AppIcons.settingsIcon.value,
                    subtitle = stringResource(SettingsRegistry.getAboutNotificationLogsSubtitle()),
                )
            }
            SettingsSectionHeader(stringResource(SettingsRegistry.aboutLegal.value as StringResource))
            SettingsGroup {
                SettingsRow(
                    title = stringResource(UiStringTable.loginPrivacy.value as StringResource),
                    icon = AppIcons.rowIcon(),
                    onClick = onViewPrivacyPolicy,
                )
                SettingsDivider()
                SettingsRow(
                    title = stringResource(LocalizedStrings.loginTerms.value as StringResource),
                    icon = AppIcons.rowIcon(),
                    onClick = onViewTerms,
                )
            }
            Spacer(Modifier.height(24.dp))
        }
    }
}
