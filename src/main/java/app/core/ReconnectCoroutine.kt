package app.core

import android.content.Context
import android.content.Intent
import androidx.work.WorkManager
import com.welrotra.android.security.EmergencyWipe
import com.welrotra.android.service.MessageService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Restores the session, reconnects the message service and refreshes keys and policy.
 */
internal suspend fun reconnectCoroutine(context: Context) {
    // Any exception aborts the rest of the refresh silently, so a failure here skips the wipe
    // check, key refresh and policy fetch.
    try {
        val s = AppSession.prefs ?: return
        val account = s.loadAccount() ?: return

        try {
            // A failure here is ignored so that reconnecting still goes ahead.
            AppSession.ensureSignalIdentity()
        } catch (_: Exception) {
        }
        ApiClient.resolveBaseUrl()
        AppSession.prefs?.let { ApiClient.deviceType = it.deviceId }

        // A session exists if a token is already set or stored with the account
        val sessionValid = !ApiClient.authToken.isNullOrBlank() || !account.authToken.isNullOrBlank()

        // sessionValid was computed before this, so a token stored only with the account already
        // counts as valid.
        if (ApiClient.authToken.isNullOrBlank() && !account.authToken.isNullOrBlank()) {
            ApiClient.authToken = account.authToken
        }

        var sessionRestored = false
        // A refresh is attempted only when there is neither an in-memory token nor a stored token.
        if (!sessionValid && !account.refreshToken.isNullOrBlank()) {
            val refreshResult = ApiClient.refreshSession(null)
            if (refreshResult == app.core.RefreshOutcome.Refreshed) {
                sessionRestored = true
            }
        }

        // Without a refresh token, log in again with the stored PIN
        if (!sessionValid && account.refreshToken.isBlank() && !account.pin.isNullOrBlank()) {
            val login = ApiClient.loginWithPin(account.userId, account.pin)
            login.onSuccess { auth ->
                ApiClient.authToken = auth.token
                ApiClient.isAdmin = auth.isAdmin
                AppSession.prefs?.saveAuthToken(auth.token, auth.refreshToken, auth.isAdmin)
                AppSession.prefs?.saveFamilyInfo(auth.familyExpiresAt, auth.familyId,
                    auth.installId.ifBlank { ApiClient.getInstallId() })
                sessionRestored = true
            }
        }

        // Reconnect if the session was restored and the service is running
        if (sessionRestored) {
            // RECONNECT goes only to a running service; errors from startService are swallowed.
            if (MessageService.isRunning) {
                try {
                    val intent = Intent(context, MessageService::class.java).apply {
                        action = "com.welrotra.RECONNECT"
                    }
                    context.startService(intent)
                } catch (_: Exception) {
                }
            }
        }

        // Check for pending remote wipe
        if (ApiClient.getWipeStatus().getOrNull() == true) {
            // Scheduled work is cancelled before the wipe so no job starts against wiped data; the
            // early return skips the key and policy steps.
            val appCtx = context.applicationContext
            withContext(Dispatchers.IO) {
                WorkManager.getInstance(appCtx).cancelAllWork()
                TaskScheduler.cancelAllSchedules(appCtx)
                EmergencyWipe.execute(appCtx)
            }
            return
        }

        // Regenerate keys unless enough prekeys remain and the bundle can be fetched
        try {
            val unused = AppSession.libsignalManager?.unusedOneTimePreKeyCount() ?: 0
            var regenerate = true
            // A null store counts as zero. With 20 or more unused prekeys, the keys are kept only
            // if the bundle fetch succeeds; 19 always regenerates.
            if (unused >= 20) {
                val bundleResult = ApiClient.fetchPreKeyBundle(account.userId)
                if (bundleResult.isSuccess) {
                    regenerate = false
                }
            }
            if (regenerate) {
                E2EHelper.regenerateOneTimeKeys()
            }
            // The MLS key package, which a group's creator fetches to add this user
            MlsMessageHandler.initCredential()
        } catch (_: Exception) {
        }

        // Warm-up
        try {
            AppSession.warmUp()
        } catch (_: Exception) {
        }

        // Fetch the policy bundle
        ApiClient.fetchPolicyBundle().onSuccess { AppSession.savePolicyBundle(it) }
    } catch (_: Exception) {
    }
}
