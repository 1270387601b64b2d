package app.core

import livekit.org.webrtc.PeerConnection

/** Creates an answer on the peer connection it runs on (createAnswerSuspend); the outcome's value is the answer. */
class CreateAnswerTask(
    private val arity: Int,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (PeerConnection) -> PeerOutcome {

    override suspend fun invoke(peerConnection: PeerConnection): PeerOutcome = peerConnection.createAnswerSuspend() as PeerOutcome
}
