package app.core

import android.content.Context
import com.welrotra.android.service.ConnectionWatchdog

/** The app's own alarms, apart from WorkManager's jobs. */
object TaskScheduler {
    /** Cancels the connection watchdog's repeating check, as a stop asked for does (remote wipe). */
    fun cancelAllSchedules(context: Context) {
        ConnectionWatchdog.onServiceStopped(context)
    }
}
