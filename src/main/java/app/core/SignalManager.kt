package app.core

import android.util.Base64
import com.welrotra.crypto.keys.KeyManager
import com.welrotra.crypto.signal.libsignal.LibsignalProtocolManager
import org.signal.libsignal.protocol.IdentityKey
import org.signal.libsignal.protocol.IdentityKeyPair
import org.signal.libsignal.protocol.ecc.ECPrivateKey

/**
 * This device's Signal protocol state as the debug screen reads it, over AppSession's key manager
 * and libsignal manager: the identity keys, the one-time pre-keys left, and a one-off encrypt.
 */
class SignalManager(private val keyManager: KeyManager?, private val protocol: LibsignalProtocolManager) {
    /** The identity keys; null while no identity key pair has been made. */
    fun getKeyManager(): SignalIdentityKeys? =
        keyManager?.getSignalIdentityKeyPair()?.let { SignalIdentityKeys(it, protocol) }

    /**
     * Encrypts [plaintext] for [peerId] over the session with that peer; null when it fails (no
     * session). The message type stands in the envelope's session slot.
     */
    suspend fun encryptMessage(plaintext: String, peerId: String): EncryptedDebugMessage? =
        protocol.encryptMessage(peerId, plaintext.encodeToByteArray()).getOrNull()?.let {
            EncryptedDebugMessage(Base64.encodeToString(it.ciphertext, Base64.NO_WRAP), it.type.name)
        }

    companion object {
        /** Null until AppSession has set up the libsignal manager. */
        val instance: SignalManager?
            get() = AppSession.libsignalManager?.let { SignalManager(AppSession.keyManager, it) }
    }
}

/** One identity key pair, and the count of one-time pre-keys the protocol store still holds. */
class SignalIdentityKeys(private val pair: IdentityKeyPair, private val protocol: LibsignalProtocolManager) {
    fun getIdentityPublicKey(): IdentityKey = pair.publicKey

    fun getIdentityPrivateKey(): ECPrivateKey = pair.privateKey

    suspend fun getUnusedPreKeyCount(): Int = protocol.unusedOneTimePreKeyCount()
}

/** A debug encrypt's result: Base64 ciphertext and the session slot of the "__E2E__:1:" envelope. */
data class EncryptedDebugMessage(val ciphertext: String, val session_id: String)
