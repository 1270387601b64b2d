/*
 * Fetches the bytes for one media key in one of two modes, chosen by which constructor built the
 * job. Mode 0 tries the shared cache, then downloads, decrypts with the stored key entry and
 * caches the decrypted bytes. Mode 1 reads the cache or downloads, stores the raw download on a
 * miss and hands it to decodeImageBitmap with 2048.
 */
package app.core

class MediaFetchJob private constructor(
    private val variant: Byte,
    private val cache: EncryptedFileCache?,
    private val key: String
) {
    constructor(key: String) : this(0, null, key)

    constructor(cache: EncryptedFileCache?, key: String) : this(1, cache, key)

    suspend fun invoke(): Any? {
        if (variant.toInt() == 0) {
            val mc = ServiceLocator.mediaCache
            if (mc != null) {
                val cacheHit = EncryptedFileCache.readEncrypted(key)
                if (cacheHit != null) return cacheHit
            }
            val encrypted = ApiClient.downloadMedia(key).getOrNull()
            if (encrypted == null) return null

            // A download still yields null without a crypto session or a stored key entry.
            if (ServiceLocator.cryptoSession != null) {
                val keyEntry = CompositeFactory.loadEntry(key)
                if (keyEntry != null) {
                    return try {
                        val decrypted = ServiceLocator.mediaEncryptor().decryptFile(encrypted, keyEntry.key, keyEntry.iv, keyEntry.hash)
                        if (mc != null) EncryptedFileCache.writeEncrypted(key, decrypted)
                        decrypted
                    } catch (_: Exception) {
                        null
                    }
                }
            }
            return null
        }
        val cacheHit = if (cache != null) EncryptedFileCache.readEncrypted(key) else null
        val encrypted = cacheHit ?: ApiClient.downloadMedia(key).getOrNull() ?: return null
        if (cacheHit == null && cache != null) EncryptedFileCache.writeEncrypted(key, encrypted)
        return decodeImageBitmap(2048, encrypted)
    }
}
