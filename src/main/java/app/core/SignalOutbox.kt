package app.core

/** Where outgoing call signals go: the relay, at once; a failed send throws to the caller. */
object SignalOutbox {
    suspend fun enqueue(signal: OutgoingSignal) = ApiClient.sendRelayMessage(signal)
}
