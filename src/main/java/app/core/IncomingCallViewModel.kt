package app.core

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.getString

/** The incoming-call screen's state, from the call engine's active call, and its answer and reject. */
class IncomingCallViewModel : ViewModel() {

    private val engine: CallManager? = AppSession.callManager

    val uiState: StateFlow<CallUiState> = (engine?._activeCall ?: MutableStateFlow(null))
        .map { call ->
            if (call == null || call.status != CallStatus.RINGING || call.initiatorId == engine?.currentUserId()) {
                CallUiState.Idle
            } else {
                val name = AppGraph.contactsRepository.getContact(call.initiatorId)?.displayName ?: call.initiatorId
                CallUiState.Ringing(
                    callId = call.id,
                    callerId = call.initiatorId,
                    callerName = name,
                    callerDetail = getString(if (call.type == CallType.VIDEO) LazyRegistry3.callTypeVideo() else LazyRegistry3.callTypeVoice()),
                    isVideo = call.type == CallType.VIDEO,
                )
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, CallUiState.Idle)

    fun answer(callId: String) {
        val manager = engine ?: return
        viewModelScope.launch { manager.acceptCall(callId) }
    }

    fun reject(callId: String) {
        val manager = engine ?: return
        viewModelScope.launch { manager.rejectCall(callId) }
    }
}
