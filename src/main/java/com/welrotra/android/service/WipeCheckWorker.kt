/*
 * Polls the server for a wipe order and runs the emergency wipe on this device when it answers
 * true; a thrown exception ends the run as a failure.
 */
package com.welrotra.android.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.welrotra.android.security.EmergencyWipe
import app.core.ApiClient

class WipeCheckWorker(
    val context: Context,
    params: WorkerParameters
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        return try {
            // A process that WorkManager started holds no token yet: load the stored one first.
            ApiClient.ensureInitialized()
            val shouldWipe = ApiClient.instance.getWipeStatus().getOrNull()
            // A failed request gives null from getOrNull, which counts as no wipe, so the run
            // still reports success.
            if (shouldWipe == true) {
                EmergencyWipe.execute(context)
            }
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
