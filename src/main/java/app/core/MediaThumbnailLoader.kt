package app.core

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import com.welrotra.domain.model.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Returns without doing anything when the path is blank or still "uploading", or when the bitmap
 * is already set.
 */
public suspend fun loadMediaThumbnail(mediaPath: String, mediaType: MediaType, bitmap: MutableState<ImageBitmap?>, cache: EncryptedFileCache, duration: MutableState<Long?>, isDownloading: MutableState<Boolean>) {
    if (!StringUtils2.isBlank(mediaPath) && mediaPath != "uploading") {
        // An already-set bitmap ends the call, so calling again after a success never reloads.
        if (bitmap.value != null) return
        // Only images and videos get a thumbnail. Other types are skipped before any cache or
        // network work.
        if (mediaType != MediaType.IMAGE && mediaType != MediaType.VIDEO) return
        val decrypted = withContext(Dispatchers.IO) { SearchCoroutine(cache, mediaPath, null, 2).invoke() }
        if (decrypted == null) {
            // Not cached locally: download, decrypt and cache it, then show it
            isDownloading.value = true
            try {
                val downloaded = withContext(Dispatchers.IO) { SessionRecoveryTask(mediaPath, null, 14).invoke() }.getOrNull()
                if (downloaded != null) {
                    // Without a session or a key for this path, nothing is decoded. The thumbnail
                    // stays unset and the flag is still cleared.
                    val key = if (KeyVault.session != null) MediaKeyLookup.keyFor(mediaPath) else null
                    if (key != null) {
                        val plain = withContext(Dispatchers.IO) { MediaDecryptTask(downloaded, key, null, 4).invoke() }
                        // The decrypted bytes are stored before decoding, so the next call takes
                        // the cached path.
                        withContext(Dispatchers.IO) { CacheStoreTask(cache, mediaPath, plain, null, 4).invoke() }
                        val decoded = withContext(Dispatchers.Default) { ByteArrayBitmapDecoder(plain, null, 4).invoke() }
                        bitmap.value = decoded
                        if (mediaType == MediaType.VIDEO) {
                            val thumb = withContext(Dispatchers.Default) { FrameExtractor(plain, null, 3).invoke() }
                            if (thumb != null) {
                                // For video, the extracted frame replaces the bitmap decoded from
                                // the whole file.
                                bitmap.value = thumb.h
                                duration.value = (thumb.i as Number).toLong()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed download leaves the thumbnail unset
            }
            // Placed after the try, this runs after both success and a caught exception.
            isDownloading.value = false
            return
        }
        // The cached path never sets isDownloading.
        val decoded = withContext(Dispatchers.Default) { ByteArrayBitmapDecoder(decrypted, null, 3).invoke() }
        bitmap.value = decoded
        if (mediaType == MediaType.VIDEO) {
            val thumb = withContext(Dispatchers.Default) { FrameExtractor(decrypted, null, 2).invoke() }
            if (thumb != null) {
                bitmap.value = thumb.h
                duration.value = (thumb.i as Number).toLong()
            }
        }
    }
}
