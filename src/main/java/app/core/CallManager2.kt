/*
 * Creates, joins and tears down an encrypted group call, keeping its state in flows that observers
 * can read. startCall runs requestCallSetup, which asks the server for a call and stores a fresh
 * random 32-byte key in encryptionState. It then runs connectCall, which builds a Room whose key
 * provider gets that key, enables local tracks and starts collectors that copy the room's
 * participants and track publications into the state flows. disconnect undoes all of this: it
 * cancels the collectors and connectJob, sends a leave request, zeroes the key material and resets
 * each of the four flows. connectCall reads the key that requestCallSetup stored, so the two must
 * run in that order.
 */
package app.core

import android.content.Context
import android.util.Base64
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import java.security.SecureRandom
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.time.Clock
import livekit.LivekitRtc.LeaveRequest
import livekit.LivekitRtc.SignalRequest

/**
 * Owns the lifecycle of group calls.
 */
class CallManager2(private val context: Context) {

    /**
     * SupervisorJob stops one failing collector from cancelling the others. The scope itself is
     * not cancelled here, so later calls launch into it again.
     */
    private val callManagerScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * connectCall sets this as soon as the Room is created, before it is configured. disconnect
     * clears it.
     */
    var room: Room? = null
        private set

    private var connectJob: Job? = null
    /**
     * Each connectCall adds two collectors here; disconnect cancels them and empties the list.
     */
    private val roomCollectors = mutableListOf<Job>()
    /**
     * The KeyProvider given to the current room; disconnect drops it.
     */
    private var cryptoOptions: KeyProvider? = null
    private var callListener: ((Call?) -> Unit)? = null

    /**
     * Holds the current and previous key, key index, counter and per-participant keys.
     * requestCallSetup writes it and disconnect wipes it.
     */
    private val encryptionState = EncryptionState()

    private val _callState = MutableStateFlow<Call?>(null)
    val callStateView: StateFlow<Call?> = _callState

    private val _remoteParticipants = MutableStateFlow<Map<String, Remote>>(emptyMap())
    val remoteParticipantsView: StateFlow<Map<String, Remote>> = _remoteParticipants

    private val _activeSpeakers = MutableStateFlow<List<String>>(emptyList())
    val activeSpeakersView: StateFlow<List<String>> = _activeSpeakers

    private val _localTracks = MutableStateFlow<List<LocalTrackPublication>>(emptyList())
    val localTracksView: StateFlow<List<LocalTrackPublication>> = _localTracks

    // What the room's participant-change handler (DispatchTask kind 8) reads and sets.
    internal val scope: CoroutineScope get() = callManagerScope
    /**
     * Aliases connectJob, so a job the handler stores here is the one disconnect cancels.
     */
    internal var reconnectJob: Job?
        get() = connectJob
        set(value) { connectJob = value }
    internal val callState: MutableStateFlow<Call?> get() = _callState
    internal val remoteParticipants: MutableStateFlow<Map<String, Remote>> get() = _remoteParticipants
    internal val activeSpeakers: MutableStateFlow<List<String>> get() = _activeSpeakers

    /** SFU rooms a 1:1 call was handed off to, by key epoch. */
    val handoffTokens = HandoffTokens()

    /** The signalling client of the current room, if any. */
    val client: SignalClient?
        get() = room?.engine?.client

    /** Sets up and joins a group call for [participantIds]; the group is named by their sorted ids. */
    suspend fun startCall(participantIds: List<String>, type: CallType) {
        // Example: participants ["b","a","c"] give the group id "a,b,c", so the same set in any
        // order names the same group. getOrThrow rethrows a failure from either step.
        val credentials = requestCallSetup(participantIds.sorted().joinToString(","), type).getOrThrow()
        connectCall(credentials, type).getOrThrow()
    }

    suspend fun requestCallSetup(groupId: String, type: CallType): Result<GroupCallCredentials> =
        runCatching {
            val response = ApiClient.createGroupCall(groupId, type.name)
            val callId = response.callId
            // When the user id is unknown, an empty id is used, and it becomes the call's only
            // participant.
            val selfId = ApiClient.getUserId() ?: ""
            // Each call gets a new 256-bit key. The index, counter, previous key and participant
            // keys are reset with it, so nothing from an earlier call carries over.
            val keyBytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
            encryptionState.key = keyBytes
            encryptionState.keyIndex = 0
            encryptionState.counter.set(0)
            encryptionState.previousKey = null
            encryptionState.participantKeys.clear()
            // NO_WRAP keeps the Base64 text on one line: 44 characters for 32 bytes.
            val keyBase64 = Base64.encodeToString(keyBytes, Base64.NO_WRAP)

            // Published before connecting, so observers see INITIATING while the room is joined;
            // connectCall later copies this value.
            _callState.value = Call(
                callId,
                type,
                selfId,
                listOf(selfId),
                CallStatus.INITIATING,
                createdAt = Clock.System.now(),
            )

            GroupCallCredentials(
                callId,
                response.roomName,
                response.sfuUrl,
                response.token,
                keyBase64,
            )
        }

