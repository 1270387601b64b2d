/*
 * Sends a HANGUP signal to each peer id in the list through the relay and then disposes the call
 * session. Each send runs inside runCatching, so one peer's failure doesn't stop the rest, and the
 * error message is discarded.
 */
package app.core

import android.util.Log
import kotlinx.coroutines.CoroutineScope

class CallHangupSender(
    private val signature: ArrayList<String>,
    private val iterator: CallManager,
    private val label: CallSession2,
    private val localId: String,
    private val value: String,
    private val scope: Byte
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        // A non-zero byte picks this branch. It builds and sends messages the same way as the
        // other branch and differs only in its log text.
        if (scope.toInt() != 0) {
            for (sig in signature) {
                runCatching {
                    val msg = iterator.signalFactory.createHangup(localId, value, sig)
                    // For example, localId "a" with message id 7 gives "callsig_a_7".
                    val msgId = "callsig_${localId}_${msg.id}"
                    val payload = iterator.encodeSignal(msg, sig)
                    ApiClient.sendRelayMessage(
                        SignalRecord(System.currentTimeMillis(), msgId, value, sig, localId, payload)
                    )
                    Log.d(
                        "WebRTCCall",
                        "[$localId] sent P2P-handoff HANGUP to $sig"
                    )
                }.exceptionOrNull()?.message
            }
            // Disposal happens once, after every send has been attempted, even if they all failed
            // or the list is empty.
            iterator.disposeSession(label)
            return
        }
        for (peer in signature) {
            runCatching {
                val msg = iterator.signalFactory.createHangup(localId, value, peer)
                val msgId = "callsig_${localId}_${msg.id}"
                val payload = iterator.encodeSignal(msg, peer)
                ApiClient.sendRelayMessage(
                    SignalRecord(System.currentTimeMillis(), msgId, value, peer, localId, payload)
                )
                Log.d(
                    "WebRTCCall",
                    "[$localId] sent HANGUP to $peer"
                )
            }.exceptionOrNull()?.message
        }
        iterator.disposeSession(label)
    }
}
