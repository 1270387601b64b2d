/*
 * Uploads the result's ciphertext through ApiClient.uploadFile and returns that call's Result.
 */
package app.core

import com.welrotra.crypto.media.MediaEncryptionResult

class MediaDecryptor(private val result: MediaEncryptionResult) {
    suspend fun decrypt(): Result<Any?> {
        val ciphertext = result.ciphertext
        return ApiClient.uploadFile(ciphertext)
    }
}
