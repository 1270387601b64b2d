package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * ToggleAction's launch block for a voice note that is not cached yet: downloads it, decrypts it
 * with its stored keys, caches it and then plays it at [speed]. Every path ends with busy false.
 */
internal class ToggleCoroutine(
    private val fileId: String,
    private val cache: EncryptedFileCache?,
    private val controller: UiStateMarker?,
    private val speed: Float,
    private val busy: MutableState<Boolean>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val cipher = withContext(Dispatchers.IO) { SessionRecoveryTask(fileId).invoke() }.getOrNull() as ByteArray?
            val keys = if (cipher != null) CompositeFactory.loadEntry(fileId) else null
            if (cipher != null && keys != null) {
                val plain = withContext(Dispatchers.IO, DecryptFileCoroutine(cipher, keys, 0))
                withContext(Dispatchers.IO) { EncryptedFileCache.writeEncrypted(fileId, plain) }
                if (cache != null && EncryptedFileCache.exists2(fileId)) {
                    SharedState.mutableStateRef.value = fileId
                    (controller as VoicePlayer?)?.play(fileId, speed)
                }
            }
        } catch (e: Exception) {
            AppLog.log("VoicePlayer", "Voice note download failed: ${e.message}")
        }
        busy.value = false
    }
}
