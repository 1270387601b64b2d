/*
 * Runs two kinds of suspend work: runStateJob fetches a default org from trimmed inputs and writes
 * it into Compose states, and runCryptoJob lets callers with the same key share one in-flight
 * async result through a mutex-guarded job map.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class ConversationJobRunner {

    suspend fun runStateJob(
        firstInput: MutableState<String>,
        secondInput: MutableState<String>,
        resultState: MutableState<Any?>,
        ownerState: MutableState<Any?>,
        detailState: MutableState<Any?>,
        statusState: MutableState<Boolean>,
        message: String,
        errorState: MutableState<String>
    ) {
        ApiClient.ensureInitialized()
        val sessionId = firstInput.value.trim()
        val sessionToken = secondInput.value.trim()
        // statusState is cleared on both success and failure, and a failure with no message shows
        // the supplied message text instead.
        val result = ApiClient.fetchDefaultOrg(sessionId, sessionToken)
        val failure = result.exceptionOrNull()
        if (failure == null) {
            val value = result.getOrThrow()
            resultState.value = value.result
            ownerState.value = value.owner
            detailState.value = value.detail
            statusState.value = false
        } else {
            errorState.value = failure.message ?: message
            statusState.value = false
        }
    }

    // Reuses the running job for a key; only the lookup is guarded by the mutex, the await is not
    suspend fun <K, V> runCryptoJob(config: CryptoConfig<K, V>, key: K, block: suspend () -> V): V = coroutineScope {
        val mutex = config.mutex
        mutex.lock()
        val job = try {
            var job = config.jobMap[key]
            // A cancelled or failed job is replaced so the next caller runs block again, while a
            // job that is still running or has completed is reused and its result returned.
            if (job == null || job.isCancelled) {
                job = async {
                    block()
                }
                config.jobMap[key] = job
            }
            job
        } finally {
            mutex.unlock()
        }
        job.await()
    }
}
