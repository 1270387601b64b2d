/*
 * Adapts libsignal's identity, pre-key, signed pre-key, session and Kyber store interfaces onto a
 * LibsignalRecordStore that holds only serialized bytes. Each call turns a SignalProtocolAddress
 * into a string key, reads or writes bytes, and rebuilds the libsignal record type on the way out.
 * Missing local identity data fails with IllegalStateException, missing pre-keys with
 * InvalidKeyIdException, and Kyber pre-keys are not kept at all.
 */
package com.welrotra.crypto.signal.libsignal

import java.io.IOException
import org.signal.libsignal.protocol.IdentityKey
import org.signal.libsignal.protocol.IdentityKeyPair
import org.signal.libsignal.protocol.InvalidKeyException
import org.signal.libsignal.protocol.InvalidKeyIdException
import org.signal.libsignal.protocol.NoSessionException
import org.signal.libsignal.protocol.SignalProtocolAddress
import org.signal.libsignal.protocol.state.IdentityKeyStore
import org.signal.libsignal.protocol.state.KyberPreKeyRecord
import org.signal.libsignal.protocol.state.KyberPreKeyStore
import org.signal.libsignal.protocol.state.PreKeyRecord
import org.signal.libsignal.protocol.state.PreKeyStore
import org.signal.libsignal.protocol.state.SessionRecord
import org.signal.libsignal.protocol.state.SessionStore
import org.signal.libsignal.protocol.state.SignedPreKeyRecord
import org.signal.libsignal.protocol.state.SignedPreKeyStore

