package app.core

import android.media.ToneGenerator

/** The ringback tone the caller hears while the callee's device rings. */
class RingbackPlayer {
    @Volatile private var tone: ToneGenerator? = null

    fun stop() {
        tone?.let { runCatching { it.stopTone(); it.release() } }
        tone = null
    }

    companion object {
        @JvmStatic val instance = RingbackPlayer()
    }
}
