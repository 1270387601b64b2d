/*
 * Fills a thumbnail state for an image or video from the encrypted local cache. On a cache miss it
 * first downloads, decrypts and caches the file. File work runs on the IO dispatcher and decoding
 * on Default. For videos, an extracted frame replaces the decoded bitmap and also sets the
 * duration.
 */
package app.core

import android.graphics.BitmapFactory
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import com.welrotra.domain.model.MediaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

public suspend fun loadMediaThumbnail(mediaPath: String, mediaType: MediaType, bitmap: MutableState<ImageBitmap?>, cache: EncryptedFileCache, duration: MutableState<Long?>, isDownloading: MutableState<Boolean>) {
    // A blank path or the "uploading" placeholder loads nothing.
    if (!StringUtils2.isBlank(mediaPath) && mediaPath != "uploading") {
        // An already-set bitmap is kept, so repeated calls do not reload it.
        if (bitmap.value != null) return
        if (mediaType != MediaType.IMAGE && mediaType != MediaType.VIDEO) return
        val decrypted = withContext(Dispatchers.IO) { cache.read(mediaPath) }
        if (decrypted == null) {
            // Not cached locally: download, decrypt and cache it, then show it
            isDownloading.value = true
            try {
                val downloaded = withContext(Dispatchers.IO) { SessionRecoveryTask(mediaPath, null, 14).invoke() }.getOrNull()
                if (downloaded != null) {
                    // With no crypto session there is no key, so the download is discarded and the
                    // bitmap stays null.
                    val key = if (ServiceLocator.cryptoSession != null) CompositeFactory.loadEntry(mediaPath) else null
                    if (key != null) {
                        val plain = withContext(Dispatchers.IO) { DecryptFileCoroutine(downloaded as ByteArray, key, 4).invoke(this) }
                        // The plaintext is written back to the cache so the next call takes the
                        // cached branch.
                        withContext(Dispatchers.IO) { EncryptedFileCache.writeEncrypted(mediaPath, plain) }
                        val decoded = withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(plain, 0, plain.size)?.asImageBitmap() }
                        bitmap.value = decoded
                        // For a video, the frame from extractVideoFrame overwrites the decoded
                        // bitmap; if extraction returns null, the earlier decode result stays.
                        if (mediaType == MediaType.VIDEO) {
                            val thumb = withContext(Dispatchers.Default) { AndroidMediaPreviewFactory.extractVideoFrame(plain) }
                            if (thumb != null) {
                                bitmap.value = thumb.first.asImageBitmap()
                                duration.value = (thumb.second as Number).toLong()
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                // A failed download leaves the thumbnail unset
            }
            // Reached after success or a caught exception, so the downloading flag is cleared
            // either way; the return skips the cached branch below.
            isDownloading.value = false
            return
        }
        val decoded = withContext(Dispatchers.Default) { BitmapFactory.decodeByteArray(decrypted, 0, decrypted.size)?.asImageBitmap() }
        bitmap.value = decoded
        if (mediaType == MediaType.VIDEO) {
            val thumb = withContext(Dispatchers.Default) { AndroidMediaPreviewFactory.extractVideoFrame(decrypted) }
            if (thumb != null) {
                bitmap.value = thumb.first.asImageBitmap()
                duration.value = (thumb.second as Number).toLong()
            }
        }
    }
}
