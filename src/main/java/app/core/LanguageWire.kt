package app.core

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** The watermark entry as the server sends it; an absent "enabled" means on, an absent opacity 7 %. */
@Serializable
data class LanguageWire(
    val enabled: Boolean = true,
    @SerialName("code") val text: String = "",
    @SerialName("issuedAt") val timestamp: Long = 0L,
    @SerialName("opacityPercent") val revision: Int = 7
)
