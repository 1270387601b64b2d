package app.core

/** A `__CALL_SIG__:` payload from [from], queued by MessageService for the call signal loop. */
data class IncomingCallSignal(val payload: String, val from: String)
