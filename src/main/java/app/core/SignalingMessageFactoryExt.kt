package app.core

/** A new CALL_END signal of [callId] from [from] to [to], as the manager sends when a call is left. */
fun SignalingMessageFactory.createHangup(callId: String, from: String, to: String): SignalingMessage =
    SignalingMessage(id = newId(), callId = callId, from = from, to = to, type = SignalType.CALL_END)
