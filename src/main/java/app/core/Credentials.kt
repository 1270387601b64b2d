/*
 * Holds one user's sign-in record of identity, tokens, server URL, and organisation and family
 * fields, made serializable with kotlinx.serialization.
 */
package app.core

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent when decoding; only the first five are required.
 */
@Serializable
data class Credentials(
    val userId: String,
    val displayName: String,
    val pinHash: String,
    val authToken: String,
    val serverUrl: String,
    val pin: String = "",
    val orgId: String = "",
    val orgName: String = "",
    val orgCode: String = "",
    val isAdmin: Boolean = false,
    val refreshToken: String = "",
    val publicId: String = "",
    val familyId: String = "",
    val familyExpiresAt: Long = 0L,
    val installId: String = ""
)
