package com.welrotra.crypto.keys

import android.content.SharedPreferences
import android.util.Base64
import com.welrotra.crypto.CryptoProvider
import org.signal.libsignal.protocol.IdentityKeyPair
import java.io.IOException

/**
 * Holds this device's Signal identity key pair in the given (encrypted) preferences. Without
 * preferences the pair lives in memory for the process only.
 */
class KeyManager(
    private val cryptoProvider: CryptoProvider,
    private val store: SharedPreferences?
) {
    @Volatile private var identityKeyPair: IdentityKeyPair? = null

    fun getSignalIdentityKeyPair(): IdentityKeyPair? {
        identityKeyPair?.let { return it }
        val stored = store?.getString(KEY_IDENTITY, null) ?: return null
        return IdentityKeyPair(Base64.decode(stored, Base64.NO_WRAP)).also { identityKeyPair = it }
    }

    /** Fails with IOException where libsignal's native library can't load (it makes the pair). */
    @Throws(IOException::class)
    fun generateSignalIdentityKeyPair(): IdentityKeyPair {
        val pair = try {
            IdentityKeyPair.generate()
        } catch (e: LinkageError) {
            throw IOException("libsignal's native library is not available", e)
        }
        store?.edit()?.putString(KEY_IDENTITY, Base64.encodeToString(pair.serialize(), Base64.NO_WRAP))?.apply()
        identityKeyPair = pair
        return pair
    }

    /** Forgets the in-memory copy; the stored pair is read again on the next get. */
    fun clearSignalIdentity() {
        identityKeyPair = null
    }

    private companion object {
        const val KEY_IDENTITY = "signal_identity_key_pair"
    }
}
