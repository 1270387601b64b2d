/*
 * Sends a hold or resume signal for one call to every recipient in turn, encoding it separately
 * for each recipient and posting it as a relay record.
 */
package app.core

import android.util.Log
import kotlin.coroutines.cancellation.CancellationException

suspend fun sendCallSignalsCoroutine(
    recipients: List<String>,
    isHold: Boolean,
    manager: CallManager,
    callId: String,
    myNumber: String,
) {
    // Each recipient is tried on its own; one failure is logged and the loop moves on.
    for (toNumber in recipients) {
        try {
            val m = SignalingMessage(
                manager.signalFactory.newId(),
                callId, myNumber, toNumber,
                if (isHold) SignalType.CALL_HOLD else SignalType.CALL_RESUME
            )
            // The record id joins the call id and message id, e.g. callId "c1" and message id "m7"
            // give "callsig_c1_m7".
            val sealedKey = "callsig_${callId}_${m.id}"
            val encoded = manager.encodeSignal(m, toNumber)
            val record = CallRecord(
                timestamp = System.currentTimeMillis(),
                id = sealedKey,
                senderId = myNumber,
                recipientId = toNumber,
                conversationId = callId,
                payload = encoded,
            )
            ApiClient.sendRelayMessage(record)
            Log.d("WebRTCCall", "[$callId] sent ${m.type} to $toNumber")
        } catch (t: Throwable) {
            // Cancellation is rethrown so a cancelled coroutine stops the loop rather than being
            // logged as a send failure.
            if (t is CancellationException) throw t
            Log.w("WebRTCCall", "[$callId] failed to send signal to $toNumber", t)
        }
    }
}
