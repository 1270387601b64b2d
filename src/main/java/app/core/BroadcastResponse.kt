/*
 * Serializable broadcast record; readByMe defaults to false when the field is absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class BroadcastResponse(
  val id: String, val orgId: String, val title: String, val encryptedPayload: String,
  val senderName: String, val timestamp: Long, val readByMe: Boolean = false
)
