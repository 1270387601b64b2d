package app.core

import kotlinx.serialization.Serializable

/** One one-time pre-key as uploaded: its id and the Base64 public key. */
@Serializable
data class OneTimePreKey(val keyId: Int, val publicKey: String)
