/*
 * Gives each call signal a fresh random UUID id and builds ANSWER signals.
 */
package app.core

import java.util.UUID

/** Makes ids for 1:1 call signals and the answer signal. */
class SignalingMessageFactory {
    fun newId(): String = UUID.randomUUID().toString()

    /**
     * The SDP goes in as an ANSWER-typed session description.
     */
    fun buildAnswer(callId: String, from: String, to: String, sdp: String): SignalingMessage =
        SignalingMessage(
            id = newId(),
            callId = callId,
            from = from,
            to = to,
            type = SignalType.ANSWER,
            signedMessage = SessionDescription(SdpType.ANSWER, sdp),
        )
}
