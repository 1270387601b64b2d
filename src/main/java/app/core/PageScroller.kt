package app.core

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import livekit.org.webrtc.IceCandidate
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

/** The SFU engine's media transport: one peer connection and the SDP steps run on it. */
class PageScroller(@JvmField val peerConnection: PeerConnection) {

    /** ICE candidates held back until the remote description is applied. */
    @JvmField val pendingCandidates: MutableList<IceCandidate> = ArrayList()

    /** While true, incoming candidates are queued even when a remote description exists. */
    @JvmField @Volatile var deferCandidates: Boolean = false

    /** The debounced negotiation step, called with the offer's constraints; null until the engine sets it. */
    @JvmField @Volatile var scope: TrackRequestLambda? = null

    /** Applies [description] as the remote description; a failure carries WebRTC's message. */
    suspend fun setRemoteDescription(description: SessionDescription): PeerOutcome =
        suspendCancellableCoroutine { cont ->
            peerConnection.setRemoteDescription(object : SdpObserver {
                override fun onCreateSuccess(description: SessionDescription) {}
                override fun onSetSuccess() = cont.resume(SuccessOutcome(Unit))
                override fun onCreateFailure(error: String) {}
                override fun onSetFailure(error: String) = cont.resume(FailureOutcome(error))
            }, description)
        }

    /** The signaling state the peer connection reports now. */
    suspend fun awaitState(): PeerConnection.SignalingState? = peerConnection.signalingState()

    /** Hands [constraints] to the debounced negotiation step ([scope]); nothing happens before the engine sets it. */
    fun submit(constraints: livekit.org.webrtc.MediaConstraints) { scope?.invoke(constraints) }

    /** Runs [task] on the peer connection and returns its outcome. */
    suspend fun runOnPeerConnection(task: suspend (PeerConnection) -> PeerOutcome): PeerOutcome = task(peerConnection)
}
