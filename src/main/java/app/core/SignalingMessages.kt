package app.core

/**
 * Builds a 1:1 call signal by name: [from] and [to] are the sender and recipient ids, [signedMessage]
 * the SDP of an OFFER, ANSWER or CALL_RENEGOTIATE and [ice] the candidate of an ICE_CANDIDATE.
 */
fun SignalingMessage(
    id: String,
    callId: String,
    from: String,
    to: String,
    type: SignalType,
    signedMessage: SessionDescription? = null,
    ice: IceCandidateData? = null,
): SignalingMessage = SignalingMessage(id, callId, from, to, type, signedMessage, ice, null, null, 0)

/** Builds a signal that carries only the sender's video flag ([enabled]), such as VIDEO_STATE. */
fun SignalingMessage(
    id: String,
    callId: String,
    sessionId: String,
    recipientId: String,
    kind: SignalType,
    enabled: Boolean,
): SignalingMessage = SignalingMessage(id, callId, sessionId, recipientId, kind, null, null, null, enabled, 0)

val SignalingMessage.from: String get() = senderId

val SignalingMessage.to: String get() = recipientId

val SignalingMessage.signedMessage: SessionDescription? get() = sessionDescription

/** The same signal with [from] as its sender, as the relay reported it. */
fun SignalingMessage.withFrom(from: String): SignalingMessage = SignalingMessage.copyWithSenderId(this, from)
