package app.core

import com.welrotra.crypto.CryptoProvider
import com.welrotra.crypto.EncryptedData

/**
 * Decrypts a broadcast blob.
 * Wire format: [ephemeralPublicKey(32)] [nonce(12)] [ciphertext + tag(16)]
 */
abstract class BroadcastDecryptor {
    companion object {
         fun decryptBroadcast(encryptedBlob: String, privateKey: ByteArray, cryptoProvider: CryptoProvider): ByteArray? {
         val data = decodeRaw(encryptedBlob)
         if (data.size <= 60) { // key, nonce and tag alone take 32 + 12 + 16 = 60 bytes
             app.core.ErrorReporter2.report("Broadcast blob too short")
             return null
         }
         val ephemeralPub = data.slice(0 until 32).toByteArray()
         val nonce = data.slice(32 until 44).toByteArray()
         // For a 100-byte blob: key 0..31, nonce 32..43, ciphertext 44..83 (40 bytes), tag 84..99.
         val ciphertextFull = data.slice(44 until data.size).toByteArray()
         // GCM tag is last 16 bytes
         val ciphertext = ciphertextFull.slice(0 until ciphertextFull.size - 16).toByteArray()
         val tag = ciphertextFull.slice(ciphertextFull.size - 16 until ciphertextFull.size).toByteArray()
 
         // ECDH shared secret
         val shared = cryptoProvider.x25519SharedSecret(privateKey, ephemeralPub)
         // There is no salt; a 32-byte output gives a 256-bit AES key.
         val key = cryptoProvider.hkdf(shared, null, broadcastInfo, 32)
 
         return cryptoProvider.aesGcmDecrypt(key, EncryptedData(ciphertext, nonce, tag))
     }
 
     /** The blob arrives as standard Base64. */
     fun decodeRaw(encoded: String): ByteArray = android.util.Base64.decode(encoded, android.util.Base64.DEFAULT)

     /**
      * Changing this HKDF info yields a different key, so blobs made with the old value no longer
      * decrypt.
      */
     val broadcastInfo: ByteArray = "examplecorp-broadcast-v1".toByteArray()
    }
}
