/*
 * Turns WebRTC's callback-style setLocalDescription into one suspending step that yields a
 * PeerOutcome instead of throwing.
 */
package app.core

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

/** Applies [description] as the local description of the peer connection it runs on. */
class SetLocalDescriptionTask(
    private val description: SessionDescription,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (PeerConnection) -> PeerOutcome {

    /**
     * Suspends until the observer answers: a successful set resumes with SuccessOutcome(Unit), and
     * a failed one resumes with FailureOutcome holding the error text.
     */
    override suspend fun invoke(peerConnection: PeerConnection): PeerOutcome =
        suspendCancellableCoroutine { cont ->
            peerConnection.setLocalDescription(object : SdpObserver {
                // Only the set callbacks resume the coroutine; the create callbacks do nothing.
                override fun onCreateSuccess(description: SessionDescription) {}
                override fun onSetSuccess() = cont.resume(SuccessOutcome(Unit))
                override fun onCreateFailure(error: String) {}
                override fun onSetFailure(error: String) = cont.resume(FailureOutcome(error))
            }, description)
        }
}
