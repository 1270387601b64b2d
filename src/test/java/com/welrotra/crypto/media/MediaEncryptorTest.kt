package com.welrotra.crypto.media

import com.welrotra.crypto.CryptoSecurityException
import com.welrotra.crypto.createCryptoProvider
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Test

class MediaEncryptorTest {
    private val encryptor = MediaEncryptor(createCryptoProvider())
    private val photo = ByteArray(3000) { (it * 7).toByte() }

    @Test
    fun fileEncryptedForUploadDecryptsWithItsKeyIvAndMac() {
        val sealed = encryptor.encryptFile(photo)
        assertFalse(sealed.ciphertext.contentEquals(photo))
        assertArrayEquals(photo, encryptor.decryptFile(sealed.ciphertext, sealed.key, sealed.iv, sealed.mac, sealed.version))
    }

    @Test
    fun tamperedMissingMacOrOldEnvelopeIsRefused() {
        val sealed = encryptor.encryptFile(photo)
        val flipped = sealed.ciphertext.copyOf().also { it[10] = (it[10] + 1).toByte() }
        val otherIv = sealed.iv.copyOf().also { it[0] = (it[0] + 1).toByte() }
        assertThrows(CryptoSecurityException::class.java) { encryptor.decryptFile(flipped, sealed.key, sealed.iv, sealed.mac) }
        assertThrows(CryptoSecurityException::class.java) { encryptor.decryptFile(sealed.ciphertext, sealed.key, otherIv, sealed.mac) }
        assertThrows(CryptoSecurityException::class.java) { encryptor.decryptFile(sealed.ciphertext, sealed.key, sealed.iv, null) }
        assertThrows(CryptoSecurityException::class.java) { encryptor.decryptFile(sealed.ciphertext, sealed.key, sealed.iv, sealed.mac, 1) }
    }
}
