package app.core

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.stateIn
import kotlin.time.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.json.Json

/**
 * Process-wide holder of the cached language entry and the flows derived from it.
 */
object LanguageCache {
    var errorReporter: ErrorReporter? = null
    val jsonCodec: Json = Json {
        ignoreUnknownKeys = true
    }
    val appScope: CoroutineScope = CoroutineScopes.createScope(EmptyCoroutineContext, true)
    var initialized: Boolean = false
    val cachedLanguageState: MutableStateFlow<LanguageCacheEntry?> = MutableStateFlow(null)
    val currentLanguageState: MutableStateFlow<String> = MutableStateFlow(currentLocaleTag())
    val enabledState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Starts collecting at once in appScope; reads null until the first combined value, and equal
     * consecutive results are not re-emitted.
     */
    val languageFlow: StateFlow<WatermarkSpec?> = combine(
        FlagSourceProvider.state,
        cachedLanguageState,
        currentLanguageState,
        enabledState,
        ::combineLanguageState
    ).distinctUntilChanged().stateIn(appScope, SharingStarted.Eagerly, null)
    /**
     * Same inputs without enabledState, so toggling enabledState never changes this flow.
     */
    val fallbackLanguageFlow: StateFlow<String?> = combine(
        FlagSourceProvider.state,
        cachedLanguageState,
        currentLanguageState,
        ::combineFallbackLanguage
    ).distinctUntilChanged().stateIn(appScope, SharingStarted.Eagerly, null)

    // A cached entry is refetched once it is older than six hours.
    private const val CACHE_TTL_MS: Long = 21600000

    /**
     * Returns today's local calendar date as an ISO string. It is read once, when
     * currentLanguageState is created.
     */
    fun currentLocaleTag(): String {
        val now = Clock.System.now()
        return now.toLocalDateTime(TimeZone.currentSystemDefault()).date.toString()
    }

    /**
     * Any watermark mode other than "off" or "visible", including an empty one, is reported as
     * "invisible".
     */
    fun visibility(): String {
        val policies: PolicyBundle = FlagSourceProvider.current()
        if (!policies.getBoolean(SecurityPolicies.screenWatermark)) {
            return "off"
        }
        val mode: String = policies.getString(SecurityPolicies.watermarkMode)
        if ((mode == "off") || (mode == "visible")) {
            return mode
        }
        return "invisible"
    }

    /**
     * Returns null for a missing, disabled or blank entry, or for one saved under another user id.
     */
    fun validCacheEntry(entry: LanguageCacheEntry?): LanguageCacheEntry? {
        if ((entry == null) || (!entry.enabled) || entry.text.isBlank()) {
            return null
        }
        if (entry.userId != ApiClient.getUserId()) {
            return null
        }
        return entry
    }

    /**
     * The watermark to draw: none while the policy turns it off or no valid entry is held. The
     * "invisible" mode is drawn faint unless a screen recording is visible ([enabledState]).
     */
    fun combineLanguageState(policies: PolicyBundle?, cached: LanguageCacheEntry?, today: String, recording: Boolean): WatermarkSpec? {
        val bundle = policies ?: PolicyBundle.getDefaults()
        if (!bundle.getBoolean(SecurityPolicies.screenWatermark)) return null
        val mode = bundle.getString(SecurityPolicies.watermarkMode)
        if (mode == "off") return null
        val entry = validCacheEntry(cached) ?: return null
        val invisible = mode != "visible" && !recording
        val alpha = if (invisible) {
            bundle.getInt(SecurityPolicies.watermarkInvisibleOpacityPermille) / 1000f
        } else {
            bundle.getInt(SecurityPolicies.watermarkOpacityPercent) / 100f
        }
        return WatermarkSpec(entry.text + "  " + today, alpha, invisible)
    }

    /** The watermark text for chat backgrounds, or null when that policy is off or no valid entry is held. */
    fun combineFallbackLanguage(policies: PolicyBundle?, cached: LanguageCacheEntry?, today: String): String? {
        val bundle = policies ?: PolicyBundle.getDefaults()
        if (!bundle.getBoolean(SecurityPolicies.chatBackgroundWatermark)) return null
        val entry = validCacheEntry(cached) ?: return null
        return entry.text + "  " + today
    }

    /** Writes every later change of the cached entry to the store. */
    suspend fun persistChanges() {
        cachedLanguageState.drop(1).collect { entry ->
            try {
                errorReporter?.write(if (entry == null) "" else jsonCodec.encodeToString(LanguageCacheEntry.serializer(), entry))
            } catch (ignored: Throwable) {
            }
        }
    }

    suspend fun refreshLanguage() {
        val userId: String? = ApiClient.getUserId()?.takeIf { !it.isBlank() }
        val deviceId: String? = ApiClient.deviceId?.takeIf { !it.isBlank() }

        // With no signed-in user the cache is cleared and an empty record is written, only while
        // an entry was still held.
        if (userId == null) {
            if (cachedLanguageState.value != null) {
                cachedLanguageState.value = null
                try {
                    errorReporter?.write("")
                } catch (ignored: Throwable) {
                }
            }
            return
        }

        val cached: LanguageCacheEntry? = cachedLanguageState.value
        val now: Long = Clock.System.now().toEpochMilliseconds()
        if ((cached != null) && (cached.userId == userId)) {
            // Six hours or less counts as fresh: an entry fetched at 0 is reused at 21600000 ms
            // and refetched at 21600001.
            if (now - cached.fetchedAt <= CACHE_TTL_MS) {
                return
            }
        }

        // A missing device id, a failed fetch or an undecodable reply all keep the old entry, even
        // a stale one.
        if (deviceId == null) return

        val raw: String = ApiClient.fetchConfig(deviceId) ?: return

        val wire: LanguageWire = runCatching {
            jsonCodec.decodeFromString(LanguageWire.serializer(), raw)
        }.getOrNull() ?: return

        // fetchedAt is the local receipt time, not wire.timestamp, so the TTL counts from this
        // fetch.
        val entry = LanguageCacheEntry(
            wire.revision,
            wire.timestamp,
            now,
            userId,
            wire.text,
            wire.enabled
        )
        // Published before persisting, so a failing reporter never blocks the update.
        cachedLanguageState.value = entry
        try {
            errorReporter?.write(jsonCodec.encodeToString(LanguageCacheEntry.serializer(), entry))
        } catch (ignored: Throwable) {
        }
    }
}
