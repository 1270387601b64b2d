package app.core

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource
import kotlinx.coroutines.CoroutineScope

/**
 * About screen: tagline and version, the encryption protocols, notification logs, the legal
 * links and the recent crash reports; a tapped crash shows its report with the copy button. The
 * rows and texts are the ones AboutScreenSingletons holds.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AboutScreen(
    onViewPrivacyPolicy: () -> Unit = {},
    onViewTerms: () -> Unit = {},
    onBack: () -> Unit = {},
    onViewNotificationLogs: () -> Unit = {},
) {
    val palette = ThemeLocals.palette.current
    val clipboard = rememberSensitiveClipboard()
    val crashes = remember { AppSession.context?.let { loadCrashLogs(it.filesDir) }.orEmpty() }
    val selected = remember { mutableStateOf<CrashLogEntry2?>(null) }
    val copied = remember { mutableStateOf(false) }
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
                    onClick = onViewNotificationLogs,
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
            SettingsSectionHeader(stringResource(SettingsRegistry.aboutCrashLogs.value as StringResource))
            AboutScreenHost.renderCrashList(crashes, palette, selected)
            Spacer(Modifier.height(24.dp))
        }
    }
    selected.value?.let { crash ->
        AlertDialog(
            onDismissRequest = { selected.value = null; copied.value = false },
            confirmButton = { AboutScreenHost.renderDialogButton(clipboard, selected, copied) },
            text = { Text(crash.fullReport, color = palette.ink) },
        )
    }
}

/**
 * The crash reports CrashReporter wrote under [filesDir]/crash_logs, newest first: each with its
 * "Time:" and "Exception:" lines as timestamp and summary.
 */
fun loadCrashLogs(filesDir: java.io.File): List<CrashLogEntry2> =
    java.io.File(filesDir, "crash_logs").listFiles().orEmpty().sortedByDescending { it.name }.map { file ->
        val report = file.readText()
        fun line(prefix: String) = report.lineSequence().firstOrNull { it.startsWith(prefix) }?.removePrefix(prefix).orEmpty()
        CrashLogEntry2(line("Time: "), file.name, line("Exception: "), report)
    }

/** The About screen's top bar and its back button, for callers outside this file. */
object AboutScreenHost {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun renderTopBar(onBack: () -> Unit): Any = TopAppBar(
        title = { AppBars.AppBarTitle(stringResource(SettingsRegistry.getAboutTitle())) },
        navigationIcon = { renderBackButton(onBack) },
        colors = AppBars.appToolbarColors(),
    )

    @JvmStatic
    @Composable
    fun renderBackButton(onBack: () -> Unit): Any = IconButton(onClick = onBack) {
        Icon(AppIcons.back, contentDescription = stringResource(SettingsRegistry.getActionBack()))
    }

    /** The crash report dialog's copy button: copies the shown report; the label then says it was copied. */
    @JvmStatic
    @Composable
    fun renderDialogButton(clipboard: ClipboardHandle, selected: MutableState<CrashLogEntry2?>, copied: MutableState<Boolean>): Any =
        TextButton(onClick = { selected.value?.let { copied.value = clipboard.copySensitive(it.fullReport) } }) {
            Text(stringResource(if (copied.value) SettingsRegistry.aboutCrashCopied.value as StringResource else Res.string.copy_message))
        }

    /** The recent crashes as rows; a tap opens that crash's report. */
    @JvmStatic
    @Composable
    fun renderCrashList(crashes: List<CrashLogEntry2>, palette: AppPalette, selected: MutableState<CrashLogEntry2?>): Any = SettingsGroup {
        if (crashes.isEmpty()) Text(stringResource(SettingsRegistry.getAboutNoCrashes()), color = palette.ink2, modifier = Modifier.padding(16.dp))
        crashes.forEach { crash ->
            SettingsRow(title = crash.summary, icon = AppIcons.rowIcon(), subtitle = crash.timestamp, onClick = { selected.value = crash })
        }
    }

    /** The legal rows of the About screen, then its recent crashes. */
    @JvmStatic
    @Composable
    fun renderSettingsRows(onViewPrivacyPolicy: () -> Unit, onViewTerms: () -> Unit, crashes: List<CrashLogEntry2>, selected: MutableState<CrashLogEntry2?>, column: ColumnScope): Any {
        SettingsGroup {
            SettingsRow(title = stringResource(UiStringTable.loginPrivacy.value as StringResource), icon = AppIcons.rowIcon(), onClick = onViewPrivacyPolicy)
            SettingsDivider()
            SettingsRow(title = stringResource(LocalizedStrings.loginTerms.value as StringResource), icon = AppIcons.rowIcon(), onClick = onViewTerms)
        }
        return renderCrashList(crashes, ThemeLocals.palette.current, selected)
    }

    /** The About screen's title, in the palette's ink. */
    @JvmStatic
    @Composable
    fun renderTitle(palette: AppPalette): Any = Text(stringResource(SettingsRegistry.getAboutTitle()), color = palette.ink)

    /**
     * The About screen's body under its top bar: [tagline] and [version], the legal rows and the
     * recent crashes; a chosen crash shows its report with the copy button. It takes more values
     * than one composable's changed mask holds, so the body runs as a composable lambda on [composer].
     */
    @JvmStatic
    fun renderContent(
        clipboard: ClipboardHandle, scope: CoroutineScope, palette: AppPalette, tagline: String, version: String,
        selected: MutableState<CrashLogEntry2?>, copied: MutableState<Boolean>, onViewPrivacyPolicy: () -> Unit,
        onViewTerms: () -> Unit, crashes: List<CrashLogEntry2>, scrollState: ScrollState, padding: PaddingValues,
        composer: Composer, changed: Int,
    ): Any {
        val body: @Composable () -> Unit = {
            Column(
                modifier = Modifier.fillMaxSize().padding(padding).verticalScroll(scrollState),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(Modifier.height(24.dp))
                Text(tagline, color = palette.ink2)
                Text(version, style = MaterialTheme.typography.titleSmall)
                Spacer(Modifier.height(16.dp))
                renderSettingsRows(onViewPrivacyPolicy, onViewTerms, crashes, selected, this)
            }
            selected.value?.let { crash ->
                AlertDialog(
                    onDismissRequest = { selected.value = null; copied.value = false },
                    confirmButton = { renderDialogButton(clipboard, selected, copied) },
                    text = { Text(crash.fullReport, color = palette.ink) },
                )
            }
        }
        return (body as Any as (Composer, Int) -> Any?).invoke(composer, 0) ?: Unit
    }
}
