package app.core

import android.media.AudioManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotra.android.calls.SentrixConnectionService
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallFailureReason
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Video and hold flags of the call screen, in the order CallStateProducer hands them on to
 * ActiveCallState (video tracks, then reconnecting, local hold, remote hold; the two paused
 * flags are both false only while a video call is shown with the voice layout).
 */
data class CallFlags(
    val localVideoPaused: Boolean = true,
    val remoteVideoPaused: Boolean = true,
    val localVideo: Any? = null,
    val remoteVideo: Any? = null,
    val localVideoEnabled: Boolean = false,
    val remoteVideoEnabled: Boolean = false,
    val videoSwapped: Boolean = false,
)

/** State and actions of the 1:1 call screen, over the call manager. */
class CallViewModel : ViewModel() {
    private val manager: CallManager? = AppSession.callManager

    /** The manager's active call, read-only, as the dial step (SuspendTasks kind 3) checks it. */
    @Suppress("UNCHECKED_CAST")
    @JvmField val activeCall = DelegatingFlow((manager?._activeCall ?: MutableStateFlow<Call?>(null)) as MutableStateFlow<Any>)

    /** The call manager a dial goes through; null when calls are not set up. */
    @JvmField val repository: CallManager? = manager

    /** Contacts the remote participant's name is looked up in. */
    val contacts: ContactStore
        get() = ServiceLocator.contactsRepository()

    private val audioOnly = MutableStateFlow(false)
    private val onHold = MutableStateFlow(false)

    private val _callEnded = MutableStateFlow(false)
    val callEnded: StateFlow<Boolean> = _callEnded

    val failureReason: StateFlow<CallFailureReason?> = manager?.callFailure ?: MutableStateFlow(null)

    private val _videoUpgradeRequest = MutableStateFlow<String?>(null)
    val videoUpgradeRequest: StateFlow<String?> = _videoUpgradeRequest

    val uiState: StateFlow<CallState?> = if (manager == null) {
        MutableStateFlow(EmptyCallState)
    } else {
        val flags = combine(
            manager._localVideoTrack, manager._remoteVideoTrack, manager._networkAvailable, onHold,
            combine(manager._remoteVideoEnabled, audioOnly) { remoteOnHold, audio -> remoteOnHold to audio },
        ) { local, remote, network, hold, rest ->
            CallFlags(
                localVideoPaused = !rest.second,
                remoteVideoPaused = !rest.second,
                localVideo = local,
                remoteVideo = remote,
                localVideoEnabled = !network,
                remoteVideoEnabled = hold,
                videoSwapped = false,
            )
        }
        val producer = CallStateProducer(this)
        // Handed on in ActiveCallState's order: muted, speaker on, video off.
        combine(
            manager.activeCall, manager._muted, manager._speakerEnabled,
            manager._localVideoEnabled.map { enabled -> !enabled }, flags,
        ) { call, muted, speaker, videoOff, f -> arrayOf<Any?>(call, muted, speaker, videoOff, f) }
            .transform<Array<Any?>, CallState?> { args -> with(producer) { produce(args) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyCallState)
    }

    init {
        manager?.let { m ->
            // The manager also emits after this side's own upgrade (its camera already on); only the
            // peer's video offer, which leaves the camera off, asks this user.
            viewModelScope.launch { m._videoUpgradeEvents.collect { callId -> if (!m._localVideoEnabled.value) _videoUpgradeRequest.value = callId } }
        }
    }

    fun currentCall(): Call? = manager?.activeCall?.value

    fun startCall(peerId: String, callType: CallType) {
        val m = manager ?: return
        _callEnded.value = false
        // The outgoing call routes hand the peer on as "call_<peer>" (PasteIconContent kind 4).
        viewModelScope.launch { m.startOutgoingCall(peerId.removePrefix("call_"), callType) }
    }

    /** Waits up to 10 s for a call to show up; false when none did. */
    suspend fun awaitPendingCall(): Boolean {
        val m = manager ?: return false
        return withTimeoutOrNull(10_000) { m.activeCall.first { it != null } } != null
    }

    fun clearFailure() {
        manager?._callFailure?.value = null
    }

    fun toggleMute() {
        val m = manager ?: return
        m.setMuted(!m._muted.value)
    }

    fun toggleSpeaker() {
        val m = manager ?: return
        val on = !m._speakerEnabled.value
        m._speakerEnabled.value = on
        // A Telecom connection that knows its audio state routes the call; otherwise the audio manager does.
        val connection = SentrixConnectionService.activeConnection
        if (connection?.audioState != null) connection.applyAudioRoute(on)
        else m.context.getSystemService(AudioManager::class.java)?.isSpeakerphoneOn = on
    }

    fun switchCamera() {
        val m = manager ?: return
        viewModelScope.launch { m.switchCamera() }
    }

    fun toggleCamera() {
        val m = manager ?: return
        val call = currentCall() ?: return
        m.setVideoEnabled(call.id, !m._localVideoEnabled.value)
    }

    /** Holding mutes the microphone; resuming unmutes it. */
    fun toggleHold() {
        val m = manager ?: return
        val held = !onHold.value
        onHold.value = held
        m.setMuted(held)
    }

    fun resumeVideo() {
        val m = manager ?: return
        val call = currentCall() ?: return
        audioOnly.value = false
        m.setVideoEnabled(call.id, true)
    }

    fun requestVideoUpgrade() {
        val m = manager ?: return
        val call = currentCall() ?: return
        viewModelScope.launch { m.upgradeToVideo(call.id, true) }
    }

    fun acceptVideoUpgrade() {
        val m = manager ?: return
        val callId = _videoUpgradeRequest.value ?: return
        _videoUpgradeRequest.value = null
        viewModelScope.launch { m.upgradeToVideo(callId, true) }
    }

    fun declineVideoUpgrade() {
        _videoUpgradeRequest.value = null
    }

    /** Moves the call to a group call with [userId] added. */
    fun inviteParticipant(userId: String) {
        val m = manager ?: return
        val call = currentCall() ?: return
        viewModelScope.launch { m.startGroupCall((call.participantIds + userId).distinct(), call.type) }
    }

    fun hangUp() {
        val m = manager ?: return
        val call = currentCall() ?: return
        _callEnded.value = true
        viewModelScope.launch { m.hangUp(call.id) }
    }

    fun endCall() {
        val m = manager ?: return
        val call = currentCall()
        _callEnded.value = true
        if (call != null) viewModelScope.launch { m.endCall(call.id) }
    }
}
