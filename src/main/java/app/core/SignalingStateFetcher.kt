/*
 * Suspends until the descriptor's pageScroller reports a signaling state, returning null when none
 * is set.
 */
package app.core

import livekit.org.webrtc.PeerConnection

suspend internal fun SessionDescriptor.awaitSignalingState(): PeerConnection.SignalingState? {
    val ch = pageScroller ?: return null
    return ch.awaitState()
}
