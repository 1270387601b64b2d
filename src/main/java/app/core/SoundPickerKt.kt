/*
 * Opens the system ringtone picker for a notification sound channel and reports the chosen URI
 * back, and resolves a display name for a stored URI. rememberSoundPicker keeps the channel the
 * picker was opened for in launchedFor. The result handler reads and clears that channel, so a
 * result that arrives while it is null is dropped.
 */
package app.core

import android.net.Uri
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext

fun handleSoundPickerResult(onPicked: (NotificationSoundKind, String) -> Unit, state: MutableState<NotificationSoundKind?>, result: ActivityResult) {
    val channel = state.value
    // The channel is cleared before any check, so a cancelled or failed pick also resets the
    // pending channel.
    state.value = null
    if (result.resultCode != android.app.Activity.RESULT_OK || channel == null) return
    val intent = result.data
    // Android 13 added the typed getParcelableExtra; older versions use the deprecated untyped
    // form.
    val ringtoneUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra<android.net.Uri>(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI, android.net.Uri::class.java)
    else @Suppress("DEPRECATION") intent?.getParcelableExtra<android.net.Uri>(android.media.RingtoneManager.EXTRA_RINGTONE_PICKED_URI)
    // A successful pick with no URI extra is reported as an empty string rather than skipping
    // onPicked.
    val uri = ringtoneUri?.toString().orEmpty()

    onPicked(channel, uri)
}

@Composable
fun rememberSoundPicker(
    onPicked: (NotificationSoundKind, String) -> Unit,
): SoundPickerState {
    val context = LocalContext.current
    val launchedFor = remember { mutableStateOf<NotificationSoundKind?>(null) }
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result -> handleSoundPickerResult(onPicked, launchedFor, result) },
    )
    // Keyed on the launcher, so the state object is rebuilt only when the launcher changes.
    return remember(launcher) { RingtonePickerState(context, launchedFor, launcher) }
}

@Composable
fun soundDisplayName(uri: String, channel: NotificationSoundKind): String? {
    val context = LocalContext.current
    // Remembered per uri and channel so the title lookup does not rerun on every recomposition;
    // any exception from the lookup yields null.
    return remember(uri, channel) {
        // Bundled app sounds have no ringtone title of their own
        if (uri.contains("/raw/sentrix_")) "Sentrix"
        else runCatching { android.media.RingtoneManager.getRingtone(context, Uri.parse(uri))?.getTitle(context) }.getOrNull()
    }
}