    @JvmName("connectCall")
    suspend fun connectCall(credentials: GroupCallCredentials, type: CallType): Result<Unit> =
        runCatching {
            val keys = KeyProvider("", "", 0, 10)
            // A copy of the key is encoded here. If requestCallSetup has not run, or disconnect
            // cleared the key, no shared key is set.
            encryptionState.key?.copyOf()?.let { key ->
                keys.setSharedKey2(encryptionState.keyIndex, Base64.encodeToString(key, Base64.NO_WRAP))
            }
            val cryptoOpts = CryptoOptions(
                algorithm = CryptoAlgorithm.GCM,
                keyProvider = keys,
            )
            val roomOpts = RoomOptions(crypto = cryptoOpts)
            val room = Room.create(context, roomOpts)
            this@CallManager2.room = room
            cryptoOptions = keys

            room.configure(credentials.sfuUrl, credentials.token)

            // Failing to enable a track does not fail the call.
            val micResult = runCatching { room.localParticipant.awaitState(2, true) }
            if (micResult.isFailure) {
                micResult.exceptionOrNull()?.message
            }
            if (type == CallType.VIDEO) {
                val camResult = runCatching { room.localParticipant.awaitState(1, true) }
                if (camResult.isFailure) {
                    camResult.exceptionOrNull()?.message
                }
            }

            // The room's identity is preferred, with the API user id as fallback. It seeds
            // activeSpeakers only when no speakers are known yet.
            val localIdentity = room.localParticipant.roomName() ?: ApiClient.getUserId()
            if (localIdentity != null && _activeSpeakers.value.isEmpty()) {
                _activeSpeakers.value = listOf(localIdentity)
            }

            val current = _callState.value
            // Normally the INITIATING call is promoted to CONNECTED, keeping its id and
            // participants. Without one, a new call is built from credentials.callId.
            _callState.value = if (current != null) {
                current.copy(
                    participantIds = current.participantIds.ifEmpty { listOfNotNull(localIdentity) },
                    status = CallStatus.CONNECTED,
                )
            } else {
                Call(
                    credentials.callId,
                    type,
                    localIdentity ?: "",
                    listOfNotNull(localIdentity),
                    CallStatus.CONNECTED,
                    createdAt = Clock.System.now(),
                )
            }

            // Mirrors the room's participants and local tracks into the exposed state flows.
            roomCollectors += callManagerScope.launch {
                room.remoteParticipantsFlow.collect { participants -> _remoteParticipants.value = participants }
            }
            roomCollectors += callManagerScope.launch {
                room.localParticipant.trackPublicationsFlow.collect { tracks -> _localTracks.value = tracks }
            }
        }

    /**
     * Also works with no room: the job, collectors, keys and flows are still reset.
     */
    fun disconnect() {
        connectJob?.cancel()
        connectJob = null
        roomCollectors.forEach { it.cancel() }
        roomCollectors.clear()
        // The leave request goes out first. runBlocking then blocks the calling thread until the
        // room's suspend disconnect returns; this step is skipped if the room already reports
        // DISCONNECTED.
        room?.let { activeRoom ->
            activeRoom.engine.client.send(
                SignalRequest.newBuilder()
                    .setLeave(LeaveRequest.newBuilder().build())
                    .build(),
            )
            if (activeRoom.connectionState() != ConnectionState.DISCONNECTED) {
                runBlocking { activeRoom.disconnect(RoomDisconnectReason.CLIENT_INITIATED) }
            }
        }
        room = null
        cryptoOptions = null
        // Keys are overwritten with zeros before the references are dropped, so the bytes do not
        // stay in the arrays.
        encryptionState.key?.fill(0)
        encryptionState.previousKey?.fill(0)
        encryptionState.key = null
        encryptionState.previousKey = null
        encryptionState.keyIndex = 0
        encryptionState.counter.set(0)
        encryptionState.participantKeys.clear()
        _callState.value = _callState.value?.copy(status = CallStatus.ENDED)
        _callState.value = null
        _remoteParticipants.value = emptyMap()
        _activeSpeakers.value = emptyList()
        _localTracks.value = emptyList()
    }

    /**
     * Does nothing when there is no room. Failures are caught and never reach the caller.
     */
    suspend fun setCameraEnabled(enabled: Boolean) {
        runCatching {
            room?.localParticipant?.awaitState(1, enabled)
        }.onFailure { error -> error.message }
    }

    /**
     * Works like setCameraEnabled, using the state code that connectCall passes for its first
     * track.
     */
    suspend fun setMicrophoneEnabled(enabled: Boolean) {
        runCatching {
            room?.localParticipant?.awaitState(2, enabled)
        }.onFailure { error -> error.message }
    }
}
