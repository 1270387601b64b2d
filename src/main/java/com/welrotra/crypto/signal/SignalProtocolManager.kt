/*
 * Defines the session operations callers use, keyed by recipient or sender id. Setup, encryption
 * and decryption report failure through Result rather than throwing, while the fingerprint lookup
 * returns null or may throw InvalidKeyException.
 */
package com.welrotra.crypto.signal

import com.welrotra.crypto.keys.PreKeyBundle
import org.signal.libsignal.protocol.InvalidKeyException

interface SignalProtocolManager {
    suspend fun initializeSession(recipientId: String, preKeyBundle: PreKeyBundle): Result<Unit>
    suspend fun encryptMessage(recipientId: String, plaintext: ByteArray): Result<SignalMessage>
    suspend fun decryptMessage(senderId: String, message: SignalMessage): Result<ByteArray>
    suspend fun hasSession(recipientId: String): Boolean
    suspend fun deleteSession(recipientId: String)
    suspend fun deleteAllSessions()

    @Throws(InvalidKeyException::class)
    suspend fun getSessionFingerprint(recipientId: String): String?
}
