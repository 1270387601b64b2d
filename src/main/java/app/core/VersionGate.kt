package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Covers the whole app while the server has turned this version off (killedVersions) or requires a
 * newer one (minVersion); its only action downloads and installs the server's update.
 */
@Composable
fun VersionGate(info: VersionInfo) {
    val colors = AppTheme.colors
    val scope = rememberCoroutineScope()
    var downloading by remember { mutableStateOf(false) }
    val killed = ApiClient.appVersionCode in info.killedVersions
    // The surface takes every touch, so nothing behind it can be used.
    Surface(Modifier.fillMaxSize(), color = colors.appSurface) {
        Column(Modifier.padding(32.dp), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(
                stringResource(if (killed) LazyRegistry.getUnlockVersionDisabled() else LazyRegistry.getUnlockVersionRequired()),
                color = colors.ink, textAlign = TextAlign.Center, style = MaterialTheme.typography.headlineMedium
            )
            Spacer(Modifier.height(16.dp))
            Text(
                stringResource((if (killed) LazyRegistry.unlockVersionDisabledBody else LazyRegistry.unlockVersionRequiredBody).value as StringResource),
                color = colors.ink2, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge
            )
            Spacer(Modifier.height(24.dp))
            if (downloading) {
                Text(stringResource(LazyRegistry.unlockVersionDownloading.value as StringResource), color = colors.muted)
            } else {
                Button(onClick = { downloading = true; scope.launch { UpdateManager.downloadUpdate(info); downloading = false } }) {
                    Text(stringResource(LazyRegistry.getUnlockVersionUpdateNow()))
                }
            }
        }
    }
}
