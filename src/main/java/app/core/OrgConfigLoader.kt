package app.core

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Loads the organisation from the API, retrying up to five times, then falls back to the
 * cached org and finally to the org from the app config.
 */
internal class OrgConfigLoader(
    private val prefs: ApprovalListener?,
    private val orgId: MutableState<String?>,
    private val orgName: MutableState<String?>,
    private val orgCode: MutableState<String?>,
    private val hasDefaultOrg: MutableState<Boolean>,
    private val isLoading: MutableState<Boolean>,
) {
    suspend fun load() {
        // Use the configured base URL if one is set, otherwise resolve it first.
        val cfg = AppConfigHolder.config
        // A missing config throws here, before any fetch, so isLoading is never cleared on this
        // path.
        if (cfg == null) {
            error("AppConfig.install(...) must be called from the platform entry point before any network use")
        }
        if (cfg.serverUrl.isNotBlank()) {
            ApiClient.baseUrl = cfg.serverUrl
        } else {
            ApiClient.resolveBaseUrl()
        }
        var loaded = false
        var attempts = 0
        // Makes at most five fetches, waiting 1500 ms only between failures: four waits, about 6 s
        // plus request time.
        while (!loaded && attempts < 5) {
            val org = ApiClient.fetchDefaultOrg().getOrNull()
            if (org != null) {
                val id = org.id
                val name = org.name
                val code = org.code
                orgId.value = id
                orgName.value = name
                orgCode.value = code
                // A non-null prefs must be an OrgPreferenceStore, because the cast throws otherwise.
                if (prefs != null) {
                    (prefs as OrgPreferenceStore).prefsProvider.prefs.edit()
                        .putString("cached_org_id", id)
                        .putString("cached_org_name", name)
                        .putString("cached_org_code", code)
                        .apply()
                }
                loaded = true
            } else {
                attempts++
                if (attempts < 5) {
                    delay(1500)
                }
            }
        }
        if (!loaded) {
            // API unreachable — restore last known org from cache
            if (prefs != null) {
                val cached = (prefs as OrgPreferenceStore).getCachedOrg()
                if (cached != null) {
                    orgId.value = cached.id
                    orgName.value = cached.name
                    orgCode.value = cached.code
                }
            }
            // If there is still no org, use the one from the app config.
            val cfgFallback = AppConfigHolder.config
            if (cfgFallback == null) {
                error("AppConfig.install(...) must be called from the platform entry point before any network use")
            }
            // The config org is used only when neither the API nor the cache set an id, and
            // hasDefaultOrg is set only here.
            if (orgId.value == null && cfgFallback.hasFixedOrgId()) {
                orgId.value = cfgFallback.fixedOrgId
                orgName.value = cfgFallback.fixedOrgName
                orgCode.value = cfgFallback.fixedOrgCode
                hasDefaultOrg.value = true
            }
        }
        // Reached whenever nothing threw, so loading ends even if no org was found.
        isLoading.value = false
    }
}
