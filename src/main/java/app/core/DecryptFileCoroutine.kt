/*
 * Packages a decryption step as a suspend function value: each call fetches the MediaEncryptor
 * from ServiceLocator and returns whatever its decryptFile produces for the data.
 */
package app.core

import com.welrotra.crypto.media.MediaEncryptor
import kotlinx.coroutines.CoroutineScope

        /**
         * Decrypts data with the key, IV and hash taken together from one FileKeyBundle.
         */
        class DecryptFileCoroutine(
            val data: ByteArray,
            val keys: FileKeyBundle,
            val variant: Byte
        ) : suspend (CoroutineScope) -> ByteArray {

            override suspend fun invoke(scope: CoroutineScope): ByteArray {
                val encryptor: MediaEncryptor = ServiceLocator.mediaEncryptor()
                val key = keys.key
                val iv = keys.iv
                val hash = keys.hash
                return encryptor.decryptFile(data, key, iv, hash)
            }
        }
