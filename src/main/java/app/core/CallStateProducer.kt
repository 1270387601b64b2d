/*
 * Turns the current call plus camera, mute, speaker and media flags into a UI call state and emits
 * it to the collector. A null call emits EmptyCallState. Otherwise it resolves the remote party
 * and a display name, picks a call-type label from string resources, derives status booleans and
 * emits one ActiveCallState. The argument array has fixed positions: call, camera, mute, speaker,
 * flags.
 */
package app.core

import app.core.generated.resources.Res
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.flow.FlowCollector
import org.jetbrains.compose.resources.getString

class CallStateProducer(private val repository: CallViewModel) {
    suspend fun FlowCollector<CallState?>.produce(
        arguments: Array<Any?>
    ) {
        val call = arguments[0] as Call?
        val cameraFlag = arguments[1] as Boolean
        val muteFlag = arguments[2] as Boolean
        val speakerFlag = arguments[3] as Boolean
        val flags = arguments[4] as CallFlags
        if (call == null) {
            emit(EmptyCallState)
            return
        }
        val userId = ApiClient.userId ?: ""
        // Falls back to the initiator when no participant differs from the local user id, e.g.
        // participantIds [me] gives initiatorId.
        val remoteParticipantId = call.participantIds.firstOrNull { it != userId }
            ?: call.initiatorId
        val isVideo = call.type == CallType.VIDEO
        // True only for video calls where neither side has paused video.
        val frontCameraActive = isVideo && !flags.localVideoPaused && !flags.remoteVideoPaused
        val outgoing = call.initiatorId == userId &&
            call.status == CallStatus.INITIATING
        val callId = call.id
        val userIdForRemote = ApiClient.userId ?: ""
        // Unlike remoteParticipantId this has no initiator fallback, so a call with no other
        // participant shows the unknown-name string.
        val remoteKey = call.participantIds.firstOrNull { it != userIdForRemote }
        // Group ids use the group's cached name or a generic group label; other ids use the
        // contact's display name, else the raw id.
        val remoteName: String = when {
            remoteKey == null -> getString(LazyRegistry3.callUnknownName())
            // Group conversations are addressed by ids with the "grp~" prefix.
            remoteKey.startsWith("grp~") -> {
                val groupCache = ServiceLocator.cryptoProviderCache
                groupCache?.findGroup(remoteKey)?.name
                    ?: getString(Res.string.name_group)
            }
            else -> repository.contacts.getContactById(remoteKey)?.displayName ?: remoteKey
        }
        val stageText = getString(
            if (isVideo) LazyRegistry3.callTypeVideo()
            else LazyRegistry3.callTypeVoice()
        )
        val connected = call.status == CallStatus.CONNECTED
        val connecting = call.status == CallStatus.CONNECTING
        // Ringing is reported only for outgoing calls that are still initiating.
        val remoteRinging = outgoing && call.remoteRinging
        val busy = call.status == CallStatus.BUSY
        val failed = call.status == CallStatus.FAILED
        val localVideo = flags.localVideo
        val remoteVideo = flags.remoteVideo
        val localVideoEnabled = flags.localVideoEnabled
        val remoteVideoEnabled = flags.remoteVideoEnabled
        val videoSwapped = flags.videoSwapped
        val startedAtMillis = call.startedAt?.toEpochMilliseconds()
        // Arguments are positional, so their order must match ActiveCallState's parameter order.
        emit(
            ActiveCallState(
                callId, remoteParticipantId, remoteName, stageText,
                isVideo, connected, connecting, outgoing, remoteRinging,
                cameraFlag, muteFlag, speakerFlag, busy,
                localVideo, remoteVideo, localVideoEnabled, remoteVideoEnabled, videoSwapped,
                frontCameraActive, startedAtMillis, failed
            )
        )
    }
}
