/*
 * Handles only ACTION_DECLINE_CALL broadcasts that carry a callId. It cancels that call's
 * notification, then rejects the call on AppSession.scope.
 */
package com.welrotra.android.calls

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.core.AppSession
import kotlinx.coroutines.launch

/** Declines an incoming call from its notification's decline action. */
class CallNotificationReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action != ACTION_DECLINE_CALL) return
        val callId = intent.getStringExtra("callId") ?: return
        // The notification ID is callId.hashCode(), so it must match the ID used when the
        // notification was posted.
        context.getSystemService(NotificationManager::class.java)?.cancel(callId.hashCode())
        val manager = AppSession.callManager ?: return
        // goAsync keeps the broadcast alive past onReceive. The finally block calls finish even if
        // rejectCall throws.
        val pending = goAsync()
        AppSession.scope.launch {
            try {
                manager.rejectCall(callId)
            } finally {
                pending.finish()
            }
        }
    }

    companion object {
        const val ACTION_DECLINE_CALL = "com.welrotra.android.calls.ACTION_DECLINE_CALL"
    }
}
