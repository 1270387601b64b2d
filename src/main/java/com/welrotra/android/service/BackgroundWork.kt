package com.welrotra.android.service

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * The periodic work of a signed-in session: pre-key top-up and signed pre-key rotation
 * (KeyRotationWorker, daily; the policy decides whether a run rotates) and the server-ordered
 * wipe check (WipeCheckWorker, every 15 minutes, the shortest period WorkManager allows).
 * KEEP leaves work that is already scheduled as it is, so calling this again changes nothing.
 */
object BackgroundWork {
    const val KEY_ROTATION = "key_rotation"
    const val WIPE_CHECK = "wipe_check"

    fun schedule(context: Context) {
        val online = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val workManager = WorkManager.getInstance(context.applicationContext)
        workManager.enqueueUniquePeriodicWork(
            KEY_ROTATION,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<KeyRotationWorker>(1, TimeUnit.DAYS).setConstraints(online).build()
        )
        workManager.enqueueUniquePeriodicWork(
            WIPE_CHECK,
            ExistingPeriodicWorkPolicy.KEEP,
            PeriodicWorkRequestBuilder<WipeCheckWorker>(15, TimeUnit.MINUTES).setConstraints(online).build()
        )
    }
}
