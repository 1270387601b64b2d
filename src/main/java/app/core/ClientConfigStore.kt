package app.core

/* ──────────────────────────────────────────────────────────────────────────
 * ClientConfigStore - fetches, applies and caches the client config.
 * ────────────────────────────────────────────────────────────────────────── */

object ClientConfigStore {
    @JvmField
    var cache: CacheRegistry? = null
    @JvmField
    val json = ClassNameHelper.buildJson(ItemKeyFactory(2.toByte()))

    /**
     * Fetch the client config from the server, apply it and cache it.
     */
    suspend fun refreshConfig() {
        // A null fetch leaves the current config and cache unchanged.
        val fresh = ApiClient.fetchClientConfig() ?: return
        AppConfigHolder.config = fresh
        // Resolve the config for the running build, if known.
        val ver = AppConfigHolder.buildConfig
        // With no build config, the previous resolved value stays in place.
        if (ver != null) {
            AppConfigHolder.resolved = fresh.resolveFor(ver)
        }
        // Write failures are swallowed. The fresh config is already applied either way, and
        // nothing is written while cache is null.
        runCatching { cache?.put("client_config.v1", json.encode(ClientConfig.serializer(), fresh)) }
    }
}
