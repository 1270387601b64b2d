/*
 * Holds one encrypted media item (ciphertext, key, IV, MAC and plaintext size), with equality
 * based on array contents and in-place zeroing.
 */
package com.welrotra.crypto.media

data class MediaEncryptionResult(
    val ciphertext: ByteArray,
    val key: ByteArray,
    val iv: ByteArray,
    val mac: ByteArray,
    val plaintextSize: Long,
    /** Media envelope version: 2 = AES-CTR + EncryptThenMAC (current) */
    val version: Int = 2
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaEncryptionResult) return false
        // Only the ciphertext and MAC contents decide equality; key, IV, size and version are
        // ignored.
        return ciphertext.contentEquals(other.ciphertext) && mac.contentEquals(other.mac)
    }

    /**
     * Hashes the ciphertext alone, which keeps equal results hashing equally.
     */
    override fun hashCode(): Int = ciphertext.contentHashCode()

    /**
     * Prints the key's length instead of its bytes.
     */
    override fun toString(): String =
        "MediaEncryptionResult(ciphertext=${ciphertext.contentToString()}, key=[${key.size} bytes], iv=${iv.contentToString()}, mac=${mac.contentToString()}, plaintextSize=$plaintextSize, version=$version)"

    /**
     * Overwrites the arrays in place, so any other reference to them also sees zeros.
     */
    fun wipe() {
        ciphertext.fill(0)
        key.fill(0)
        iv.fill(0)
        mac.fill(0)
    }
}
