/*
 * Sends only the ciphertext of a MediaEncryptionResult to ApiClient.uploadFile, returning its
 * Result unchanged.
 */
package app.core

import com.welrotra.crypto.media.MediaEncryptionResult

/**
 * Uploads the ciphertext of encrypted media.
 */
class MediaCiphertextHandler(
    val result: MediaEncryptionResult
) {
    suspend fun handle(): Result<MediaUploadResponse> {
        return ApiClient.uploadFile(
            result.ciphertext
        )
    }
}
