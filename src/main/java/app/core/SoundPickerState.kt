package app.core

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState

/** Opens the system sound picker for one notification channel (see rememberSoundPicker). */
interface SoundPickerState {
    fun launch(channel: NotificationSoundKind, title: String, current: String?)
}

/**
 * SoundPickerState over the system ringtone picker. The channel is kept in [launchedFor] until
 * the result arrives, so handleSoundPickerResult knows which channel the pick is for.
 */
class RingtonePickerState(
    private val context: Context,
    private val launchedFor: MutableState<NotificationSoundKind?>,
    private val launcher: ActivityResultLauncher<Intent>,
) : SoundPickerState {
    override fun launch(channel: NotificationSoundKind, title: String, current: String?) {
        launchedFor.value = channel
        // Calls pick from ringtones, the other channels from notification sounds. A blank current
        // value is the silent choice.
        val type = if (channel == NotificationSoundKind.CALL) RingtoneManager.TYPE_RINGTONE else RingtoneManager.TYPE_NOTIFICATION
        // The picker's "Default" is the app's bundled sound, which NotificationHelper plays when no choice is stored.
        val appDefault = Uri.parse("android.resource://${context.packageName}/raw/" +
            if (channel == NotificationSoundKind.CALL) "sentrix_ringtone" else "sentrix_message")
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, type)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_TITLE, title)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, appDefault)
            .putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true)
            .putExtra(
                RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
                when {
                    current == null -> appDefault
                    current.isBlank() -> null
                    else -> Uri.parse(current)
                },
            )
        launcher.launch(intent)
    }
}
