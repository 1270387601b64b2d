package app.core

import livekit.org.webrtc.MediaConstraints

/**
 * Every call submits exactly one constraints object; null is replaced, never skipped.
 */
class ConstraintsSubmitLambda(
    private val peer: PageScroller,
) : suspend (MediaConstraints?) -> Unit {

    override suspend fun invoke(constraints: MediaConstraints?) {
        if (constraints != null) {
            peer.submit(constraints)
        } else {
            // Fall back to empty constraints when none were given.
            peer.submit(MediaConstraints())
        }
    }
}
