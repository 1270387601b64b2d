/*
 * Keeps FLAG_SECURE and the recents-screenshot setting on every tracked activity in line with the
 * current security state. Lifecycle callbacks record each activity and whether it is resumed in a
 * weak map, and apply() turns that, secureNow() and the policy flags into window settings.
 * applyAll() reruns apply() for all tracked activities whenever the forced-secure counter or the
 * compromise/policy pair changes. install() must run once with the Application: it registers the
 * callbacks, starts the event-upload pipeline, restores LanguageCache state and starts the
 * reactive collector. On API 35+, started activities also report screen-recording changes.
 */
package com.welrotra.android.security

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.WindowManager
import app.core.LanguageCacheEntry
import app.core.ChatTileCache
import app.core.EventUploader
import app.core.ErrorReporter
import app.core.UploadSession
import app.core.FlagSourceProvider
import app.core.LanguageCache
import app.core.SecureWindowControl
import app.core.SecurityChecks
import app.core.SecurityPolicies
import java.io.File
import java.util.WeakHashMap
import java.util.function.Consumer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * Applies/releases FLAG_SECURE reactively whenever compromise state changes and per-activity.
 */
object WindowSecurityController : Application.ActivityLifecycleCallbacks, SecureWindowControl {

    /**
     * Main.immediate runs work inline when already on the main thread, and SupervisorJob keeps one
     * failed child from cancelling the scope.
     */
    private val scope: CoroutineScope =
        CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    private var installed = false

    // ---------------------------------------------------------------------
    // Screen-recording detection
    // ---------------------------------------------------------------------
    private val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** Started activities mapped to their registered screen-recording callback. */
    private val recordingCallbacks: WeakHashMap<Activity, Consumer<Int>> = WeakHashMap()

    /** Last reported screen-recording visibility. */
    private var recordingVisible: Boolean = false

    /**
     * Nesting counter: each setSecureWindow should be paired with a clearSecureWindow, and windows
     * stay secure while it is above zero, e.g. two sets and one clear leave 1, still secure.
     */
    private var forcedSecure: Int = 0

    fun secureNow(): Boolean =
        forcedSecure > 0 || SecurityChecks.isCompromised()

    override fun clearSecureWindow() {
        onMain {
            // Clamping stops an unpaired clear from going negative, so the next set brings the
            // count straight to 1.
            forcedSecure = (forcedSecure - 1).coerceAtLeast(0)
            applyAll()
        }
    }

    override fun setSecureWindow() {
        onMain {
            forcedSecure++
            applyAll()
        }
    }

    // weak references so we don't leak Activities
    private val activities: WeakHashMap<Activity, Boolean> = WeakHashMap()

    /**
     * A new activity is treated as not resumed and gets the flag applied right away.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities[activity] = false
        apply(activity, resumed = false)
    }

    override fun onActivityResumed(activity: Activity) {
        activities[activity] = true
        apply(activity, resumed = true)
    }

    /**
     * Marking the activity paused lets the pre-33 switcher-hiding path add FLAG_SECURE while it is
     * leaving the foreground.
     */
    override fun onActivityPaused(activity: Activity) {
        activities[activity] = false
        apply(activity, resumed = false)
    }

    /**
     * Dropping the entry stops applyAll from touching a destroyed activity.
     */
    override fun onActivityDestroyed(activity: Activity) {
        activities.remove(activity)
    }

    /**
     * Recording detection covers only the span from started to stopped.
     */
    override fun onActivityStarted(activity: Activity) {
        startRecordingDetection(activity)
    }

