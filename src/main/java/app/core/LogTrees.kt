package app.core

/**
 * The SFU engine's log gate: an engine line is written only while a log tree is planted. The app
 * plants none, so the guarded lines are skipped.
 */
object LogTrees {
    @JvmStatic
    fun count(): Int = 0

    @JvmStatic
    fun verbose() {
        AppLog.log("RtcEngine", "SDP step")
    }

    @JvmStatic
    fun log() {
        AppLog.warn("RtcEngine", "SDP step failed")
    }
}
