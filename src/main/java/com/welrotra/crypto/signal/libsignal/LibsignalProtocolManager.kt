/*
 * Wraps libsignal's session builder and cipher around a DbSignalProtocolStore, which is passed in
 * for every store role each constructor asks for. The local identity is created lazily by
 * ensureIdentity. The key-generation, session-setup and decryption paths call it first;
 * encryptMessage does not, so it relies on a session already built. Key generation keeps private
 * records in the store and returns only public keys and the signature. Peers are addressed by id
 * plus this manager's one device id, either as a SignalProtocolAddress or as the string
 * "id.deviceId". Protocol calls are wrapped in runCatching, so libsignal exceptions come back as
 * failed Results.
 */
package com.welrotra.crypto.signal.libsignal

import com.welrotra.crypto.keys.PreKey
import com.welrotra.crypto.keys.PreKeyBundle
import com.welrotra.crypto.keys.SignedPreKey
import com.welrotra.crypto.signal.SignalMessage
import com.welrotra.crypto.signal.SignalMessageType
import com.welrotra.crypto.signal.SignalProtocolManager
import org.signal.libsignal.protocol.IdentityKey
import org.signal.libsignal.protocol.IdentityKeyPair
import org.signal.libsignal.protocol.SessionBuilder
import org.signal.libsignal.protocol.SessionCipher
import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.ecc.Curve
import org.signal.libsignal.protocol.ecc.ECPublicKey
import org.signal.libsignal.protocol.fingerprint.NumericFingerprintGenerator
import org.signal.libsignal.protocol.message.CiphertextMessage
import org.signal.libsignal.protocol.message.PreKeySignalMessage
import org.signal.libsignal.protocol.state.PreKeyRecord
import org.signal.libsignal.protocol.state.SignedPreKeyRecord
import org.signal.libsignal.protocol.util.KeyHelper

/**
 * libsignal-client–backed implementation of [SignalProtocolManager]: X3DH + Double
 * Ratchet.
 *
 * Offers the helper APIs a Signal-style client needs: [generatePreKeyBundle],
 * [getSessionFingerprint], [hasSession], [deleteSession], and local-prekey
 * bookkeeping.
 */
