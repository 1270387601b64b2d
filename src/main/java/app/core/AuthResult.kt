/*
 * Serializable authentication result; only userId, token and displayName are required, other
 * fields fall back to false, zero or empty strings when absent.
 */
package app.core

import kotlinx.serialization.Serializable

@Serializable
data class AuthResult(
  val userId: String,
  val token: String,
  val displayName: String,
  val isAdmin: Boolean    = false,
  val refreshToken: String = "",
  val mustChangeCredential: Boolean = false,
  val publicId: String = "",
  val orgId: String = "",
  val orgName: String = "",
  val orgCode: String = "",
  val familyId: String = "",
  val familyExpiresAt: Long = 0,
  val installId: String = ""
)
