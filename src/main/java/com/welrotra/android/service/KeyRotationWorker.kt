/*
 * Background job that keeps end-to-end key material topped up, using limits read from a policy
 * bundle. It regenerates one-time keys when too few unused pre-keys remain, then checks a stored
 * timestamp against a rotation period in days. A missing session, key manager or bundle ends the
 * run as a success, and any thrown exception as a failure.
 */
package com.welrotra.android.service

import android.content.Context
import androidx.core.content.edit
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.core.ApiClient
import app.core.AppSession
import app.core.E2EHelper
import app.core.FlagSourceProvider
import app.core.SecurityPolicies
import app.core.SessionManager

class KeyRotationWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            val prefs = AppSession.prefs ?: return Result.success()
            // A process that WorkManager started holds no token yet: load the stored one first.
            ApiClient.ensureInitialized()
            val libsignalManager = AppSession.libsignalManager ?: return Result.success()

            val policyBundle = FlagSourceProvider.bundle() ?: return Result.success()
            val minCount =
                policyBundle.getInt(SecurityPolicies.oneTimePreKeyMinCount)
            val unused = libsignalManager.unusedOneTimePreKeyCount()
            if (unused < minCount) {
                E2EHelper.regenerateOneTimeKeys()
            }

            val rotationDays =
                policyBundle.getInt(SecurityPolicies.signedPreKeyRotationDays)
            val lastRotation =
                prefs.getPrefs().getLong("last_signed_pre_key_rotation", 0L)
            // Zero means no rotation has been recorded, so the first run always rotates; with
            // rotationDays of 7 the threshold is 604,800,000 ms.
            if (lastRotation == 0L ||
                System.currentTimeMillis() - lastRotation > rotationDays * (24 * 60 * 60 * 1000L)
            ) {
                rotateSignedPreKey(prefs)
            }

            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }

    /**
     * The timestamp is saved only after regeneration returns; an exception is swallowed, so the
     * old time stays and the next run tries again.
     */
    suspend fun rotateSignedPreKey(prefs: SessionManager) {
        try {
            E2EHelper.regenerateOneTimeKeys()
            val now = System.currentTimeMillis()
            prefs.getPrefs().edit {
                putLong("last_signed_pre_key_rotation", now)
            }
        } catch (e: Exception) {
        }
    }
}
