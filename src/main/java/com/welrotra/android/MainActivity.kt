package com.welrotra.android

import android.app.PictureInPictureParams
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.util.Rational
import android.view.WindowManager
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import com.welrotra.android.security.AppLockManager
import com.welrotra.android.service.MessageService
import com.welrotra.domain.model.CallStatus
import app.core.Adapter
import app.core.AndroidNavigationPlatform
import app.core.Analytics
import app.core.AppNavigation
import app.core.AppSession
import app.core.CallController
import app.core.DlpTextPolicyScope
import app.core.NotificationHelper
import app.core.FlagSourceProvider
import app.core.SecurityPolicies
import app.core.ScreenCaptureWatcher
import app.core.SentrixTheme
import app.core.ServiceLocator
import app.core.ServiceStarter
import app.core.isValidCallId
import app.core.triggerSync
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.LinkedHashSet

class MainActivity : AppCompatActivity() {
    /** Whether the lock screen was hidden for an incoming call and must be shown again */
    private var relockPending = false
    /** Track whether FLAG_SHOW_WHEN_LOCKED is currently set */
    private var showWhenLocked = false

    private var appLockManager: AppLockManager? = null

    // Whether the app lock screen is shown on top of the app.
    private val splashVisible = mutableStateOf(false)
    private val returnToCallId = mutableStateOf<String?>(null)
    // Incoming call id from the intent, passed down to AppNavigation.
    private val incomingCallId = mutableStateOf<String?>(null)
    // Conversation to open, from the intent's conversationId extra. Passed down to
    // AppNavigation to navigate straight to that conversation.
    private val conversationId = mutableStateOf<String?>(null)
    private var pictureInPictureEnabled = false
    val inPictureInPictureMode = mutableStateOf(false)

    // Call statuses after which a call is over.
    private val terminalCallStatuses = setOf(
        CallStatus.ENDED,
        CallStatus.MISSED,
        CallStatus.DECLINED,
        CallStatus.FAILED,
        CallStatus.BUSY
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Populate the manual DI holder.
        ServiceLocator.roomHolder = Adapter(this)

        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Transparent status + nav bars so the content draws edge to edge.
        // Contrast enforcement is turned off on API 29+ so three-button nav
        // adds no scrim of its own.
        window.statusBarColor = android.graphics.Color.TRANSPARENT
        window.navigationBarColor = android.graphics.Color.TRANSPARENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            window.isNavigationBarContrastEnforced = false
        }

