package app.core

import kotlinx.coroutines.CompletableDeferred
import livekit.org.webrtc.SdpObserver
import livekit.org.webrtc.SessionDescription

/**
 * Observer of one SDP step whose outcome is awaited: a created description or Unit on success,
 * WebRTC's message on failure.
 */
class SdpAwaiter : SdpObserver {
    private val outcome = CompletableDeferred<PeerOutcome>()

    override fun onCreateSuccess(description: SessionDescription) {
        outcome.complete(SuccessOutcome(description))
    }

    override fun onSetSuccess() {
        outcome.complete(SuccessOutcome(Unit))
    }

    override fun onCreateFailure(error: String) {
        outcome.complete(FailureOutcome(error))
    }

    override fun onSetFailure(error: String) {
        outcome.complete(FailureOutcome(error))
    }

    /** Suspends until the step reports its outcome. */
    suspend fun await(): PeerOutcome = outcome.await()
}
