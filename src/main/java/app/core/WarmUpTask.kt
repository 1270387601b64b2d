package app.core

import kotlinx.coroutines.CoroutineScope
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.PeerConnectionFactory

/**
 * AppSession's warm-up body, run on Dispatchers.IO. [kind] 2: builds the call engine's peer
 * connection factory when libwebrtc loaded and none exists yet, as CallManager's init does.
 */
class WarmUpTask(
    private val kind: Int,
    private val arg: Any?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        val manager = AppSession.callManager ?: return
        // Under the call engine's lock, as its own builds of the factory are.
        synchronized(manager) {
            if (manager.nativeReady && manager.peerFactory == null) {
                val egl = EglBase.create()
                manager.eglBase = egl
                manager.peerFactory = PeerConnectionFactory.builder()
                    .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
                    .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
                    .createPeerConnectionFactory()
            }
        }
    }
}
