package app.core

/** Result of one SDP step on a peer connection: the step's value, or the failure's message. */
sealed class PeerOutcome

class SuccessOutcome(val value: Any?) : PeerOutcome()

class FailureOutcome(val error: String?) : PeerOutcome()
