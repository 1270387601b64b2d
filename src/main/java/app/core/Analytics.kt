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
    @JvmStatic
    fun log(level: Int, event: String, callId: String?, detail: String) {
        if (!enabled) return
        val line = if (callId != null) "$event [$callId] $detail" else "$event $detail"
        Log.println(if (level >= 3) Log.ERROR else if (level == 2) Log.WARN else Log.INFO, "Analytics", line)
    }

    /** A short stable tag for an id, so log lines can be matched without showing the id. */
    fun redact(id: String?): String {
        if (id.isNullOrEmpty()) return "-"
        val digest = java.security.MessageDigest.getInstance("SHA-256").digest(id.toByteArray(Charsets.UTF_8))
        return digest.take(4).joinToString("") { "%02x".format(it) }
    }

    /** A dialled target as log lines show it: the same short tag as [redact]. */
    @JvmStatic
    fun maskTarget(target: String?): String = redact(target)

    /** Call events tracked in this process (screenshots taken during the app, ...). */
    @JvmField
    val events: MutableSet<String> = java.util.Collections.synchronizedSet(LinkedHashSet())

    @JvmStatic
    fun trackCallEvent(event: String) {
        events.add(event)
        log(Level.INFO, event, null, "")
    }

    /** Class and message of an error, for log lines. */
    fun describe(error: Throwable?): String =
        if (error == null) "-" else error.javaClass.simpleName + ": " + (error.message ?: "")

    /** The same as [describe], as the call engine names it. */
    fun errorText(error: Throwable?): String = describe(error)

    fun info(event: String, callId: String?, detail: String) = log(Level.INFO, event, callId, detail)
    fun warn(event: String, callId: String?, detail: String) = log(Level.WARN, event, callId, detail)
    fun error(event: String, callId: String?, detail: String) = log(Level.ERROR, event, callId, detail)

    /** An INFO event of a call with no detail. */
    fun event(event: String, callId: String?) = log(Level.INFO, event, callId, "")

    /** A received message that could not be decrypted, by conversation. */
    fun trackDecryptionFailure(conversationId: String) = log(Level.WARN, "decryption_failure", null, redact(conversationId))

    /** A DEBUG event of the message path (frames in, queues). */
    fun trace(event: String, callId: String?, detail: String) = log(Level.DEBUG, event, callId, detail)

    /** An ERROR event: something the user or an admin should hear of (remote wipe, rejected signals). */
    fun alert(event: String, callId: String?, detail: String) = log(Level.ERROR, event, callId, detail)
}
