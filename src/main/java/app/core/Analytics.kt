package app.core

import android.util.Log

/** Diagnostic event log; lines are written only while [enabled] is set. */
object Analytics {
    enum class Level { DEBUG, INFO, WARN, ERROR }

    @JvmField
    @Volatile
    var enabled: Boolean = false

    @JvmField
    @Volatile
    var iconProvider: (() -> Any?)? = null

    fun log(level: Level, event: String, callId: String?, detail: String) {
        log(level.ordinal, event, callId, detail)
    }

    /** [level] is a [Level] ordinal: 0 debug, 1 info, 2 warn, 3 error. */
    fun log(level: Int, event: String, callId: String?, detail: String) {
        if (!enabled) return
        val line = if (callId != null) "$event [$callId] $detail" else "$event $detail"
        Log.println(if (level >= 3) Log.ERROR else if (level == 2) Log.WARN else Log.INFO, "Analytics", line)
    }
}
