package com.welrotra.crypto.keys

data class PreKeyBundle(val identityKey: ByteArray, val signedPreKey: SignedPreKey, val oneTimePreKey: PreKey?) {
    // The one-time pre-key takes no part in equality or hashing.
    override fun equals(other: Any?) = this === other || (other is PreKeyBundle && identityKey.contentEquals(other.identityKey) && signedPreKey == other.signedPreKey)
    /**
     * Two bundles that differ only in their one-time pre-key are equal and hash alike.
     */
    override fun hashCode() = identityKey.contentHashCode() * 31 + signedPreKey.hashCode()
}
