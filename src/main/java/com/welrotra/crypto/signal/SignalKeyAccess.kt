/*
 * Declares suspend accessors for the local identity public key, the current signed pre-key private
 * bytes and a per-recipient session fingerprint.
 */
package com.welrotra.crypto.signal

import java.io.IOException
import org.signal.libsignal.protocol.InvalidKeyException

interface SignalKeyAccess {
    suspend fun localIdentityPublicKey(): ByteArray

    @Throws(IOException::class)
    suspend fun currentSignedPreKeyPrivate(): ByteArray

    @Throws(InvalidKeyException::class)
    suspend fun sessionFingerprint(recipientId: String): String
}
