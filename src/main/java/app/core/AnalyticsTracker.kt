package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

object AnalyticsTracker {
    fun trackError(throwable: String, topFrame: String?) {
        val props = buildMap {
            // Drops the package part, e.g. java.io.IOException becomes IOException.
            put("exception", StringUtils2.substringAfterLast('.', throwable, throwable))
            TelemetrySanitizer.extractAppFrame(topFrame)?.let { put("top_frame", it) }
        }
        trackEvent("error", category = "non_fatal", properties = props)
    }

    /** Tracks a screen change; a repeated view of the same screen is skipped. */
    fun trackScreenView(name: String) {
        // Names the sanitizer rejects are not tracked and leave currentScreen unchanged.
        val screen = TelemetrySanitizer.sanitizeUrlPath(name) ?: return
        val previous = currentScreen
        if (screen == previous) return
        // Updated before the event is built, so the event carries the new screen and the old one
        // goes in "previous".
        currentScreen = screen
        trackEvent(
            "screen_view",
            screen,
            properties = if (previous != null) mapOf("previous" to previous) else emptyMap(),
        )
    }

    fun trackSessionEnded(reason: String) {
        if (client == null) return
        trackEvent("session_ended", properties = mapOf("reason" to reason))
        // client is volatile and may be cleared during trackEvent, so it is checked again before
        // signalling a flush.
        if (client == null) return
        flushSignal.trySend(Unit)
    }

    fun trackEvent(
        name: String,
        screen: String? = currentScreen,
        category: String? = null,
        properties: Map<String, String> = emptyMap(),
    ) {
        val analytics: AnalyticsEventBuffer = client ?: return
        // A throwing or null build drops the event instead of failing the caller.
        val row: QueuedEvent = runCatching {
            analytics.buildEvent(name, screen, category, properties)
        }.getOrNull() ?: return
        scope.launch { analytics.enqueue(row) }
    }

    @JvmStatic fun trackSent(attemptId: String, encrypted: Boolean) {
        val analytics: AnalyticsEventBuffer = client ?: return
        scope.launch { analytics.recordAttempt("sent", attemptId, encrypted) }
    }

    /** Whether the app is configured and analytics may be sent. */
    @JvmStatic fun getUserPreferences(): Boolean {
        if (AppConfigHolder.config != null) {
            val c = AppConfigHolder.config
                ?: error("AppConfig.install(...) must be called from the platform entry point before any network use")
            // Needs telemetry on, not a UI test run, and telemetryInDebug whenever the build is a debug build.
            if (c.telemetryEnabled && !c.isUiTest && (!c.isDebug || c.telemetryInDebug)) {
                return true
            }
        }
        return false
    }

    /** The tracker itself, for callers that reach it through an instance. */
    @JvmField val instance: AnalyticsTracker = this

    /** The crash file reporter SecureCommApp installs with the event buffer. */
    @Volatile
    @JvmField var crashReporter: ErrorReporter? = null

    @Volatile
    @JvmField var client: AnalyticsEventBuffer? = null

    @Volatile
    var uploader: ErrorReporter? = null

    @Volatile
    var initialized: Boolean = false

    @Volatile
    var currentScreen: String? = null

    var lastTimestamp: Long = 0L

    var counter: Int = 0

    @JvmField val sessionId = java.util.UUID.randomUUID().toString()

    /**
     * limitedParallelism(1) means buffer work launched here never runs concurrently.
     */
    @JvmField val scope = CoroutineScope(Dispatchers.Default.limitedParallelism(1))

    /** Signals that buffered events should be flushed. */
    val flushSignal = Channel<Unit>(Channel.CONFLATED)

    val sharedAttributes: HashMap<String, String> = HashMap()

    /** Tracks a crash or ANR; only derived properties are sent, never the raw trace or thread name. */
    @JvmStatic fun trackCrash(kind: String, throwableClassName: String, rawTrace: String, rawThreadName: String) {
        val analytics: AnalyticsEventBuffer = client ?: return
        val sink: ErrorReporter = uploader ?: crashReporter ?: return
        // Uploads on the calling thread rather than through scope, so the row reaches the uploader
        // before this returns.
        try {
            val eventName = if (kind == "anr") "anr" else "crash"
            val props = buildMap {
                put("kind", kind)
                // Only the first 40 characters of the thread name are kept.
                put("thread", StringUtils2.take(40, rawThreadName))
                TelemetrySanitizer.extractAppFrame(rawTrace)?.let { put("top_frame", it) }
            }
            val row = analytics.buildEvent(
                eventName,
                currentScreen,
                StringUtils2.substringAfterLast('.', throwableClassName, throwableClassName),
                props,
            )
            if (row != null) {
                sink.uploadAll(row)
            }
        } catch (e: Throwable) {
            // Reporting failures are ignored.
        }
    }

    /**
     * Moves the crash and ANR events an earlier run left in the crash file into the event buffer,
     * which uploads them with its next flush.
     */
    fun uploadPending() {
        val analytics: AnalyticsEventBuffer = client ?: return
        val sink: ErrorReporter = uploader ?: crashReporter ?: return
        for (event in sink.takeAll()) {
            analytics.enqueue(event)
        }
    }

    /** Tracks a failed login. */
    fun trackLoginFailure(screen: String, reason: String) {
        trackEvent(
            "login_failure",
            properties = mapOf("method" to screen, "reason" to reason),
        )
    }

    /** Tracks a successful login and hands the signed-in user's id to the event buffer. */
    fun trackLoginSuccess(screen: String) {
        val analytics: AnalyticsEventBuffer = client ?: return
        val deviceId = ApiClient.deviceId
        trackEvent("login_success", properties = mapOf("method" to screen))
        // A null or blank id is never passed to setId.
        if (deviceId != null && !StringUtils2.isBlank(deviceId)) {
            scope.launch { analytics.setId(deviceId) }
        }
        if (client != null) {
            flushSignal.trySend(Unit)
        }
    }
}
