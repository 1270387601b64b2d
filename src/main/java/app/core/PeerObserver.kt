package app.core

import android.util.Log
import com.welrotra.domain.model.CallStatus
import kotlinx.coroutines.launch
import kotlin.time.Clock
import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.RtpReceiver
import org.webrtc.VideoTrack

/**
 * Peer connection events of one 1:1 call: local ICE candidates go to the peer, the ICE state is
 * recorded for the watchdog, a connected peer marks the call connected, a failed one asks for an
 * ICE restart, and the remote video track is published to the screens.
 */
class PeerObserver(private val callId: String, private val manager: CallManager) : PeerConnection.Observer {

    override fun onIceCandidate(candidate: IceCandidate) {
        val session = manager.currentSession ?: return
        if (session.call.id != callId) return
        AppGraph.scope.launch { manager.sendIceCandidate(session.call, candidate) }
    }

    override fun onIceConnectionChange(newState: PeerConnection.IceConnectionState) {
        manager.lastIceState = callId to newState
        Log.d("WebRTCCall", "[$callId] ICE state $newState")
        when (newState) {
            PeerConnection.IceConnectionState.CONNECTED, PeerConnection.IceConnectionState.COMPLETED -> {
                manager.retryCount = 0
                val session = manager.currentSession ?: return
                if (session.call.id != callId || session.call.status == CallStatus.CONNECTED) return
                val connected = session.call.copy(
                    status = CallStatus.CONNECTED,
                    startedAt = session.call.startedAt ?: Clock.System.now(),
                )
                manager.currentSession = session.copy(call = connected)
                manager._activeCall.value = connected
                manager.cancelCallTimeout()
                manager.updateCallList(connected)
            }
            PeerConnection.IceConnectionState.FAILED -> manager.scheduleIceRestart(callId)
            else -> Unit
        }
    }

    override fun onAddTrack(receiver: RtpReceiver, mediaStreams: Array<out MediaStream>) {
        val track = receiver.track() as? VideoTrack ?: return
        val session = manager.currentSession ?: return
        if (session.call.id != callId) return
        manager._remoteVideoTrack.value = track
        manager._remoteVideoEnabled.value = true
    }
}
