/*
 * Builds an explicit intent for MessageService and starts it, using the foreground start only
 * where the platform offers it.
 */
package app.core

import android.content.Context
import android.content.Intent
import android.os.Build
import com.welrotra.android.service.MessageService

/** Starts MessageService with an action, as a foreground service when [foreground] is set. */
object ServiceStarter {
    @JvmStatic
    fun start(context: Context, action: String?, foreground: Boolean) {
        val intent = Intent(context.applicationContext, MessageService::class.java)
        if (action != null) {
            intent.action = action
        }
        // startForegroundService exists only from Android O, so below that a foreground request
        // falls back to startService.
        if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent)
        } else {
            context.startService(intent)
        }
    }
}
