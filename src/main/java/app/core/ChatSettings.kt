package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** State and actions of the group call screens, over the group call manager (SFU). */
class ChatSettings : ViewModel() {
    private val manager: CallManager2? = AppSession.callManager?.groupCallManager()

    /** The conversation the last call action (SuspendTasks kind 10) was started from. */
    @JvmField var conversationId: String? = null

    /** The group call manager, as the screen's actions reach it. */
    val callManager: CallManager2? get() = manager

    private val groupName = MutableStateFlow("")
    private val muted = MutableStateFlow(false)
    private val videoOff = MutableStateFlow(true)
    private var connectedAt: Long? = null

    private val _callEnded = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val callEnded: SharedFlow<Unit> = _callEnded

    val uiState: StateFlow<CallState> = if (manager == null) {
        MutableStateFlow(CallState.NoCall)
    } else {
        combine(
            manager.callStateView, manager.remoteParticipantsView, manager.activeSpeakersView,
            combine(muted, videoOff) { m, v -> m to v }, groupName,
        ) { call, remotes, speakers, flags, name ->
            if (call == null) {
                CallState.NoCall
            } else {
                val connected = call.status == CallStatus.CONNECTED
                if (connected && connectedAt == null) connectedAt = System.currentTimeMillis()
                val participants = remotes.values.map { remote ->
                    ParticipantUiState(
                        remote.identity,
                        ServiceLocator.contactsRepository().getContactById(remote.identity)?.displayName ?: remote.identity,
                        null,
                        false,
                    )
                }
                ActiveCall(call.id, name, participants, flags.first, flags.second, connected, connectedAt, speakers.firstOrNull())
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, CallState.NoCall)
    }

    fun startVideo(groupId: String, groupName: String, callType: CallType = CallType.VIDEO) = start(groupId, groupName, callType)

    fun startAudio(groupId: String, groupName: String, callType: CallType = CallType.VOICE) = start(groupId, groupName, callType)

    private fun start(groupId: String, name: String, callType: CallType) {
        val m = manager ?: return
        groupName.value = name
        videoOff.value = callType != CallType.VIDEO
        viewModelScope.launch {
            val joined = m.requestCallSetup(groupId, callType).mapCatching { m.connectCall(it, callType).getOrThrow() }
            if (joined.isFailure) {
                m.disconnect()
                _callEnded.tryEmit(Unit)
            }
        }
    }

    fun toggleMute() {
        manager ?: return
        val mute = !muted.value
        muted.value = mute
        viewModelScope.launch { ChatToggleRunner(this@ChatSettings, mute, 0)(this) }
    }

    fun toggleVideo() {
        manager ?: return
        val off = !videoOff.value
        videoOff.value = off
        viewModelScope.launch { ChatToggleRunner(this@ChatSettings, off, 1)(this) }
    }

    fun endCall() {
        manager?.disconnect()
        connectedAt = null
        _callEnded.tryEmit(Unit)
    }
}
