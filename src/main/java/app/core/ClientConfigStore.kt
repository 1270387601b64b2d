package app.core

/* ──────────────────────────────────────────────────────────────────────────
 * ClientConfigStore - fetches, applies and caches the client config.
 * ────────────────────────────────────────────────────────────────────────── */

object ClientConfigStore {
    @JvmField
    var cache: PreferenceStore? = null
    @JvmField
    val json = kotlinx.serialization.json.Json(builderAction = { ignoreUnknownKeys = true })

    /**
     * Fetch the client config from the server, apply it and cache it.
     */
    suspend fun refreshConfig() {
        // A null fetch leaves the current config and cache unchanged.
        val fresh = ApiClient.fetchClientConfig() ?: return
        AppConfigHolder.override = fresh
        // Resolve the config for the running build, if known.
        val ver = AppConfigHolder.baseConfig
        // With no build config, the previous resolved value stays in place.
        if (ver != null) {
            AppConfigHolder.config = fresh.applyTo(ver)
        }
        // Write failures are swallowed. The fresh config is already applied either way, and
        // nothing is written while cache is null.
        runCatching { cache?.put("client_config.v1", json.encodeToString(ClientConfig.serializer(), fresh)) }
    }
}
