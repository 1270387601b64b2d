/*
 * Keeps libsignal identity, session, pre-key and signed pre-key records as byte arrays in memory,
 * keyed by address strings or integer ids. Every method runs under one shared lock. Arrays are
 * copied on the way in and out, so a caller mutating its array never changes what is stored.
 * Session keys are read as "name.device" by the name-based session methods at the end.
 */
package com.welrotra.crypto.signal.libsignal

class InMemoryLibsignalRecordStore : LibsignalRecordStore {
    /**
     * Single monitor for all maps and both scalar fields, so a read never sees a half-applied
     * write from another thread.
     */
    private val lock = Any()
    private val trustedIdentities = HashMap<String, ByteArray>()
    /**
     * Filled only by markIdentityChanged and emptied only by clearIdentityChanged;
     * putTrustedIdentity does not touch it, so callers must flag changes themselves.
     */
    private val changedIdentities = HashSet<String>()
    private val sessions = HashMap<String, ByteArray>()
    private val preKeys = HashMap<Int, ByteArray>()
    private val signedPreKeys = HashMap<Int, ByteArray>()

    /**
     * Stays null until setIdentityKeyPair is called, so the getter returns null before then.
     */
    private var identityKeyPair: ByteArray? = null
    private var registrationId: Int? = null

    override fun getIdentityKeyPair(): ByteArray? = synchronized(lock) { identityKeyPair?.copyOf() }

    override fun getLocalRegistrationId(): Int? = synchronized(lock) { registrationId }

    override fun setIdentityKeyPair(serialized: ByteArray) = synchronized(lock) {
        identityKeyPair = serialized.copyOf()
    }

    override fun setLocalRegistrationId(id: Int) = synchronized(lock) {
        registrationId = id
    }

    override fun putTrustedIdentity(address: String, serializedIdentityKey: ByteArray) = synchronized(lock) {
        // Overwrites any earlier key for the address without comparing it to the old one.
        trustedIdentities[address] = serializedIdentityKey.copyOf()
    }

    override fun getTrustedIdentity(address: String): ByteArray? = synchronized(lock) {
        trustedIdentities[address]?.copyOf()
    }

    override fun markIdentityChanged(address: String) {
        synchronized(lock) {
            changedIdentities.add(address)
        }
    }

    override fun clearIdentityChanged(address: String) {
        synchronized(lock) {
            changedIdentities.remove(address)
        }
    }

    override fun isIdentityChanged(address: String): Boolean = synchronized(lock) {
        address in changedIdentities
    }

    override fun storePreKey(id: Int, record: ByteArray) = synchronized(lock) {
        preKeys[id] = record.copyOf()
    }

    override fun loadPreKey(id: Int): ByteArray? = synchronized(lock) {
        preKeys[id]?.copyOf()
    }

    override fun containsPreKey(id: Int): Boolean = synchronized(lock) {
        id in preKeys
    }

    /**
     * Counts only ids currently held, so each removePreKey of a stored id lowers it by one.
     */
    override fun countPreKeys(): Int = synchronized(lock) {
        preKeys.size
    }

    override fun removePreKey(id: Int) {
        synchronized(lock) {
            preKeys.remove(id)
        }
    }

    override fun storeSignedPreKey(id: Int, record: ByteArray) = synchronized(lock) {
        signedPreKeys[id] = record.copyOf()
    }

    override fun loadSignedPreKey(id: Int): ByteArray? = synchronized(lock) {
        signedPreKeys[id]?.copyOf()
    }

    /**
     * List order follows HashMap iteration, not id order.
     */
    override fun loadSignedPreKeys(): List<ByteArray> = synchronized(lock) {
        signedPreKeys.values.map { it.copyOf() }
    }

    override fun containsSignedPreKey(id: Int): Boolean = synchronized(lock) {
        id in signedPreKeys
    }

    override fun removeSignedPreKey(id: Int) {
        synchronized(lock) {
            signedPreKeys.remove(id)
        }
    }

    override fun storeSession(address: String, record: ByteArray) = synchronized(lock) {
        sessions[address] = record.copyOf()
    }

    override fun loadSession(address: String): ByteArray? = synchronized(lock) {
        sessions[address]?.copyOf()
    }

    override fun containsSession(address: String): Boolean = synchronized(lock) {
        address in sessions
    }

    override fun deleteSession(address: String) {
        synchronized(lock) {
            sessions.remove(address)
        }
    }

    override fun deleteAllSessions() = synchronized(lock) {
        sessions.clear()
    }

    override fun deleteAllSessionsForName(name: String) = synchronized(lock) {
        // Compares the text before the last '.', so "alice.2" is removed for "alice". Keys are
        // collected first because removing while iterating the key view would throw
        // ConcurrentModificationException.
        val keysToRemove = sessions.keys.filter { it.substringBeforeLast('.') == name }
        // A key with no '.' is compared whole, since substringBeforeLast then returns the entire
        // string, so "alice" is also removed for name "alice".
        keysToRemove.forEach { sessions.remove(it) }
    }

    override fun subDeviceSessions(name: String): List<Int> = synchronized(lock) {
        sessions.keys
            .mapNotNull {
                // Splits at the last '.', so "alice.2" gives ["alice", "2"]. Keys whose device part
                // is not an integer are skipped.
                val parts = listOf(it.substringBeforeLast('.'), it.substringAfterLast('.', ""))
                val prefix = parts.getOrNull(0)
                // For a key with no '.', the device part is the "" fallback, so toIntOrNull gives
                // null and "alice" adds nothing.
                val device = parts.getOrNull(1)?.toIntOrNull()
                // Returns device ids in HashMap iteration order, for example [1, 2] for keys
                // "alice.1" and "alice.2".
                if (prefix == name) device else null
            }
    }
}