    override fun onActivityStopped(activity: Activity) {
        stopRecordingDetection(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Computes one activity's flags from secureNow() and the policy signals, and skips a finishing
     * activity unless it is resumed.
     */
    private fun apply(activity: Activity, resumed: Boolean) {
        // A finishing activity is only updated while it is resumed.
        if (activity.isFinishing && !resumed) return
        val secure = secureNow()
        // Hide the app-switcher snapshot when a policy signal asks for it.
        val policies = FlagSourceProvider.current()
        val hideInSwitcher = SecurityChecks.isPolicyBlocked(policies) ||
            policies.getBoolean(SecurityPolicies.hideContentInAppSwitcher)
        try {
            // setRecentsScreenshotEnabled exists only from API 33, so older versions fall back to
            // FLAG_SECURE below.
            if (Build.VERSION.SDK_INT >= 33) {
                activity.setRecentsScreenshotEnabled(!hideInSwitcher)
            }
            val window = activity.window ?: return
            // Older OS versions have no recents-screenshot opt-out, so FLAG_SECURE doubles as the
            // app-switcher hider while hidden; foreground still blanks via secureNow().
            val useSecureFlag = secure || (hideInSwitcher && Build.VERSION.SDK_INT < 33 && !resumed)
            if (useSecureFlag) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
            }
        } catch (e: Exception) {
            e.message
        }
    }

    private fun onMain(block: () -> Unit) {
        // Runs inline on the main thread, otherwise posts there, so forcedSecure and the activity
        // map are changed from the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) block()
        else mainHandler.post { block() }
    }

    /**
     * Logs `recording_started`/`recording_stopped` and publishes the new state only when the
     * visible-recording state actually changes.
     */
    @JvmStatic fun onScreenRecordingChanged(captureType: Int?) {
        // A null capture type counts as not visible.
        val now = captureType != null && captureType == WindowManager.SCREEN_RECORDING_STATE_VISIBLE
        // Repeated reports of the same state are dropped, so each start or stop is logged once.
        if (now == recordingVisible) return
        recordingVisible = now
        SecurityChecks.logEvent(
            if (now) "recording_started" else "recording_stopped"
        )
        LanguageCache.enabledState.value = now
    }

    /** API 35+: one screen-recording callback per started activity, dispatched on the main
     *  executor. */
    private fun startRecordingDetection(activity: Activity) {
        if (Build.VERSION.SDK_INT < 35) return
        // Registers at most one callback per activity, so a repeated start does nothing.
        if (recordingCallbacks.containsKey(activity)) return
        val consumer = Consumer<Int> { onScreenRecordingChanged(it) }
        try {
            // The registration call returns the current recording state, which is applied at once.
            val current = activity.windowManager
                .addScreenRecordingCallback(activity.mainExecutor, consumer)
            recordingCallbacks[activity] = consumer
            // Apply the state reported at registration.
            onScreenRecordingChanged(current)
        } catch (e: Exception) {
            e.message
        }
    }

    private fun stopRecordingDetection(activity: Activity) {
        if (Build.VERSION.SDK_INT < 35) return
        // Does nothing when no callback was registered for this activity.
        val consumer = recordingCallbacks.remove(activity) ?: return
        // Unregistering is best-effort at teardown.
        runCatching { activity.windowManager.removeScreenRecordingCallback(consumer) }
    }

    /** Wires the app-wide compromise flow to every activity. */
    fun install(application: Application) {
        // Later calls return early, so callbacks and collectors are set up only once.
        if (installed) return
        installed = true
        application.registerActivityLifecycleCallbacks(this)

        // Bring up the durable security-event pipeline.
        val eventsDir = File(application.filesDir, "security-events").path
        val queueStore = ErrorReporter(eventsDir, "queue.json")
        val config = UploadSession(
            queueStore,
            "Android ${Build.VERSION.RELEASE}",
            ErrorReporter(eventsDir, "watermark.json")
        )
        // The pipeline is set up only while EventUploader has no errorReporter, so an existing one
        // is kept.
        if (EventUploader.errorReporter == null) {
            EventUploader.uploadSession = config
            val store = ErrorReporter(queueStore)
            EventUploader.errorReporter = store
            EventUploader.scope.launch {
                EventUploader.restore(store)
                // Each tracked event wakes an upload of the queue.
                for (wake in EventUploader.eventChannel) EventUploader.flushEvents()
            }
        }

        // Location of the chat tile cache.
        ChatTileCache.rootDir = File(application.noBackupFilesDir, "chat-tiles").path

        // Restore the last stored watermark state, once.
        val watermarkStore = ErrorReporter(eventsDir, "watermark.json")
        // The initialized flag limits the restore and both background jobs to the first install.
        if (!LanguageCache.initialized) {
            LanguageCache.initialized = true
            LanguageCache.errorReporter = watermarkStore
            // A missing or undecodable stored entry yields null and leaves the cached state
            // untouched.
            val cached = runCatching {
                watermarkStore.read()?.let { LanguageCache.jsonCodec.decodeFromString(LanguageCacheEntry.serializer(), it) }
            }.getOrNull()
            if (cached != null) {
                LanguageCache.cachedLanguageState.value = cached
            }
            LanguageCache.appScope.launch { LanguageCache.persistChanges() }
            LanguageCache.appScope.launch { LanguageCache.refreshLanguage() }
        }
        WatermarkController.install(application)

        // Reactive: re-run on any change to the compromise state or the switcher-hiding policy.
        scope.launch {
            // Each emission is reduced to a (compromised, hideInSwitcher) pair, and
            // distinctUntilChanged runs applyAll only when that pair changes.
            FlagSourceProvider.state
                .map {
                    val compromised = SecurityChecks.isCompromised()
                    val policies = FlagSourceProvider.current()
                    compromised to (SecurityChecks.isPolicyBlocked(policies) ||
                        policies.getBoolean(SecurityPolicies.hideContentInAppSwitcher))
                }
                .distinctUntilChanged()
                .collect {
                    applyAll()
                }
        }
    }

    private fun applyAll() {
        // Iterates over a copy of the entries rather than the live weak map.
        for ((activity, resumed) in ArrayList(activities.entries)) {
            apply(activity, resumed)
        }
    }
}