class DbSignalProtocolStore(
    val record: LibsignalRecordStore,
) : IdentityKeyStore,
    PreKeyStore,
    SignedPreKeyStore,
    SessionStore,
    KyberPreKeyStore {

    /**
     * Session and identity keys take the form name.deviceId, e.g. name "alice" and device 2 give
     * "alice.2"; the record store parses this form back when listing devices.
     */
    private fun key(address: SignalProtocolAddress): String {
        return address.name + "." + address.deviceId
    }

    /**
     * error() throws IllegalStateException, so any libsignal operation needing the local identity
     * fails until the key pair has been set on the record store.
     */
    override fun getIdentityKeyPair(): IdentityKeyPair {
        val bytes = record.getIdentityKeyPair()
        if (bytes == null) {
            error("Identity key pair not initialized")
        }
        return IdentityKeyPair(bytes)
    }

    override fun getLocalRegistrationId(): Int {
        val id = record.getLocalRegistrationId()
        if (id == null) {
             error("Registration id not initialized")
        }
        return id
    }

    /**
     * Always overwrites the stored key, but reports true and marks the address changed only when a
     * different key was already stored; a first sighting returns false. Example: stored A, new B
     * gives true; stored A, new A gives false.
     */
    override fun saveIdentity(
        address: SignalProtocolAddress,
        identityKey: IdentityKey,
    ): Boolean {
        val key = key(address)
        val current = record.getTrustedIdentity(key)
        val changed = current != null && !current.contentEquals(identityKey.serialize())
        record.putTrustedIdentity(key, identityKey.serialize())
        if (changed) {
            record.markIdentityChanged(key)
        }
        return changed
    }

    /**
     * An address with no stored key is trusted (first use), otherwise the serialized keys must
     * match byte for byte; direction plays no part in the decision.
     */
    override fun isTrustedIdentity(
        address: SignalProtocolAddress,
        identityKey: IdentityKey,
        direction: IdentityKeyStore.Direction,
    ): Boolean {
        val stored = record.getTrustedIdentity(key(address)) ?: return true
        return stored.contentEquals(identityKey.serialize())
    }

    @Throws(InvalidKeyException::class)
    override fun getIdentity(address: SignalProtocolAddress): IdentityKey? {
        val bytes = record.getTrustedIdentity(key(address))
        return bytes?.let { IdentityKey(it) }
    }

    /**
     * Throws instead of returning null, since the interface signals an unknown id by exception.
     */
    @Throws(InvalidKeyIdException::class)
    override fun loadPreKey(preKeyId: Int): PreKeyRecord {
        val bytes = record.loadPreKey(preKeyId) ?: throw InvalidKeyIdException("No pre-key $preKeyId")
        return PreKeyRecord(bytes)
    }

    override fun storePreKey(
        preKeyId: Int,
        preKeyRecord: PreKeyRecord,
    ) {
        record.storePreKey(preKeyId, preKeyRecord.serialize())
    }

    override fun containsPreKey(preKeyId: Int): Boolean {
        return record.containsPreKey(preKeyId)
    }

    override fun removePreKey(preKeyId: Int) {
        record.removePreKey(preKeyId)
    }

    @Throws(InvalidKeyIdException::class)
    override fun loadSignedPreKey(signedPreKeyId: Int): SignedPreKeyRecord {
        val bytes = record.loadSignedPreKey(signedPreKeyId) ?: throw InvalidKeyIdException("No signed pre-key $signedPreKeyId")
        return SignedPreKeyRecord(bytes)
    }

    /**
     * Rebuilds every stored signed pre-key record; order follows whatever the record store
     * returns.
     */
    @Throws(IOException::class)
    override fun loadSignedPreKeys(): List<SignedPreKeyRecord> {
        return record.loadSignedPreKeys().map { SignedPreKeyRecord(it) }
    }

    override fun storeSignedPreKey(
        signedPreKeyId: Int,
        signedPreKeyRecord: SignedPreKeyRecord,
    ) {
        record.storeSignedPreKey(signedPreKeyId, signedPreKeyRecord.serialize())
    }

    override fun containsSignedPreKey(signedPreKeyId: Int): Boolean {
        return record.containsSignedPreKey(signedPreKeyId)
    }

    override fun removeSignedPreKey(signedPreKeyId: Int) {
        record.removeSignedPreKey(signedPreKeyId)
    }

    /**
     * Never returns null: an unknown address yields a fresh empty SessionRecord, which libsignal
     * treats as having no session yet.
     */
    override fun loadSession(address: SignalProtocolAddress): SessionRecord {
        val bytes = record.loadSession(key(address))
        if (bytes == null) {
             // Create an empty session record if not found
             return SessionRecord()
        }
        return SessionRecord(bytes)
    }

    /**
     * All or nothing: the first address without stored bytes aborts the whole call with
     * NoSessionException, so no partial list is returned.
     */
    @Throws(NoSessionException::class)
    override fun loadExistingSessions(addresses: MutableList<SignalProtocolAddress>): MutableList<SessionRecord> {
        val result = addresses.map { addr ->
            val bytes = record.loadSession(key(addr)) ?: throw NoSessionException("No session for ${addr.name}")
            SessionRecord(bytes)
        }
        return result.toMutableList()
    }

    @Throws(IOException::class)
    override fun getSubDeviceSessions(name: String): MutableList<Int> {
        return record.subDeviceSessions(name).toMutableList()
    }

    /**
     * The parameter named record shadows the store property, hence the explicit this.record for
     * the backing store.
     */
    override fun storeSession(
        address: SignalProtocolAddress,
        record: SessionRecord,
    ) {
        this.record.storeSession(key(address), record.serialize())
    }

    override fun containsSession(address: SignalProtocolAddress): Boolean {
        return record.containsSession(key(address))
    }

    override fun deleteSession(address: SignalProtocolAddress) {
        record.deleteSession(key(address))
    }

    /**
     * Removes sessions for every device under the name, matched on the part of the key before the
     * dot.
     */
    @Throws(IOException::class)
    override fun deleteAllSessions(name: String) {
        record.deleteAllSessionsForName(name)
    }

    /**
     * Kyber pre-keys are not persisted, so each lookup fails, the list is empty and contains
     * reports false.
     */
    @Throws(InvalidKeyIdException::class)
    override fun loadKyberPreKey(kyberPreKeyId: Int): KyberPreKeyRecord {
        throw InvalidKeyIdException("Kyber pre-keys not supported")
    }

    override fun loadKyberPreKeys(): MutableList<KyberPreKeyRecord> {
        return mutableListOf()
    }

    /**
     * Discards the record; a later loadKyberPreKey for this id still throws.
     */
    override fun storeKyberPreKey(
        kyberPreKeyId: Int,
        kyberPreKeyRecord: KyberPreKeyRecord,
    ) {
        // Not supported
    }
    override fun containsKyberPreKey(kyberPreKeyId: Int): Boolean {
        return false
    }

    /**
     * Nothing is stored to mark, so this does nothing.
     */
    override fun markKyberPreKeyUsed(kyberPreKeyId: Int) {
        // No-op
    }
}
