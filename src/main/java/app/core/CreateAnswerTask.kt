/*
 * Turns WebRTC's callback-based answer creation into one suspending call that returns a
 * PeerOutcome.
 */
package app.core

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import livekit.org.webrtc.MediaConstraints
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

/** Creates an answer on the peer connection it runs on; the outcome's value is the answer. */
class CreateAnswerTask(
    private val arity: Int,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (PeerConnection) -> PeerOutcome {

    /**
     * The coroutine stays suspended until the observer reports back. The answer is created with
     * empty MediaConstraints.
     */
    override suspend fun invoke(peerConnection: PeerConnection): PeerOutcome =
        suspendCancellableCoroutine { cont ->
            peerConnection.createAnswer(object : SdpObserver {
                override fun onCreateSuccess(description: SessionDescription) = cont.resume(SuccessOutcome(description))
                // The set callbacks stay empty because this step only creates a description and
                // sets none.
                override fun onSetSuccess() {}
                // A failure resumes with a FailureOutcome carrying the error text, so the caller
                // gets an outcome rather than an exception.
                override fun onCreateFailure(error: String) = cont.resume(FailureOutcome(error))
                override fun onSetFailure(error: String) {}
            }, MediaConstraints())
        }
}
