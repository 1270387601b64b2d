/*
 * Encrypts media under a fresh random key and IV, deriving separate AES-CTR and HMAC-SHA256 keys
 * from them through the CryptoProvider's HKDF, and MACs the IV plus ciphertext. Decryption repeats
 * the same derivation, rejects older envelope versions and a missing MAC, and compares MACs in
 * constant time before decrypting.
 */
package com.welrotra.crypto.media

import com.welrotra.crypto.CryptoProvider
import com.welrotra.crypto.CryptoSecurityException

class MediaEncryptor(
    private val cryptoProvider: CryptoProvider
) {
    companion object {
        const val KEY_SIZE = 32
        const val IV_SIZE = 16
        const val ENVELOPE_VERSION = 2
    }

    fun encryptFile(plaintext: ByteArray): MediaEncryptionResult {
        val key = cryptoProvider.generateRandomBytes(KEY_SIZE)
        val iv = cryptoProvider.generateRandomBytes(IV_SIZE)

        // Derive separate cipher and MAC keys via HKDF (domain separation)
        val info = "media-v2".toByteArray(Charsets.UTF_8)
        // The IV also serves as the HKDF salt. The 64 output bytes split into bytes 0–31 for the
        // cipher key and bytes 32–63 for the MAC key, so the two keys come from disjoint ranges.
        val expandedKey = cryptoProvider.hkdf(key, iv, info, 64)
        val cipherKey = expandedKey.copyOfRange(0, 32)
        val macKey = expandedKey.copyOfRange(32, 64)

        val ciphertext = cryptoProvider.aesCtrEncrypt(cipherKey, plaintext, iv)

        // HMAC-SHA256(IV || ciphertext) using Encrypt-then-MAC
        val macInput = iv + ciphertext
        val mac = cryptoProvider.hmacSha256(macKey, macInput)

        return MediaEncryptionResult(
            ciphertext = ciphertext,
            key = key,
            iv = iv,
            mac = mac,
            plaintextSize = plaintext.size.toLong(),
            version = ENVELOPE_VERSION
        )
    }

    /**
     * A null or empty expectedMac is refused. Decryption runs only after the MAC over the IV plus
     * ciphertext matches, so altered input never reaches aesCtrDecrypt.
     */
    fun decryptFile(ciphertext: ByteArray, key: ByteArray, iv: ByteArray, expectedMac: ByteArray?, version: Int = ENVELOPE_VERSION): ByteArray {
        // Versions below 2 throw. Version 2 and any higher value take the same v2 path.
        if (version < ENVELOPE_VERSION) {
            throw CryptoSecurityException(
                "Media envelope version $version is no longer supported — client upgrade required"
            )
        }

        if (expectedMac == null || expectedMac.isEmpty()) {
            // Fail-closed: refuse to decrypt without MAC verification
            throw CryptoSecurityException("Media integrity check failed: MAC missing — refusing to decrypt")
        }

        // Derive separate cipher and MAC keys via HKDF (domain separation)
        val info = "media-v2".toByteArray(Charsets.UTF_8)
        val expandedKey = cryptoProvider.hkdf(key, iv, info, 64)
        val cipherKey = expandedKey.copyOfRange(0, 32)
        val macKey = expandedKey.copyOfRange(32, 64)

        // Verify MAC before decryption
        val macInput = iv + ciphertext
        val calculatedMac = cryptoProvider.hmacSha256(macKey, macInput)
        if (!constantTimeEquals(calculatedMac, expectedMac)) {
            throw CryptoSecurityException("Media integrity check failed: MAC mismatch")
        }

        return cryptoProvider.aesCtrDecrypt(cipherKey, ciphertext, iv)
    }

    private fun constantTimeEquals(a: ByteArray, b: ByteArray): Boolean {
        // Different lengths return early. For equal lengths, every byte difference is ORed into
        // result, so the loop always runs to the end; for example, 0x0F xor 0x0E leaves 1 and
        // gives false.
        if (a.size != b.size) return false
        var result = 0
        for (i in a.indices) {
            result = result or (a[i].toInt() xor b[i].toInt())
        }
        return result == 0
    }
}
