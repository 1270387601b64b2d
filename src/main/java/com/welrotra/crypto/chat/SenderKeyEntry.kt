/*
 * Serializable key record with an integer id; a missing createdAt decodes as 0.
 */
package com.welrotra.crypto.chat

import kotlinx.serialization.Serializable

@Serializable
data class SenderKeyEntry(
  val keyBase64: String,
  val keyId: Int,
  val createdAt: Long = 0L,
)
