/*
 * Runs as a started foreground service that shows the ongoing-call notification. onCreate
 * publishes the service in the companion's instance field, and onDestroy clears that field only
 * when it still points at the same object. Every start request other than ACTION_STOP, including a
 * null intent, builds the notification from the extras and calls startForeground. ACTION_STOP
 * removes the notification and stops the service.
 */
package com.welrotra.android.calls

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.core.CallAudioState
import com.welrotra.android.MainActivity
import com.welrotra.android.kp.R

/**
 * Keeps a call running in the foreground: ACTION_START (extras callerName, isVideoCall, callId)
 * shows the ongoing-call notification, ACTION_STOP ends the service.
 */
class CallForegroundService : Service() {

    /**
     * Neither read nor written in this class; it can be reached through instance.
     */
    @JvmField var audioState: CallAudioState? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Any other action, including ACTION_START or no action at all, falls through to the start
        // path.
        if (intent?.action == ACTION_STOP) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
            return START_NOT_STICKY
        }
        // Missing extras default to an empty string or false, so a bare start shows a voice-call
        // notification with empty text.
        val callerName = intent?.getStringExtra("callerName") ?: ""
        val isVideo = intent?.getBooleanExtra("isVideoCall", false) ?: false
        val callId = intent?.getStringExtra("callId") ?: ""
        val manager = getSystemService(NotificationManager::class.java)
        manager?.createNotificationChannel(NotificationChannel(CHANNEL_ID, "Ongoing calls", NotificationManager.IMPORTANCE_LOW))
        val open = Intent(this, MainActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .putExtra("returnToCallId", callId)
        // Using callId.hashCode() as the request code keeps one PendingIntent per call, and
        // FLAG_UPDATE_CURRENT refreshes its extras. An empty callId gives request code 0.
        val contentIntent = PendingIntent.getActivity(this, callId.hashCode(), open, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_sentrix)
            .setContentTitle(if (isVideo) "Encrypted video call" else "Encrypted voice call")
            .setContentText(callerName)
            .setOngoing(true)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setContentIntent(contentIntent)
            .build()
        // Microphone and camera foreground-service types are set only on API 30 and above. A video
        // call there gets MICROPHONE or CAMERA, and a voice call gets MICROPHONE alone.
        val type = if (Build.VERSION.SDK_INT >= 30) {
            ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE or (if (isVideo) ServiceInfo.FOREGROUND_SERVICE_TYPE_CAMERA else 0)
        } else {
            0
        }
        if (Build.VERSION.SDK_INT >= 29) startForeground(NOTIFICATION_ID, notification, type) else startForeground(NOTIFICATION_ID, notification)
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // Stops an older instance's late destroy from clearing the reference to a newer one.
        if (instance === this) instance = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val ACTION_START = "com.welrotra.android.calls.ACTION_START"
        const val ACTION_STOP = "com.welrotra.android.calls.ACTION_STOP"
        private const val CHANNEL_ID = "calls_ongoing"
        private const val NOTIFICATION_ID = 7301

        /**
         * Volatile, so every thread reading the field sees the latest assignment.
         */
        @JvmField @Volatile var instance: CallForegroundService? = null
    }
}
