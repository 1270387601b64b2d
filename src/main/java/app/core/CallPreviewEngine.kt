package app.core

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The camera preview an incoming video call shows before it is answered: the local camera
 * track, in [frames] while the preview runs.
 */
class CallPreviewEngine(private val callManager: CallManager) {
    val frames = MutableStateFlow<Any?>(null)
    private var bundle: VideoStreamBundle? = null
    private var previewCallId: String? = null

    fun startPreview(callId: String) {
        if (bundle != null) return
        val factory = callManager.peerFactory ?: return
        val started = callManager.startLocalVideo(factory) ?: return
        bundle = started
        previewCallId = callId
        frames.value = started.track
    }

    fun stopPreview(callId: String) {
        val running = bundle ?: return
        if (previewCallId != callId) return
        bundle = null
        previewCallId = null
        frames.value = null
        runCatching { running.capturer.stopCapture() }
        running.track.dispose()
        running.source.dispose()
        running.surfaceTextureHelper.dispose()
    }
}
