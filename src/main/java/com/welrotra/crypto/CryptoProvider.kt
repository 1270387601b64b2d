package com.welrotra.crypto

/**
 * Primitive operations the crypto code builds on: random bytes, digests, HKDF, HMAC, AES-GCM,
 * AES-CTR and X25519. Obtained through [createCryptoProvider].
 */
interface CryptoProvider {
    fun generateRandomBytes(size: Int): ByteArray
    fun sha256(data: ByteArray): ByteArray
    fun hmacSha256(key: ByteArray, data: ByteArray): ByteArray
    fun hkdf(inputKeyMaterial: ByteArray, salt: ByteArray?, info: ByteArray, length: Int): ByteArray
    fun aesGcmEncrypt(key: ByteArray, plaintext: ByteArray, associatedData: ByteArray? = null): EncryptedData
    fun aesGcmDecrypt(key: ByteArray, data: EncryptedData, associatedData: ByteArray? = null): ByteArray
    fun aesCtrEncrypt(key: ByteArray, plaintext: ByteArray, iv: ByteArray): ByteArray
    fun aesCtrDecrypt(key: ByteArray, ciphertext: ByteArray, iv: ByteArray): ByteArray
    fun x25519SharedSecret(privateKey: ByteArray, publicKey: ByteArray): ByteArray
}
