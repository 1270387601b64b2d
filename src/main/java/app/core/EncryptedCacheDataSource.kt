package app.core

import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSource
import java.io.IOException

/**
 * Media for "aegiscomm-cache://<key>" uris: the uri's authority names an entry of the encrypted
 * file cache, which is read and decrypted whole before playback starts.
 */
object EncryptedCacheDataSource {
    val factory: DataSource.Factory = DataSource.Factory {
        ByteArrayDataSource { uri ->
            val key = uri.authority ?: throw IOException("No cache key in $uri")
            EncryptedFileCache.readEncrypted(key) ?: throw IOException("Cache entry $key is missing or unreadable")
        }
    }
}
