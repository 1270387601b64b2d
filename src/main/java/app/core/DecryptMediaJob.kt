/*
 * Loads a received attachment's decrypted bytes into Compose state. It reads the cache first; on a
 * miss it fetches the encrypted file, looks up its per-file key, decrypts it and writes the result
 * back. Failures land in errorMessage, and isLoading is raised only on the fetch path.
 */
package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DecryptMediaJob(
    private val isMine: Boolean,
    private val mediaUrl: String,
    private val repository: EncryptedFileCache,
    private val decryptedBytes: MutableState<ByteArray?>,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Own media and blank URLs leave all three states untouched.
        if (isMine || mediaUrl.isBlank()) return

        val cachedData = withContext(Dispatchers.IO) { repository.read(mediaUrl) }

        if (cachedData != null) {
            decryptedBytes.value = cachedData
        } else {
            isLoading.value = true
            try {
                // Any exception thrown while fetching or loading the key is caught below and shown
                // in errorMessage.
                val result = withContext(Dispatchers.IO) { SessionRecoveryTask(mediaUrl, null, 13).invoke() }
                val error = result.exceptionOrNull()
                if (error != null) {
                    errorMessage.value = error.message
                } else {
                    val encrypted = result.getOrThrow()
                    val key = if (ServiceLocator.keyManager != null) CompositeFactory.loadEntry(mediaUrl) else null
                    if (key == null) {
                        errorMessage.value = "No decryption keys available"
                    } else {
                        try {
                            // A payload that is not a ByteArray fails this cast and ends up in
                            // errorMessage.
                            val decrypted = withContext(Dispatchers.IO, DecryptFileCoroutine(encrypted as ByteArray, key, 3))
                            decryptedBytes.value = decrypted
                            withContext(Dispatchers.IO) { EncryptedFileCache.writeEncrypted(mediaUrl, decrypted) }
                        } catch (e: Exception) {
                            errorMessage.value = e.message
                        }
                    }
                }
            } catch (e: Exception) {
                errorMessage.value = e.message
            }
            // Reached after success or any caught exception, so the loading flag clears in both
            // cases.
            isLoading.value = false
        }
    }
}