        // Block screenshots and screen recording of the app's windows.
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)

        // Register screen-capture callback on Android 14+ (API 34).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            registerScreenCaptureCallback(mainExecutor, ScreenCaptureWatcher())
        }

        // Initialize session manager directly.
        AppSession.initialize(this)

        // Build AppLockManager directly in MainActivity.
        appLockManager = AppLockManager(
            AppSession.prefs,
            onLockRequired = { splashVisible.value = true }
        ).also { mgr ->
            AppSession.appLockManager = mgr
            lifecycle.addObserver(mgr)
        }

        // Leave the show-when-locked state once the call is over.
        lifecycleScope.launch {
            AppSession.callStatus.collect { status ->
                if (status in terminalCallStatuses) {
                    restoreLockScreenState()
                }
            }
        }

        // Register screen-off broadcast receiver (must be registered in Activity, not Application)
        appLockManager?.registerScreenOffReceiver(this)

        // Run a background sync on every launch.
        AppSession.appScope.launch { triggerSync() }

        // Seed returnToCallId / incomingCallId / conversationId from the launch intent;
        // handleIntent is also called from onNewIntent for warm-start notification taps.
        // A recreated activity (configuration change) keeps the launch intent it has already
        // handled: an accepted call is not answered again, nor shown over the lock screen.
        if (savedInstanceState == null) {
            handleIntent(intent)
        }

        setContent {
            // Theme mode and font scale come from AppSession.
            val themeMode by AppSession.themeMode.collectAsState()
            val fontScale by AppSession.fontScale.collectAsState()
            val darkTheme = when (themeMode) {
                "dark"  -> true
                "light" -> false
                else    -> null
            }
            val localizedDensity = Density(
                density = LocalDensity.current.density,
                fontScale = fontScale
            )
            CompositionLocalProvider(LocalDensity provides localizedDensity) {
                SentrixTheme(true, darkOverride = darkTheme) {
                    var showSplash by remember { mutableStateOf(true) }
                    LaunchedEffect(Unit) {
                        showSplash = false
                    }

                    Box(modifier = Modifier.fillMaxSize()) {
                        if (!showSplash) {
                            Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                                DlpTextPolicyScope {
                                    AppNavigation(
                                        sessionState = remember { AndroidNavigationPlatform(this@MainActivity) },
                                        loggedIn = splashVisible.value,
                                        onFirst = { splashVisible.value = false },
                                        route1 = returnToCallId.value,
                                        onSecond = { returnToCallId.value = null },
                                        route2 = incomingCallId.value,
                                        onThird = { incomingCallId.value = null },
                                        route3 = conversationId.value,
                                        onFourth = { conversationId.value = null }
                                    )
                                }
                            }
                        }

                        // Fade the splash out once it is dismissed.
                        AnimatedVisibility(
                            visible = showSplash,
                            exit = fadeOut(tween(durationMillis = 500))
                        ) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(MaterialTheme.colorScheme.background)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        appLockManager?.let { mgr ->
            mgr.unregisterScreenOffReceiver(this)
            lifecycle.removeObserver(mgr)
            if (AppSession.appLockManager === mgr) {
                AppSession.appLockManager = null
            }
            appLockManager = null
        }
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    // Call ids whose pending intents must not open the call screen.
    // A new intent carrying such an id lifts the suppression again.
    companion object {
        @JvmField
        val suppressedCallIds: MutableSet<String> =
            Collections.synchronizedSet(LinkedHashSet())

        /** Ids of incoming calls whose call screen was opened from a call offer. */
        @JvmField
        val incomingCallIds: MutableSet<String> =
            Collections.synchronizedSet(LinkedHashSet())

        /**
         * Returns [PictureInPictureParams] tuned for video calls.
         *
         * **Android 12+ (API 31+):**
         * - `setAutoEnterEnabled(true)`: PIP automatically triggers when the user leaves the app.
         * - `setSeamlessResizeEnabled(false)`: turns off seamless resizing of the PIP window.
         */
        fun createPictureInPictureParams(): PictureInPictureParams {
            val builder = PictureInPictureParams.Builder()
                .setAspectRatio(Rational(9, 16))

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Auto-enter PIP when the user leaves the app.
                builder.setAutoEnterEnabled(true)
                // Disable seamless resizing.
                builder.setSeamlessResizeEnabled(false)
            }

            return builder.build()
        }
    }

    /**
     * Applies the call and conversation extras of the launch intent or of an intent
     * delivered through [onNewIntent].
     */
    fun handleIntent(intent: Intent?) {
        intent?.getStringExtra("returnToCallId")?.let {
            if (it.isValidCallId()) {
                suppressedCallIds.remove(it)
                returnToCallId.value = it
            }
        }
        intent?.getStringExtra("incomingCallId")?.let {
            if (it.isValidCallId()) {
                // A new intent for this call lifts any earlier suppression.
                suppressedCallIds.remove(it)
                incomingCallId.value = it

                // The user tapped "Accept" on the call notification.
                if (intent?.getStringExtra("acceptCallId") == it) {
                    val appLockEnabled = AppSession.prefs?.isAppLockEnabled() ?: true
                    Analytics.log(1, "IN_NOTIFICATION_ACCEPT", it, "appLock=$appLockEnabled")
                    // Dismiss the call notification.
                    try { NotificationHelper(this).cancelNotification(it) } catch (_: Throwable) {}
                    // With app lock on, a policy can require unlocking first; the incoming
                    // call screen then stays up instead of answering right away.
                    val unlockRequired = appLockEnabled &&
                            FlagSourceProvider.bundle()?.getBoolean(SecurityPolicies.requireAuthToAnswerCalls) == true
                    if (!unlockRequired) {
                        AppSession.appScope.launch {
                            CallController.acceptCall(it)
                        }
                        incomingCallId.value = null
                        returnToCallId.value = it
                    }
                }

                // Show over the lock-screen splash.
                if (splashVisible.value) {
                    splashVisible.value = false
                    relockPending = true
                }
                showWhenLocked = true
                try {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        setShowWhenLocked(true)
                        setTurnScreenOn(true)
                    } else {
                        @Suppress("DEPRECATION")
                        window.addFlags(
                            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        )
                    }
                } catch (_: Exception) {}
            }
        }
        intent?.getStringExtra("conversationId")?.let {
            conversationId.value = it
        }
    }

    /**
     * Undoes the show-when-locked state set for an incoming call and shows the
     * lock screen again if it was hidden for that call.
     */
    fun restoreLockScreenState() {
        if (showWhenLocked) {
            showWhenLocked = false
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                    setShowWhenLocked(false)
                    setTurnScreenOn(false)
                } else {
                    @Suppress("DEPRECATION")
                    window.clearFlags(
                        WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    )
                }
            } catch (_: Throwable) {}
        }
        if (relockPending) {
            relockPending = false
            splashVisible.value = true
        }
    }

    fun setPictureInPictureEnabled(enabled: Boolean) {
        pictureInPictureEnabled = enabled
        // Only update params (auto-enter, seamless resize) on API 31+.
        // On older devices manual PIP via onUserLeaveHint is still supported.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val packageManager = packageManager
            if (packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)) {
                runCatching {
                    setPictureInPictureParams(
                        if (enabled) {
                            createPictureInPictureParams()
                        } else {
                            // Disable auto-enter when PIP is turned off to prevent
                            // unexpected PIP activation on Home press.
                            PictureInPictureParams.Builder()
                                .setAutoEnterEnabled(false)
                                .build()
                        }
                    )
                }
            }
        }
        // API 26–30: PIP via onUserLeaveHint() is the fallback mechanism.
    }

    override fun onStart() {
        super.onStart()
        val fgsPrefs = applicationContext.getSharedPreferences("watchdog_stats", MODE_PRIVATE)
        val wasTimedOut = fgsPrefs.getLong("fgs_timed_out_at", 0L)
        if (wasTimedOut > 0 && !MessageService.isRunning) {
            ServiceStarter.start(this, "com.welrotra.CONNECT", true)
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        inPictureInPictureMode.value = isInPictureInPictureMode
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        if (pictureInPictureEnabled && !inPictureInPictureMode.value) {
            val packageManager = packageManager
            if (
                packageManager.hasSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE)
            ) {
                try {
                    enterPictureInPictureMode(createPictureInPictureParams())
                } catch (_: Exception) {
                }
            }
        }
    }
}
