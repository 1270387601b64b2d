package app.core

import android.content.Context
import android.media.RingtoneManager
import android.net.Uri

/** The message sound played for a message in the conversation that is open on screen. */
object InAppSound {
    /** Plays the chosen message sound ("notif_sound_messages"); a blank choice is silent. */
    fun play(context: Context) {
        val chosen = AppSession.prefs?.getPrefs()?.getString("notif_sound_messages", null)
        val uri = NotificationHelper.parseSoundUri(
            Uri.parse("android.resource://" + context.packageName + "/raw/sentrix_message"),
            chosen,
        ) ?: return
        RingtoneManager.getRingtone(context, uri)?.play()
    }
}
