package com.welrotra.crypto.signal.libsignal

import java.io.IOException

/**
 * The persistence surface behind the libsignal stores: serialized records for
 * sessions, pre-keys, and signed pre-keys; remote identity keys and their change
 * flags; and the local identity key pair + registration id.
 */
interface LibsignalRecordStore {
    // ---- per-peer sessions (keyed "address.deviceId") ----
    fun loadSession(address: String): ByteArray?
    fun storeSession(address: String, record: ByteArray)
    fun containsSession(address: String): Boolean
    fun deleteSession(address: String)
    fun deleteAllSessions()
    /**
     * Removes every session stored under this name, whatever its device id.
     */
    @Throws(IOException::class)
    fun deleteAllSessionsForName(name: String)
    @Throws(IOException::class)
    fun subDeviceSessions(name: String): List<Int>

    // ---- local one-time pre-keys (keyed by id) ----
    fun loadPreKey(id: Int): ByteArray?
    fun storePreKey(id: Int, record: ByteArray)
    /**
     * The manager reads the unused one-time prekey count through countPreKeys.
     */
    fun containsPreKey(id: Int): Boolean
    fun removePreKey(id: Int)
    @Throws(IOException::class)
    fun countPreKeys(): Int

    // ---- local signed pre-keys (keyed by id) ----
    fun loadSignedPreKey(id: Int): ByteArray?
    @Throws(IOException::class)
    fun loadSignedPreKeys(): List<ByteArray>
    fun storeSignedPreKey(id: Int, record: ByteArray)
    fun containsSignedPreKey(id: Int): Boolean
    fun removeSignedPreKey(id: Int)

    // ---- remote identity keys (keyed by address) ----
    fun getTrustedIdentity(address: String): ByteArray?
    fun putTrustedIdentity(address: String, serializedIdentityKey: ByteArray)
    /**
     * Change flags are keyed like sessions. acknowledgeIdentityChange clears them.
     */
    fun isIdentityChanged(address: String): Boolean
    fun markIdentityChanged(address: String)
    fun clearIdentityChanged(address: String)

    // ---- own identity + registration ----
    fun getIdentityKeyPair(): ByteArray?
    fun setIdentityKeyPair(serialized: ByteArray)
    /**
     * A null value means ensureIdentity has not yet run for this device.
     */
    fun getLocalRegistrationId(): Int?
    fun setLocalRegistrationId(id: Int)
}
