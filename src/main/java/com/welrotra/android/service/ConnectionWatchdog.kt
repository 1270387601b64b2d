package com.welrotra.android.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import app.core.ServiceStarter

/**
 * Restarts MessageService when it is gone while a session is still active. MessageService
 * sends com.welrotra.WATCHDOG_CHECK here when its task is removed; while it runs, a repeating
 * alarm sends the same check.
 */
class ConnectionWatchdog : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_WATCHDOG_CHECK) return
        if (MessageService.isRunning || !MessageService.hasActiveSession()) return
        ServiceStarter.start(context, "com.welrotra.CONNECT", true)
    }

    companion object {
        const val ACTION_WATCHDOG_CHECK = "com.welrotra.WATCHDOG_CHECK"
        // The same request code as MessageService.onTaskRemoved, so its one-shot check replaces this alarm.
        private const val REQUEST_CODE = 9902
        private const val CHECK_INTERVAL_MS = 15 * 60 * 1000L

        private fun checkIntent(context: Context): PendingIntent {
            val intent = Intent(context.applicationContext, ConnectionWatchdog::class.java)
            intent.action = ACTION_WATCHDOG_CHECK
            return PendingIntent.getBroadcast(
                context.applicationContext,
                REQUEST_CODE,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }

        fun onServiceStarted(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.setInexactRepeating(
                AlarmManager.ELAPSED_REALTIME_WAKEUP,
                SystemClock.elapsedRealtime() + CHECK_INTERVAL_MS,
                CHECK_INTERVAL_MS,
                checkIntent(context)
            )
        }

        /** A stop asked for (logout, disconnect) is not undone by the watchdog. */
        fun onServiceStopped(context: Context) {
            val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(checkIntent(context))
        }
    }
}
