package app.core

/** The server settings AppSession.initialize restores into ApiClient when no base URL is set. */
data class SavedServerConfig(
    val baseUrl: String,
    val fallbackUrl: String,
    val connectionMode: Any?,
    val relayUrl: String,
    val relaySettings: Any?
)
