/*
 * Runs two kinds of suspending jobs. runStateJob fetches the default org for trimmed session
 * inputs and writes the result into Compose states. runCryptoJob shares one running load per key
 * by using an AsyncCache's private lock and job map. The extension properties at the bottom read
 * those fields by name, so runCryptoJob depends on their names and types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.Mutex
import org.jetbrains.compose.resources.AsyncCache as CryptoConfig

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
        // On success, id, name and code go into three states. On failure, errorState gets the
        // exception message, or message when it has none. statusState ends false either way.
        val result = ApiClient.fetchDefaultOrg(sessionId, sessionToken)
        val failure = result.exceptionOrNull()
        if (failure == null) {
            val value = result.getOrThrow()
            resultState.value = value.id
            ownerState.value = value.name
            detailState.value = value.code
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
            // A cancelled job is replaced rather than awaited, while a finished one is reused, so
            // await returns its stored result at once.
            if (job == null || job.isCancelled) {
                // async starts in this call's coroutineScope, so the caller that creates the job
                // also waits for it before returning.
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

// AsyncCache keeps its lock and its running loads (key to Deferred) private.
private val <K, V> CryptoConfig<K, V>.mutex: Mutex
    get() = LibraryLambdas.readField(CryptoConfig::class.java, "mutex", this) as Mutex

@Suppress("UNCHECKED_CAST")
private val <K, V> CryptoConfig<K, V>.jobMap: MutableMap<K, Deferred<V>>
    get() = LibraryLambdas.readField(CryptoConfig::class.java, "cache", this) as MutableMap<K, Deferred<V>>