class LibsignalProtocolManager(
    private val store: DbSignalProtocolStore,
    private val deviceId: Int = DEFAULT_DEVICE_ID
) : SignalProtocolManager {

    /**
     * Every peer is addressed at this manager's own deviceId. The record-level calls further down
     * build the key as the string "$id.$deviceId" instead of using this helper.
     */
    private fun address(id: String) = SignalProtocolAddress(id, deviceId)

    companion object {
        const val DEFAULT_DEVICE_ID = 1
        // The iteration count and version feed NumericFingerprintGenerator, and both parties must
        // use the same values for their safety numbers to match.
        private const val FINGERPRINT_ITERATIONS = 5200
        private const val FINGERPRINT_VERSION = 0
    }

    // ---- bootstrap / identity ----

    /** Idempotently generate this device's identity keypair + registration id. */
    fun ensureIdentity() {
        // Only a missing identity pair triggers generation. The registration id is set together
        // with it, so an existing pair without a registration id is left unchanged.
        if (store.record.getIdentityKeyPair() == null) {
            val pair = IdentityKeyPair.generate()
            store.record.setIdentityKeyPair(pair.serialize())
            store.record.setLocalRegistrationId(KeyHelper.generateRegistrationId(false))
        }
    }

    /**
     * Generate this device's prekey bundle: a fresh signed prekey (signed by the
     * identity key, stored locally) and an optional one-time prekey.
     */
    fun generatePreKeyBundle(signedPreKeyId: Int, oneTimePreKeyId: Int?): PreKeyBundle {
        ensureIdentity()
        // Safe to read directly because ensureIdentity above guarantees the pair exists.
        val identityKeyPair = store.identityKeyPair

        val signedPreKey = Curve.generateKeyPair()
        // The signature covers the serialized signed-prekey public key, which is what libsignal
        // checks against the identity key when a peer processes this bundle.
        val signature = identityKeyPair.privateKey.calculateSignature(signedPreKey.publicKey.serialize())
        store.storeSignedPreKey(
            signedPreKeyId,
            SignedPreKeyRecord(signedPreKeyId, System.currentTimeMillis(), signedPreKey, signature)
        )

        // A null id yields no one-time prekey, and the bundle carries null in its place.
        val oneTime = oneTimePreKeyId?.let { id ->
            val pair = Curve.generateKeyPair()
            store.storePreKey(id, PreKeyRecord(id, pair))
            // Only the public half leaves this method; the private record stays in the store under
            // the same id.
            PreKey(id, pair.publicKey.serialize(), ByteArray(0))
        }

        return PreKeyBundle(
            identityKeyPair.publicKey.serialize(),
            SignedPreKey(signedPreKeyId, signedPreKey.publicKey.serialize(), ByteArray(0), signature),
            oneTime
        )
    }

    // ---- registration key material ----

    data class RegistrationKeyMaterial(
        val identityKey: ByteArray,
        val signedPreKeyId: Int,
        val signedPreKeyPublic: ByteArray,
        val signedPreKeySignature: ByteArray,
        val oneTimePreKeys: List<Pair<Int, ByteArray>>,
    )

    /**
     * Follows the same signed-prekey steps as generatePreKeyBundle but creates one one-time prekey
     * per id, returned as (id, public key) pairs in input order. An empty list stores and returns
     * none.
     */
    fun generateRegistrationKeys(signedPreKeyId: Int, oneTimePreKeyIds: List<Int>): RegistrationKeyMaterial {
        ensureIdentity()
        val identityKeyPair = store.identityKeyPair

        val signedPreKey = Curve.generateKeyPair()
        val signature = identityKeyPair.privateKey.calculateSignature(signedPreKey.publicKey.serialize())
        store.storeSignedPreKey(
            signedPreKeyId,
            SignedPreKeyRecord(signedPreKeyId, System.currentTimeMillis(), signedPreKey, signature)
        )

        val oneTime = oneTimePreKeyIds.map { id ->
            val pair = Curve.generateKeyPair()
            store.storePreKey(id, PreKeyRecord(id, pair))
            Pair(id, pair.publicKey.serialize())
        }

        return RegistrationKeyMaterial(
            identityKey = identityKeyPair.publicKey.serialize(),
            signedPreKeyId = signedPreKeyId,
            signedPreKeyPublic = signedPreKey.publicKey.serialize(),
            signedPreKeySignature = signature,
            oneTimePreKeys = oneTime,
        )
    }

    fun localIdentityPublicKey(): ByteArray = store.identityKeyPair.publicKey.serialize()

    /**
     * Picks the signed prekey with the latest timestamp, which was set from currentTimeMillis when
     * it was generated. Returns null when none are stored.
     */
    suspend fun currentSignedPreKeyPrivate(): ByteArray? =
        store.loadSignedPreKeys().maxByOrNull { it.timestamp }?.keyPair?.privateKey?.serialize()

    suspend fun unusedOneTimePreKeyCount(): Int = store.record.countPreKeys()

    suspend fun hasSignedPreKey(): Boolean = store.loadSignedPreKeys().isNotEmpty()

    // ---- session lifecycle ----

    override suspend fun initializeSession(recipientId: String, preKeyBundle: PreKeyBundle): Result<Unit> =
        runCatching {
            ensureIdentity()
            // process checks the bundle's signature against its identity key and saves the new
            // session; an invalid bundle throws, which becomes a failed Result.
            SessionBuilder(store, store, store, store, address(recipientId)).process(preKeyBundle.toLibsignal())
        }

    override suspend fun encryptMessage(recipientId: String, plaintext: ByteArray): Result<SignalMessage> =
        runCatching {
            val cipher = SessionCipher(store, store, store, store, store, address(recipientId))
            // libsignal returns PREKEY_TYPE messages, which carry the X3DH setup, until the peer
            // has replied; the type below records which one was produced so the receiver parses it
            // correctly.
            val encrypted = cipher.encrypt(plaintext)
            SignalMessage(
                type = if (encrypted.type == CiphertextMessage.PREKEY_TYPE) {
                    SignalMessageType.PRE_KEY_MESSAGE
                } else {
                    SignalMessageType.WHISPER_MESSAGE
                },
                ciphertext = encrypted.serialize()
            )
        }

    override suspend fun decryptMessage(senderId: String, message: SignalMessage): Result<ByteArray> =
        runCatching {
            // Decrypting a pre-key message builds the receiving side of the session, which needs
            // the local identity pair.
            ensureIdentity()
            val cipher = SessionCipher(store, store, store, store, store, address(senderId))
            // The when covers both message types. The libsignal SignalMessage is fully qualified
            // because its name clashes with the app's SignalMessage.
            when (message.type) {
                SignalMessageType.PRE_KEY_MESSAGE ->
                    cipher.decrypt(PreKeySignalMessage(message.ciphertext))
                SignalMessageType.WHISPER_MESSAGE ->
                    cipher.decrypt(org.signal.libsignal.protocol.message.SignalMessage(message.ciphertext))
            }
        }

    /** True if an established session exists with [recipientId] (X3DH already done). */
    override suspend fun hasSession(recipientId: String): Boolean = store.containsSession(address(recipientId))

    /** Drop the session with [recipientId]. */
    override suspend fun deleteSession(recipientId: String) =
        store.record.deleteSession("$recipientId.$deviceId")

    /** Drop all sessions. */
    override suspend fun deleteAllSessions() = store.record.deleteAllSessions()

    /**
     * Safety-number fingerprint for verifying [recipientId] out-of-band, or null if
     * we have no trusted identity key for them yet.
     */
    override suspend fun getSessionFingerprint(recipientId: String): String? {
        // Returns null when no identity key has been stored for this peer.
        val remoteKey = store.getIdentity(address(recipientId)) ?: return null
        val localKey = store.identityKeyPair.publicKey
        // The serialized keys double as each side's stable identifier, so the resulting number
        // depends only on the two identity keys.
        return NumericFingerprintGenerator(FINGERPRINT_ITERATIONS)
            .createFor(FINGERPRINT_VERSION, localKey.serialize(), localKey, remoteKey.serialize(), remoteKey)
            .displayableFingerprint.displayText
    }

    /**
     * Clears the change flag using the same "id.deviceId" key that hasIdentityChanged reads.
     */
    suspend fun acknowledgeIdentityChange(recipientId: String) {
        store.record.clearIdentityChanged("$recipientId.$deviceId")
    }

    suspend fun hasIdentityChanged(recipientId: String): Boolean =
        store.record.isIdentityChanged("$recipientId.$deviceId")

    /**
     * The registration id is fixed at 1 and the device id is this manager's own. Without a
     * one-time prekey, id -1 and a null key tell libsignal none is present.
     */
    private fun PreKeyBundle.toLibsignal(): org.signal.libsignal.protocol.state.PreKeyBundle =
        org.signal.libsignal.protocol.state.PreKeyBundle(
            1 /* registrationId (not tracked separately here) */,
            deviceId,
            oneTimePreKey?.id ?: -1,
            oneTimePreKey?.let { ECPublicKey(it.publicKey) },
            signedPreKey.id,
            ECPublicKey(signedPreKey.publicKey),
            signedPreKey.signature,
            IdentityKey(identityKey)
        )
}
