package app.core

import android.util.Log
import com.welrotra.domain.model.Call
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Sends this device's VIDEO_STATE to each participant over the signaling channel
 * and records every message that was sent. Failures for one participant do not
 * stop the others.
 */
internal class VideoStateSender(
    private val participants: ArrayList<String>,
    private val callManager: CallManager,
    private val call: Call,
    private val localSessionId: String,
    private val enabled: Boolean
) {
    suspend fun send(scope: CoroutineScope) {
        // Each send runs in its own runCatching, so a failure skips only that participant's send
        // and record, and the loop goes on.
        participants.forEach { peerId ->
            runCatching {
                val videoStateMsg = SignalingMessage(
                    id = callManager.signalFactory.newId(),
                    callId = call.id,
                    sessionId = localSessionId,
                    recipientId = peerId,
                    kind = SignalType.VIDEO_STATE,
                    enabled = enabled
                )
                val callSig = "callsig_${call.id}_${videoStateMsg.id}"
                val callId = call.id
                val sentId = callManager.encodeSignal(
                    videoStateMsg, peerId
                )
                // Relayed only after encodeSignal returns, pairing the message signature with the payload
                // encodeSignal gave back.
                ApiClient.sendRelayMessage(
                    CallRecord(System.currentTimeMillis(), callSig, localSessionId, peerId, callId, sentId)
                )
                Log.d("WebRTCCall", "[${call.id}] sent VIDEO_STATE=$enabled to $peerId")
            }.onFailure { e ->
                if (e is CancellationException) throw e
                Log.w("WebRTCCall", "[${call.id}] failed to send VIDEO_STATE=$enabled to $peerId", e)
            }
        }
    }
}
