package app.core

import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection

/** Adds [track] to the peer connection it runs on; the outcome's value is the track's sender. */
class TrackCoroutine(
    private val track: MediaStreamTrack,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (PeerConnection) -> PeerOutcome {

    override suspend fun invoke(peerConnection: PeerConnection): PeerOutcome =
        SuccessOutcome(peerConnection.addTrack(track))
}
