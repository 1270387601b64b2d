package app.core

import livekit.org.webrtc.PeerConnection

/**
 * Reads the signaling state on every call; nothing is cached.
 */
class SignalingStateCollector(private val connection: SessionDescriptor) {
    // Null when no peer connection is present.
    suspend operator fun invoke(): PeerConnection.SignalingState? =
        connection.peerConnection?.signalingState() as PeerConnection.SignalingState?
}
