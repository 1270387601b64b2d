package com.welrotra.crypto.keys

import kotlinx.serialization.Serializable

@Serializable
data class SignedPreKey(val id: Int, val publicKey: ByteArray, val privateKey: ByteArray, val signature: ByteArray) {
    // Equality looks only at the id and the public key; the hash is the id alone.
    override fun equals(other: Any?) = this === other || (other is SignedPreKey && id == other.id && publicKey.contentEquals(other.publicKey))
    /**
     * Keys that differ only in signature or private key are equal and hash alike.
     */
    override fun hashCode() = id
}
