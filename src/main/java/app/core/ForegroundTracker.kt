package app.core

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Follows whether the app is in the foreground; on coming back it has the call engine's
 * watchdog check reset a call found stuck.
 */
class ForegroundTracker {
    var scope: CoroutineScope? = null
    var callEngine: CallEngine? = null
    var activeCallIds: Set<String> = emptySet()

    @Volatile var isForeground: Boolean = false
        private set

    fun setForeground(foreground: Boolean) {
        val wasForeground = isForeground
        isForeground = foreground
        if (!foreground || wasForeground) return
        val engine = callEngine ?: return
        scope?.launch {
            val watch = engine.getCurrentSnapshot() ?: return@launch
            val reason = watchdogReasonOf(watch) ?: return@launch
            engine.resetStaleCall(watch.id, reason)
        }
    }
}
