package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The watermark entry fetched for one user, as stored in watermark.json. */
@Serializable
data class LanguageCacheEntry(
    @SerialName("opacityPercent") val revision: Int = 0,
    @SerialName("issuedAt") val timestamp: Long = 0L,
    val fetchedAt: Long = 0L,
    @SerialName("owner") val userId: String,
    @SerialName("code") val text: String,
    val enabled: Boolean = false
)
