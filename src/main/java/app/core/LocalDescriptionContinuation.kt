/*
 * Bridges the callback-based setLocalDescription to a coroutine: an SdpAwaiter observes the
 * PeerConnection call and its await result is returned.
 */
package app.core

import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription

class LocalDescriptionContinuation(
    private val owner: PageScroller,
    private val description: SessionDescription
) {
    suspend operator fun invoke(): PeerOutcome {
        val connection: PeerConnection = owner.peerConnection
        val observer = SdpAwaiter()
        connection.setLocalDescription(observer, description)
        return observer.await()
    }
}
