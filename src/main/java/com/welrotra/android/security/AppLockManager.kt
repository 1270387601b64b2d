/*
 * Decides when the app must show its lock screen by timing how long it was away. onPause, onStop
 * and a screen-off broadcast stamp backgroundTimestamp with elapsed realtime. onStart and onResume
 * compare that gap with the idle timeout, call onLockRequired when it is exceeded, then clear the
 * stamp. unlock() opens the lock and starts a short grace window, and suppressNextLock() makes the
 * next start or resume skip every check once.
 */
package com.welrotra.android.security

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.core.FlagSourceProvider
import app.core.SecurityPolicies
import app.core.SessionManager

/**
 * Without a persistenceManager, app lock counts as enabled and the timeout comes from
 * fallbackTimeoutMs.
 */
class AppLockManager(
    private val persistenceManager: SessionManager? = null,
    private val fallbackTimeoutMs: Long = DEFAULT_LOCK_TIMEOUT_MS,
    private val onLockRequired: () -> Unit
) : DefaultLifecycleObserver {

    companion object {
        const val DEFAULT_LOCK_TIMEOUT_MS = 30_000L
        private const val DEFAULT_PIN_SESSION_HOURS = 8
        private const val UNLOCK_GRACE_MS = 1_500L
    }

    /**
     * Zero means no away period is pending; onStart and onResume reset it after reading it.
     */
    private var backgroundTimestamp: Long = 0L
    /**
     * Starts true, so the first onStart with app lock enabled calls onLockRequired even with no
     * background time.
     */
    private var isLocked: Boolean = true
    private var lastUnlockAt: Long = 0L
    private var receiverRegistered: Boolean = false
    /**
     * While set, onPause and onStop leave the stamp untouched, and the next onStart or onResume
     * clears the flag and the stamp instead of checking.
     */
    @Volatile private var skipNextLock: Boolean = false

    private val screenOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == Intent.ACTION_SCREEN_OFF) {
                backgroundTimestamp = SystemClock.elapsedRealtime()
            }
        }
    }

    fun isLocked(): Boolean = isLocked

    private fun consumeSuppressionIfSet(): Boolean {
        if (!skipNextLock) return false
        skipNextLock = false
        backgroundTimestamp = 0L
        return true
    }

    private val appLockEnabled: Boolean
        get() = persistenceManager?.isAppLockEnabled() ?: true

    private val lockTimeoutMs: Long
        get() {
            val prefs = persistenceManager?.getPrefs()
            // When prefs exist but hold no value, the 30 s default applies rather than
            // fallbackTimeoutMs; fallbackTimeoutMs is used only when there are no prefs.
            return prefs?.getLong("idle_timeout_ms", DEFAULT_LOCK_TIMEOUT_MS) ?: fallbackTimeoutMs
        }

    /**
     * With no flag source or no value, this gives 8 × 3,600,000 = 28,800,000 ms.
     */
    private val pinSessionMaxMs: Long get() = (
        FlagSourceProvider.current()?.getInt(SecurityPolicies.maxSessionDurationHours)
            ?: DEFAULT_PIN_SESSION_HOURS
        ) * 3_600_000L

    /** True for [UNLOCK_GRACE_MS] after [unlock]. */
    private fun withinUnlockGrace(): Boolean =
        lastUnlockAt > 0L && (SystemClock.elapsedRealtime() - lastUnlockAt) < UNLOCK_GRACE_MS

    override fun onStart(owner: LifecycleOwner) {
        if (consumeSuppressionIfSet()) return
        if (!appLockEnabled) { isLocked = false; return }
        if (withinUnlockGrace()) {
            backgroundTimestamp = 0L
            return
        }
        // Example: stamped at 100,000 ms and started at 140,000 ms gives 40,000 ms, over the
        // 30,000 ms default, so the app locks; a lock still in place is signalled again however
        // short the gap.
        if (backgroundTimestamp > 0L) {
            val elapsed = SystemClock.elapsedRealtime() - backgroundTimestamp
            if (elapsed > lockTimeoutMs || isLocked) { isLocked = true; onLockRequired() }
        } else if (isLocked) {
            onLockRequired()
        }
        backgroundTimestamp = 0L
    }

    override fun onResume(owner: LifecycleOwner) {
        if (consumeSuppressionIfSet()) return
        if (!appLockEnabled) { isLocked = false; return }
        if (withinUnlockGrace()) {
            backgroundTimestamp = 0L
            return
        }
        // Unlike onStart, an existing lock is not signalled again here; only a timeout locks.
        if (backgroundTimestamp > 0L) {
            val elapsed = SystemClock.elapsedRealtime() - backgroundTimestamp
            if (elapsed > lockTimeoutMs) { isLocked = true; onLockRequired() }
        }
        backgroundTimestamp = 0L
    }

    override fun onPause(owner: LifecycleOwner) {
        if (skipNextLock) return
        backgroundTimestamp = SystemClock.elapsedRealtime()
    }

    override fun onStop(owner: LifecycleOwner) {
        if (skipNextLock) return
        backgroundTimestamp = SystemClock.elapsedRealtime()
    }

    override fun onCreate(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}

    /** Register screen-off receiver. */
    fun registerScreenOffReceiver(context: Context) {
        if (receiverRegistered) return
        val filter = IntentFilter(Intent.ACTION_SCREEN_OFF)
        // Registered on the application context so it outlives any one Activity; the flag stops a
        // second registration.
        context.applicationContext.registerReceiver(screenOffReceiver, filter)
        receiverRegistered = true
    }

    /** Unregister screen-off receiver. */
    fun unregisterScreenOffReceiver(context: Context) {
        if (!receiverRegistered) return
        try {
            context.applicationContext.unregisterReceiver(screenOffReceiver)
        } catch (_: Exception) {
        }
        receiverRegistered = false
    }

    fun unlock() {
        isLocked = false
        backgroundTimestamp = 0L
        // Starts the UNLOCK_GRACE_MS window, so onStart and onResume within 1,500 ms of unlocking
        // only clear the stamp and never relock.
        lastUnlockAt = SystemClock.elapsedRealtime()
    }

    /**
     * Skips locking on the next lifecycle transition.
     */
    fun suppressNextLock() { skipNextLock = true }

    /**
     * Compares wall-clock time with the stored last_pin_verified_at; a missing or zero value never
     * forces entry, and with 8 hours the PIN is forced once more than 28,800,000 ms have passed.
     */
    fun shouldForcePinEntry(): Boolean {
        val prefs = persistenceManager?.getPrefs()
        val lastVerified = prefs?.getLong("last_pin_verified_at", 0L) ?: 0L
        if (lastVerified == 0L) return false
        return System.currentTimeMillis() - lastVerified > pinSessionMaxMs
    }
}
