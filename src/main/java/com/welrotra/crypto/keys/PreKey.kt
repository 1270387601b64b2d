package com.welrotra.crypto.keys

import kotlinx.serialization.Serializable

@Serializable
data class PreKey(val id: Int, val publicKey: ByteArray, val privateKey: ByteArray) {
    // Equality looks only at the id and the public key; the hash is the id alone.
    override fun equals(other: Any?) = this === other || (other is PreKey && id == other.id && publicKey.contentEquals(other.publicKey))
    override fun hashCode() = id
}
