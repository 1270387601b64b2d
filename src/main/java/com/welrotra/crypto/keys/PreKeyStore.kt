/*
 * Declares suspending operations to store, look up by integer id, count, list and remove one-time
 * pre-keys, plus store, look up, remove and get the latest signed pre-key.
 */
package com.welrotra.crypto.keys

interface PreKeyStore {
    suspend fun storePreKey(preKey: PreKey)
    suspend fun getPreKey(preKeyId: Int): PreKey?
    suspend fun removePreKey(preKeyId: Int)
    suspend fun getPreKeyCount(): Int
    suspend fun getAllPreKeys(): List<PreKey>
    suspend fun storeSignedPreKey(signedPreKey: SignedPreKey)
    suspend fun getSignedPreKey(signedPreKeyId: Int): SignedPreKey?
    suspend fun getLatestSignedPreKey(): SignedPreKey?
    suspend fun removeSignedPreKey(signedPreKeyId: Int)
}
