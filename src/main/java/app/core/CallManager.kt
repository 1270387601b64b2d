/*
 * Runs one-to-one WebRTC calls: it builds a single peer connection factory, creates a session for
 * each outgoing or incoming call, and exchanges encrypted signaling messages with the peer through
 * relay messages. Incoming payloads enter at onIncomingSignal, are decrypted by decodeSignal and
 * go to a handler for their type, while outgoing messages pass through encodeSignal on the way to
 * the relay. The live session sits in currentSession, and its state is published through the
 * StateFlows that the UI reads. Handlers that check and replace the session do so under
 * sessionMutex, while the teardown steps after it run outside the lock. A remote description must
 * be set before ICE candidates can be added, so earlier candidates wait in icePendingMap. Group
 * calls are delegated to a lazily built CallManager2, which hasActiveCall and isBusy also consult.
 */
package app.core

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Bundle
import android.telecom.DisconnectCause
import android.util.Base64
import android.util.Log
import com.welrotra.android.MainActivity
import com.welrotra.android.calls.CallForegroundService
import com.welrotra.android.calls.SentrixConnectionService
import com.welrotra.crypto.signal.SignalMessageEnvelope
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallFailureReason
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlin.time.Clock
import kotlinx.serialization.json.Json
import org.webrtc.Camera1Enumerator
import org.webrtc.Camera2Enumerator
import org.webrtc.CameraEnumerationAndroid
import org.webrtc.CameraEnumerator
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.Size
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import java.util.Collections
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * endCall, declineCall and resetStaleCall each claim the session by nulling currentSession under
 * sessionMutex, so when two of them race for the same call, only the one that still finds the
 * session runs the teardown.
 */
class CallManager(val context: Context) : CallEngine {

    /**
     * The 60-second ringing timer that handleOffer arms for each incoming call; cancelWatchdog and
     * resetWatchdog stop it.
     */
    @Volatile var watchdogJob: Job? = null
    /**
     * callTimeoutJob and watchdogCheckJob are cancelled together by cancelCallTimeout.
     */
    @Volatile var callTimeoutJob: Job? = null
    @Volatile var watchdogCheckJob: Job? = null
    /**
     * Non-null while a network watcher is registered; registerNetworkCallback checks it so that it
     * never registers twice.
     */
    @Volatile var networkCallback: NetworkWatcher? = null
    /**
     * The network that was active when the watcher registered; unregisterNetworkCallback clears
     * it.
     */
    @Volatile @JvmField var activeNetwork: Network? = null
    @Volatile var reconnectJob: Job? = null
    /**
     * Camera recovery tries for the current capture, bounded by reconnectMaxAttempts; the camera's
     * first frame and unregisterNetworkCallback both reset it to 0.
     */
    @Volatile @JvmField var reconnectAttempts = 0
    /**
     * Optional source of ICE servers for refreshIceServers; while it is null, the refresh returns
     * at once and only buildTimeIceServers are used.
     */
    @Volatile var iceServerProvider: (suspend () -> List<PeerConnection.IceServer>?)? = null
    /**
     * Counts ICE restarts scheduled for the current call, up to maxRetries;
     * unregisterNetworkCallback resets it.
     */
    @Volatile var retryCount = 0
    /**
     * The last ICE state together with the call id it belongs to; buildSnapshot ignores it when
     * the id is not the current call's.
     */
    @Volatile var lastIceState: Pair<String, PeerConnection.IceConnectionState>? = null
    @Volatile var peerFactory: PeerConnectionFactory? = null
    @Volatile var eglBase: EglBase? = null
    /**
     * Invoked after updateCallList or recordEndedCall changes the recent-calls list.
     */
    var onChanged: (() -> Unit)? = null
    @Volatile var lastCallEvent: Pair<Any?, Any?>? = null
    /**
     * The single one-to-one session, or null; every handler compares its call id with the id in a
     * signal before acting.
     */
    @Volatile var currentSession: CallSession2? = null

    val mutex = Mutex()

    /** False when the native libwebrtc library could not be loaded on this device. */
    val nativeReady: Boolean = runCatching {
        // Any throwable from initialize makes nativeReady false instead of failing construction,
        // and every factory build below checks nativeReady first.
        PeerConnectionFactory.initialize(
            PeerConnectionFactory.InitializationOptions.builder(context)
                .setEnableInternalTracer(false)
                .createInitializationOptions(),
        )
        Log.i("WebRTCCall", "libwebrtc native library initialized")
    }.isSuccess

    /**
     * failCall leaves a FAILED call here for up to 3 s with no session behind it, so a non-null
     * value does not always mean a live call.
     */
    val _activeCall = MutableStateFlow<Call?>(null)
    val activeCall: StateFlow<Call?> = _activeCall.asStateFlow()
    /** The current call, the flow startup keeps collected (FlowCollectContinuation kind 1). */
    val stateFlow: StateFlow<Call?> get() = activeCall
    /** The current call, as Java steps clear it when a call stops (TaskCoroutine kind 17). */
    @JvmField val callState = _activeCall

    /** The ringback tone player, which a stopping call silences. */
    fun tk2Holder(): RingbackPlayer = RingbackPlayer.instance

    /**
     * Startup warm-up (FlowCollectContinuation kind 0, run on IO): builds the peer connection
     * factory when the native library is loaded and none exists yet.
     */
    @Synchronized
    fun start() {
        // @Synchronized locks this instance, the same monitor that the init block and handleOffer
        // take, so only one EglBase and factory are built even when those three race.
        if (nativeReady && peerFactory == null) {
            // The EglBase context is shared by the encoder and decoder factories and later by
            // startLocalVideo's SurfaceTextureHelper, which is why it is kept in eglBase.
            val egl = EglBase.create()
            eglBase = egl
            peerFactory = PeerConnectionFactory.builder()
                .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
                .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
                .createPeerConnectionFactory()
        }
    }
    /**
     * Local candidates whose send failed, keyed by call id; sendIceCandidate caps each list at
     * 128, resendQueuedIceCandidates drains it, and disposeSession drops it.
     */
    val iceResendQueue = ConcurrentHashMap<String, MutableList<IceCandidate>>()
    /**
     * Holds the reason from the most recent failCall; no code in this class clears it.
     */
    val _callFailure = MutableStateFlow<CallFailureReason?>(null)
    val callFailure: StateFlow<CallFailureReason?> = _callFailure

    init {
        // Builds the factory off the main thread at construction time, using the same null check
        // and monitor as start() and handleOffer.
        AppGraph.scope.launch {
            withContext(Dispatchers.IO) {
                synchronized(this@CallManager) {
                    if (nativeReady && peerFactory == null) {
                        val egl = EglBase.create()
                        eglBase = egl
                        peerFactory = PeerConnectionFactory.builder()
                            .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
                            .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
                            .createPeerConnectionFactory()
                    }
                }
            }
        }
        // Does nothing unless iceServerProvider has already been set by the time this coroutine
        // runs.
        AppGraph.scope.launch { refreshIceServers() }
    }

    /**
     * replay = 1 lets a collector that subscribes after the offer still see the ringing call, and
     * recordEndedCall and declineCall reset that replay so an ended call is not shown again;
     * tryEmit never suspends and returns false only when slow collectors have filled the buffer.
     */
    val _incomingCalls = MutableSharedFlow<Call>(replay = 1, extraBufferCapacity = 4)
    val _recentCalls = MutableStateFlow<List<Call>>(emptyList())
    val recentCalls: StateFlow<List<Call>> = _recentCalls.asStateFlow()
    val _remoteVideoTrack = MutableStateFlow<VideoTrack?>(null)
    val _speakerEnabled = MutableStateFlow(false)
    val _muted = MutableStateFlow(false)
    val _localVideoEnabled = MutableStateFlow(false)
    val _remoteVideoEnabled = MutableStateFlow(false)
    /**
     * Emits the call id when a call turns into video, either locally (upgradeToVideo) or from a
     * remote offer (handleRenegotiate); with no replay, only collectors active at that moment see
     * it.
     */
    val _videoUpgradeEvents = MutableSharedFlow<String>(replay = 0, extraBufferCapacity = 4)
    val _localVideoTrack = MutableStateFlow<VideoTrack?>(null)
    /** The local video track flow, as the ringing preview (SuspendTasks kind 17) sets it. */
    @JvmField val localTrackFlow = _localVideoTrack
    /** Whether the local camera faces front (local video opens the front one first); a finished camera switch (CameraSwitchListener) publishes the new facing. */
    @JvmField val frontCameraState = MutableStateFlow(true)
    /** The call id the ringing preview started local video for, with that video; null before any. */
    @JvmField @Volatile var activeVideo: Pair<String, VideoStreamBundle>? = null
    val _networkAvailable = MutableStateFlow(true)
    val _callEvents = MutableSharedFlow<Any>(extraBufferCapacity = 4)
    /** Call events as a shared flow; the call telemetry (BackgroundSyncTask kind 17) follows [activeCall]. */
    val callEvents: kotlinx.coroutines.flow.SharedFlow<Any> get() = _callEvents
    /**
     * Guards every check-and-replace of currentSession in the handlers; Mutex is not reentrant, so
     * code that already holds it must not call a method that takes it again, such as endCall,
     * declineCall or getCurrentSnapshot.
     */
    val sessionMutex = Mutex()
    /**
     * Remote candidates that arrived before the remote description was set, keyed by call id;
     * handleOffer and addPendingIceCandidates drain them.
     */
    val icePendingMap = ConcurrentHashMap<String, MutableList<IceCandidate>>()
    /**
     * Allows at most two camera recovery tries per capture through scheduleRetry, with the 4000 ms
     * base handed to CameraRecoveryTask.
     */
    val reconnectMaxAttempts: Byte = 2
    val reconnectBaseMillis: Short = 4000
    /**
     * effectiveIceServers merges these two lists; no code here assigns the build-time list, and
     * only a successful refresh replaces the provider list.
     */
    @Volatile var buildTimeIceServers: List<PeerConnection.IceServer> = emptyList()
    @Volatile var providerIceServers: List<PeerConnection.IceServer> = emptyList()
    val json: Json = SignalingJson.json
    val signalFactory = SignalingMessageFactory()
    /**
     * A call in one of these statuses no longer counts as active in hasActiveCall and
     * describeState.
     */
    val terminalStatuses: Set<CallStatus> = setOf(
        CallStatus.ENDED, CallStatus.MISSED, CallStatus.DECLINED,
        CallStatus.FAILED, CallStatus.BUSY,
    )
    /**
     * ICE restart backoff: attempt n waits 1000 * 2^(n-1) ms, capped at 8000 ms, for at most five
     * attempts, so the waits are 1, 2, 4, 8 and 8 s.
     */
    val maxRetries: Byte = 5
    val retryBaseMillis: Short = 1000
    /**
     * The group manager is created on first access through groupCallManager().
     */
    val groupCallManagerLazy: Lazy<CallManager2> = lazy { CallManager2(context) }
    val previewEngine = CallPreviewEngine(this)
    val retrySignalFactory = SignalingMessageFactory()

    /** Calls that were handed off to the group (SFU) transport, keyed by call id. */
    val endedSet = ConcurrentHashMap<String, GroupCallInfo>()
    /**
     * Read by buildSnapshot, describeState and isBusy; while it is true, the watchdog gets no
     * snapshot and the engine reports itself busy.
     */
    val escalating = AtomicBoolean(false)
    /**
     * Starts with no active call ids; the lifecycle callbacks registered in the next init block
     * drive its foreground flag.
     */
    val foregroundTracker = ForegroundTracker().apply {
        scope = AppGraph.scope
        callEngine = this@CallManager
        activeCallIds = emptySet()
    }

    init {
        // Without an Application context, no lifecycle callbacks are registered and
        // foregroundTracker keeps its initial state.
        val application = context.applicationContext as? Application
        if (application != null) {
            // Counts activities between onStart and onStop; a count of 0 means none is visible.
            var startedActivities = 0
            try {
                // Seeds the flag for the case where the manager is built after an activity has
                // already started, because that onActivityStarted has fired and will not be seen;
                // any error leaves the flag unchanged.
                val info = ActivityManager.RunningAppProcessInfo()
                ActivityManager.getMyMemoryState(info)
                if (info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                    foregroundTracker.setForeground(true)
                }
            } catch (_: Throwable) {
            }
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                override fun onActivityStarted(activity: Activity) {
                    // Only the change from 0 to 1 reports foreground, so moving between
                    // activities, where the next one starts before the previous one stops, does
                    // not toggle the flag.
                    startedActivities++
                    if (startedActivities == 1) foregroundTracker.setForeground(true)
                }

                override fun onActivityStopped(activity: Activity) {
                    // The clamp to 0 absorbs stops of activities that started before registration
                    // and were therefore never counted.
                    startedActivities--
                    if (startedActivities <= 0) {
                        startedActivities = 0
                        foregroundTracker.setForeground(false)
                    }
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
                override fun onActivityResumed(activity: Activity) {}
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })
        }
    }

    /** Falls back to a logged placeholder when no user is signed in. */
    fun currentUserId(): String {
        // A null or blank id falls back to the literal "self" after logging an error; sendOffer
        // and retryAnswerDelivery read the id themselves so that they can stop instead of using
        // this placeholder.
        val uid = ApiClient.instance.getUserId()
        if (!uid.isNullOrBlank()) return uid
        Analytics.log(Analytics.Level.ERROR, "IDENTITY_PLACEHOLDER_USED", null, "currentUserId unavailable")
        return "self"
    }

    /** Walks the cause chain (at most 6 levels) to pick a failure reason. */
    fun classifyFailure(e: Throwable): CallFailureReason {
        // Example: an exception whose cause is an E2EException gives SECURE_SESSION_FAILED; if an
        // ErrorCodeException appears anywhere in the first six links, it wins at once and gives
        // SERVER_UNREACHABLE; a chain with neither type also gives SERVER_UNREACHABLE.
        var cur: Throwable? = e
        var sawSecureSessionError = false
        var depth = 0
        // The depth limit also ends the walk when a cause chain loops back on itself.
        while (cur != null && depth < 6) {
            if (cur is ErrorCodeException) return CallFailureReason.SERVER_UNREACHABLE
            if (cur is E2EException) sawSecureSessionError = true
            cur = cur.cause
            depth++
        }
        if (sawSecureSessionError) return CallFailureReason.SECURE_SESSION_FAILED
        return CallFailureReason.SERVER_UNREACHABLE
    }

    /**
     * Labels a wire payload by its prefix, for logs only; the outer __CALL_SIG__: prefix is
     * optional, and any unrecognised payload is shown by its first 10 characters.
     */
    fun describeSignal(raw: String): String {
        val p = raw.removePrefix("__CALL_SIG__:")
        return when {
            p.startsWith("__LSIG__:1:P:") -> "LSIG-PREKEY"
            p.startsWith("__LSIG__:1:W:") -> "LSIG-WHISPER"
            p.startsWith("__LSIG__:") -> "LSIG-OTHER"
            p.startsWith("__E2E__:") -> "LEGACY-E2E"
            else -> "PLAINTEXT(${p.take(10)})"
        }
    }

    /**
     * Everything runs inside runCatching, so being already on a call, a missing factory, and
     * failed delivery all come back as Result.failure instead of throwing. The session and
     * _activeCall are published before the offer goes out, so an ANSWER or ICE candidate that
     * returns quickly already finds currentSession holding this call id.
     */
    override suspend fun startOutgoingCall(peerId: String, type: CallType): Result<Call> =
        withContext(Dispatchers.IO) {
            runCatching {
                check(!hasActiveCall()) { "Already on a call" }
                val factory = checkNotNull(peerFactory) { "WebRTC peer connection not ready" }
                // Refreshes first so that this call's RTCConfiguration uses the newest provider
                // list.
                refreshIceServers()
                val self = currentUserId()
                // A new UUID for each call; every later signal and relay id for the call carries
                // it.
                val callId = UUID.randomUUID().toString()
                val config = PeerConnection.RTCConfiguration(effectiveIceServers())
                // Unified Plan lets addTrack give the audio track and the video track each a
                // transceiver of its own.
                config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                val peer = checkNotNull(factory.createPeerConnection(config, PeerObserver(callId, this@CallManager))) {
                    "createPeerConnection returned null"
                }
                val audioSource = factory.createAudioSource(MediaConstraints())
                val audioTrack = factory.createAudioTrack("SentrixLocalAudio", audioSource)
                peer.addTrack(audioTrack, listOf("SentrixLocalStream"))
                // For a VIDEO call, a camera that fails to open yields null and the call goes on
                // with audio only, with _localVideoEnabled false.
                val video = if (type == CallType.VIDEO) startLocalVideo(factory) else null
                if (video != null) peer.addTrack(video.track, listOf("SentrixLocalStream"))
                val call = Call(
                    id = callId,
                    type = type,
                    initiatorId = self,
                    participantIds = listOf(self, peerId),
                    status = CallStatus.INITIATING,
                    createdAt = Clock.System.now(),
                )
                // The session owns the audio source and any video objects, and disposeSession
                // releases them later.
                currentSession = CallSession2(
                    call = call,
                    peerConnection = peer,
                    localAudioSource = audioSource,
                    localAudioTrack = audioTrack,
                    localVideoCapturer = video?.capturer,
                    localVideoSource = video?.source,
                    localVideoTrack = video?.track,
                    surfaceTextureHelper = video?.surfaceTextureHelper,
                )
                _activeCall.value = call
                _localVideoTrack.value = video?.track
                _localVideoEnabled.value = video != null
                // The foreground service and the network watcher start before the offer is sent,
                // so any failure after this point has to pass through failCall, which stops both.
                startCallForegroundService(call, type == CallType.VIDEO)
                registerNetworkCallback()
                // A failed offer marks the call FAILED and tears it down, then the exception is
                // rethrown so that the Result is a failure as well.
                val sdp = try {
                    createLocalOffer(peer, callId)
                } catch (e: Exception) {
                    failCall(call, CallFailureReason.CALL_SETUP_FAILED)
                    throw e
                }
                val delivery = sendOffer(call, sdp)
                // delivered == 0 covers a failed send to every peer and also the cases where
                // sendOffer sends nothing: no signed-in id gives reason NOT_SIGNED_IN, and no
                // other participant gives a null reason, so SERVER_UNREACHABLE is used.
                if (delivery.delivered == 0) {
                    failCall(call, delivery.reason ?: CallFailureReason.SERVER_UNREACHABLE)
                    error("Offer was not delivered")
                }
                call
            }
        }

    /**
     * True when the one-to-one session is non-terminal, or otherwise when the group manager's
     * state is non-terminal. Example: a session left in ENDED next to a group room in CONNECTED
     * still counts as active, while both null or both terminal gives false. Unlike isBusy,
     * terminal leftovers and the escalating flag do not count.
     */
    fun hasActiveCall(): Boolean {
        val session = currentSession
        if (session == null || session.call.status in terminalStatuses) {
            val value = groupCallManager().callStateView.value
            if (value == null || value.status in terminalStatuses) {
                return false
            }
        }
        return true
    }

    override suspend fun acceptCall(callId: String): Result<Call> = withContext(Dispatchers.IO) {
        AcceptCallCoroutine(callId, this@CallManager)()
    }

    /** Offers that came in before the peer connection factory was ready, by call id. */
    val pendingSignals = ConcurrentHashMap<String, SignalingMessage>()

    /** Answers a call whose offer was held back: applies the offer now, then accepts it. */
    suspend fun answerCold(callId: String): Result<Call> {
        // If the factory still cannot be built, handleOffer puts the offer back into
        // pendingSignals, and the next check turns that into a failure instead of accepting a call
        // that has no session; with no held offer, the call goes straight to acceptCall.
        pendingSignals.remove(callId)?.let { handleOffer(it) }
        if (pendingSignals.containsKey(callId)) return Result.failure(IllegalStateException("acceptCall: factory not ready"))
        return acceptCall(callId)
    }

    // The names the answer and dial steps use for the session, factory and helpers above.
    var activeSession: CallSession2? get() = currentSession
        set(value) { currentSession = value }
    val factory: PeerConnectionFactory? get() = peerFactory
    val _isVideoCall = MutableStateFlow(false)
    fun startForegroundAudio(call: Call, hasVideo: Boolean) = startCallForegroundService(call, hasVideo)
    fun markFailed(call: Call, reason: CallFailureReason) = failCall(call, reason)
    fun registerNetworkWatcher() = registerNetworkCallback()

    // The names the status update (CallStatusUpdate) and the delayed cleanup (DelayedCallCleanup)
    // use for the session, flows and helpers above; the cleanup resets the same six flows endCall does.
    var callSession: CallSession2? get() = currentSession
        set(value) { currentSession = value }
    /**
     * Each alias returns the backing flow itself, so a write through it changes the state the
     * original reports; cameraOff is backed by _localVideoEnabled and onHold by
     * _remoteVideoEnabled.
     */
    val currentCall: MutableStateFlow<Call?> get() = _activeCall
    val pendingCalls: ConcurrentHashMap<String, SignalingMessage> get() = pendingSignals
    val localVideoTrack: MutableStateFlow<VideoTrack?> get() = _localVideoTrack
    val remoteVideoTrack: MutableStateFlow<VideoTrack?> get() = _remoteVideoTrack
    val muted: MutableStateFlow<Boolean> get() = _muted
    val speakerOn: MutableStateFlow<Boolean> get() = _speakerEnabled
    val cameraOff: MutableStateFlow<Boolean> get() = _localVideoEnabled
    val onHold: MutableStateFlow<Boolean> get() = _remoteVideoEnabled
    fun unregisterNetworkWatcher() = unregisterNetworkCallback()
    fun cancelWatchdogTimer() = cancelWatchdog()
    fun cancelCallTimers() = cancelCallTimeout()

    /**
     * The Result is a success as soon as the switch is requested; the new facing arrives later in
     * onCameraSwitchDone, and a failure there is only logged. If the session has no camera
     * capturer, the Result is a failure.
     */
    override suspend fun switchCamera(): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching {
            val capturer = currentSession?.localVideoCapturer as? CameraVideoCapturer
                ?: error("No active camera")
            capturer.switchCamera(object : CameraVideoCapturer.CameraSwitchHandler {
                override fun onCameraSwitchDone(isFrontCamera: Boolean) {
                    frontCameraState.value = isFrontCamera
                }
                override fun onCameraSwitchError(errorDescription: String?) {
                    Log.w("WebRTCCall", "Camera switch failed: $errorDescription")
                }
            })
        }
    }

    /**
     * Skips the current call and any id already listed, then keeps the 100 newest by createdAt.
     * Example: with 100 entries, an added call older than all of them sorts last and take(100)
     * drops it again.
     */
    fun updateCallList(call: Call) {
        if (_activeCall.value?.id == call.id) return
        val current = _recentCalls.value
        if (current.any { it.id == call.id }) return
        _recentCalls.value = (current + call).sortedWith(compareByDescending { it.createdAt }).take(100)
        onChanged?.invoke()
    }

    /** Stamps endedAt, updates the recent-calls list and persists the outcome unless the call was handed off. */
    fun recordEndedCall(call: Call) {
        // Keeps an endedAt that is already set. The call goes to the front, an older entry with
        // the same id is removed, and take(99) plus the new call keeps the list at 100 entries
        // without re-sorting the rest.
        val finalized = call.copy(endedAt = call.endedAt ?: Clock.System.now())
        _recentCalls.value = listOf(finalized) + _recentCalls.value.filterNot { it.id == finalized.id }.take(99)
        onChanged?.invoke()
        // Clears the replayed incoming call so that a collector subscribing later does not ring
        // again for a call that has ended.
        _incomingCalls.resetReplayCache()
        // Calls found in endedSet were handed to the group transport and are not written to the
        // call log here; an error while logging never stops the teardown.
        if (!endedSet.containsKey(finalized.id)) {
            try {
                CallLogRecorder.recordCallOutcome(finalized)
            } catch (_: Throwable) {
            }
        }
    }

    /** Replaces the provider ICE list with a fresh one, ignoring entries that only point at localhost. */
    suspend fun refreshIceServers() {
        val provider = iceServerProvider ?: return
        runCatching {
            val fetched = provider()
            if (fetched != null) {
                val usable = fetched.filter { server ->
                    server.urls.any { !it.contains("localhost") && !it.contains("127.0.0.1") }
                }
                if (usable.isEmpty()) {
                    Analytics.log(
                        Analytics.Level.WARN, "ICE_PROVIDER_UNUSABLE", null,
                        "all entries localhost \u2014 keeping ${buildTimeIceServers.size} build-time entries",
                    )
                } else {
                    // credentialsRotated is true when the new list repeats a URL from the previous
                    // provider list; it is only logged.
                    val previousUrls = HashSet<String>()
                    for (server in providerIceServers) previousUrls.addAll(server.urls)
                    providerIceServers = usable
                    val credentialsRotated = usable.any { server -> server.urls.any { it in previousUrls } }
                    // Counts turn: and turns: entries across the merged list, so build-time relays
                    // count too; a count of zero only logs a warning.
                    val relayCount = effectiveIceServers().count { server ->
                        server.urls.any { it.startsWith("turn:") || it.startsWith("turns:") }
                    }
                    Analytics.log(
                        Analytics.Level.INFO, "ICE_SERVERS_REFRESHED", null,
                        "provider=${usable.size} effective=${effectiveIceServers().size} relay=$relayCount credentialsRotated=$credentialsRotated",
                    )
                    if (relayCount == 0) {
                        Analytics.log(
                            Analytics.Level.WARN, "ICE_NO_RELAY", null,
                            "no TURN entry in the effective list \u2014 calls needing a relay will fail",
                        )
                    }
                }
            }
        }.onFailure { e ->
            Analytics.log(Analytics.Level.WARN, "ICE_PROVIDER_FAILED", null, "keeping previous list err=" + Analytics.errorText(e))
        }
    }

    /** Re-sends the answer up to three times while the session is still the given call. */
    suspend fun retryAnswerDelivery(callId: String, to: String, sdp: String): Boolean {
        // Each of the three attempts waits 1.2 s first, so the last one starts about 3.6 s after
        // the call. The loop returns false once the session has ended or moved to another call, or
        // once no user id is signed in; the first send that does not throw returns true.
        for (attempt in 0 until 3) {
            delay(1200L)
            val session = currentSession
            if (session == null || session.call.id != callId) return false
            val self = ApiClient.instance.getUserId()
            if (self == null || self.isBlank()) return false
            val delivered = runCatching {
                val answer = signalFactory.buildAnswer(callId, self, to, sdp)
                // The answer's own id is part of the relay id, so each attempt gets a distinct
                // relay id.
                val relayId = "callsig_${callId}_retryanswer_${answer.id}"
                val payload = encodeSignal(answer, to)
                ApiClient.instance.sendRelayMessage(RelayMessage(System.currentTimeMillis(), relayId, self, to, callId, payload))
                true
            }.getOrDefault(false)
            Analytics.log(Analytics.Level.INFO, "IN_ANSWER_RETRY", callId, "attempt=${attempt + 1}/3 delivered=$delivered")
            if (delivered) return true
        }
        return false
    }

    /**
     * After a camera disconnect or freeze (CameraEventsListener), restarts capture
     * [reconnectBaseMillis] later through a [CameraRecoveryTask]; at most [reconnectMaxAttempts]
     * tries, counted in [reconnectAttempts], which the camera's first frame resets.
     */
    fun scheduleRetry(reason: String) {
        // With a limit of 2, counts 0 and 1 schedule recovery as tries 1 and 2; a third fault
        // before a first frame arrives is ignored.
        if (reconnectAttempts >= reconnectMaxAttempts) return
        reconnectAttempts++
        val attempt = reconnectAttempts
        AppGraph.scope.launch {
            CameraRecoveryTask(reconnectBaseMillis.toLong(), this@CallManager, attempt, reason).run()
        }
    }

    /** Schedules an ICE restart with exponential backoff capped at 8 s. */
    fun scheduleIceRestart(callId: String) {
        // Example: the third call waits 1000 * 4 = 4000 ms, and the fifth computes 16000 and is
        // capped at 8000; a sixth returns without scheduling anything until
        // unregisterNetworkCallback resets retryCount.
        if (retryCount >= maxRetries) return
        retryCount++
        val attempt = retryCount
        val backoff = retryBaseMillis * (1L shl (attempt - 1))
        val delayMs = if (backoff > 8000L) 8000L else backoff
        AppGraph.scope.launch {
            delay(delayMs)
            // After the wait, the restart is skipped if the call has ended, another call has taken
            // over, or the session has been disposed.
            val session = currentSession ?: return@launch
            if (session.call.id != callId || session.disposed.get()) return@launch
            Log.d("WebRTCCall", "[$callId] ICE restart attempt $attempt")
            // restartIce makes the next offer carry new ICE credentials; that offer goes to the
            // peer as a CALL_RENEGOTIATE OFFER, and any failure is dropped.
            runCatching {
                session.peerConnection.restartIce()
                val sdp = createLocalOffer(session.peerConnection, callId)
                sendRenegotiate(session.call, sdp, SdpType.OFFER)
            }
        }
    }

    /**
     * Best effort: any failure, including in encryption, is swallowed. Unlike other signals, the
     * relay id is fixed for each call id.
     */
    suspend fun sendBusySignal(callId: String, to: String) {
        runCatching {
            val self = currentUserId()
            val busy = SignalingMessage(
                id = "busy_${System.currentTimeMillis()}",
                callId = callId,
                from = self,
                to = to,
                type = SignalType.CALL_BUSY,
            )
            val payload = encodeSignal(busy, to)
            ApiClient.instance.sendRelayMessage(
                RelayMessage(System.currentTimeMillis(), "callsig_busy_$callId", self, to, callId, payload),
            )
            Log.d("WebRTCCall", "Sent CALL_BUSY to $to for $callId")
        }
    }

    /**
     * Uses the message's own id as the relay id and swallows every failure, so callers get no
     * delivery result.
     */
    suspend fun sendSignal(signal: SignalingMessage, to: String) {
        runCatching {
            val payload = encodeSignal(signal, to)
            ApiClient.instance.sendRelayMessage(
                RelayMessage(System.currentTimeMillis(), signal.id, signal.from, to, signal.callId, payload),
            )
        }
    }

    /** Sends a local candidate to every other participant; on any failure it is queued for a later resend. */
    suspend fun sendIceCandidate(call: Call, candidate: IceCandidate) {
        // A failure to any one target queues the candidate once, and a later resend goes to every
        // target again, including those that already received it. The queue holds at most 128
        // candidates per call, and any beyond that are dropped.
        val self = currentUserId()
        val targets = call.participantIds.filter { it != self }
        var queueForResend = false
        for (target in targets) {
            runCatching {
                // A null sdpMid or sdp is sent as an empty string.
                val message = SignalingMessage(
                    id = signalFactory.newId(),
                    callId = call.id,
                    from = self,
                    to = target,
                    type = SignalType.ICE_CANDIDATE,
                    ice = IceCandidateData(candidate.sdpMid ?: "", candidate.sdpMLineIndex, candidate.sdp ?: ""),
                )
                val payload = encodeSignal(message, target)
                ApiClient.instance.sendRelayMessage(
                    RelayMessage(System.currentTimeMillis(), "callsig_${call.id}_${message.id}", self, target, call.id, payload),
                )
            }.onFailure { e ->
                queueForResend = true
                Analytics.log(
                    Analytics.Level.WARN, "ICE_SEND_FAILED", call.id,
                    "to=" + Analytics.redact(target) + " queuedForResend=true err=" + Analytics.errorText(e),
                )
            }
        }
        if (queueForResend) {
            // getOrPut keeps a single list per call id; additions synchronize on that list, which
            // is the same lock resendQueuedIceCandidates takes while draining it.
            val list = iceResendQueue.getOrPut(call.id) { Collections.synchronizedList(ArrayList()) }
            synchronized(list) {
                if (list.size < 128) list.add(candidate)
            }
        }
    }

    /**
     * Returns (delivered, failed, first failure reason) counted over the targets. Without a
     * signed-in id nothing is sent and (0, 1, NOT_SIGNED_IN) is returned, and with no other
     * participant the result is (0, 0, null). Example: two targets where the first throws an
     * ErrorCodeException and the second succeeds give (1, 1, SERVER_UNREACHABLE), which
     * startOutgoingCall accepts because one offer was delivered.
     */
    suspend fun sendOffer(call: Call, sdp: String): OfferDeliveryResult {
        val self = ApiClient.instance.getUserId()?.takeUnless { it.isBlank() }
        if (self == null) {
            Analytics.log(Analytics.Level.ERROR, "OUT_OFFER_ABORT_NO_IDENTITY", call.id, "refusing to send with a placeholder sender")
            return OfferDeliveryResult(0, 1, CallFailureReason.NOT_SIGNED_IN)
        }
        val targets = call.participantIds.filter { it != self }
        if (targets.isEmpty()) {
            return OfferDeliveryResult(0, 0, null)
        }
        var delivered = 0
        var failed = 0
        var firstReason: CallFailureReason? = null
        for (target in targets) {
            runCatching {
                // Each target gets its own message id, so each relay id differs.
                val offer = SignalingMessage(
                    id = signalFactory.newId(),
                    callId = call.id,
                    from = self,
                    to = target,
                    type = SignalType.OFFER,
                    signedMessage = app.core.SessionDescription(SdpType.OFFER, sdp),
                )
                Analytics.log(Analytics.Level.INFO, "OUT_OFFER_ENCRYPT_START", call.id, "to=${Analytics.redact(target)} sdpLen=${sdp.length}")
                // Encryption is done for each target separately, so every peer receives a
                // different payload.
                val payload = encodeSignal(offer, target)
                Analytics.log(
                    Analytics.Level.INFO, "OUT_OFFER_ENCRYPT_OK", call.id,
                    "to=${Analytics.redact(target)} env=${describeSignal(payload)} payloadLen=${payload.length}",
                )
                val relay = RelayMessage(System.currentTimeMillis(), "callsig_${call.id}_${offer.id}", self, target, call.id, payload)
                ApiClient.instance.sendRelayMessage(relay)
                Analytics.log(Analytics.Level.INFO, "OUT_OFFER_SENT", call.id, "to=${Analytics.redact(target)} relayId=${relay.id}")
                Log.d("WebRTCCall", "[${call.id}] sent OFFER to $target (${sdp.length} chars SDP)")
            }.onSuccess {
                delivered++
            }.onFailure { e ->
                failed++
                val reason = classifyFailure(e)
                if (firstReason == null) firstReason = reason
                Analytics.log(
                    Analytics.Level.ERROR, "OUT_OFFER_FAILED", call.id,
                    "to=${Analytics.redact(target)} reason=$reason err=${Analytics.errorText(e)}",
                )
            }
        }
        Analytics.log(Analytics.Level.INFO, "OUT_OFFER_DELIVERY", call.id, "delivered=$delivered failed=$failed reason=$firstReason")
        return OfferDeliveryResult(delivered, failed, firstReason)
    }

    /**
     * Sends the same SDP to every other participant as CALL_RENEGOTIATE; sdpType tells the
     * receiver whether to answer it or apply it as an answer. A failure for one target is dropped
     * and the loop continues.
     */
    suspend fun sendRenegotiate(call: Call, sdp: String, sdpType: SdpType) {
        val self = currentUserId()
        val targets = call.participantIds.filter { it != self }
        for (target in targets) {
            runCatching {
                val message = SignalingMessage(
                    id = signalFactory.newId(),
                    callId = call.id,
                    from = self,
                    to = target,
                    type = SignalType.CALL_RENEGOTIATE,
                    signedMessage = app.core.SessionDescription(sdpType, sdp),
                )
                val relayId = "callsig_${call.id}_${message.id}"
                val payload = encodeSignal(message, target)
                ApiClient.instance.sendRelayMessage(RelayMessage(System.currentTimeMillis(), relayId, self, target, call.id, payload))
                Log.i("WebRTCCall", "[${call.id}] sent CALL_RENEGOTIATE ($sdpType) to $target")
            }
        }
    }

    /**
     * Tells the caller that this device is ringing, which sets remoteRinging in the caller's
     * handleRemoteRinging; a failure is only logged.
     */
    suspend fun sendRinging(callId: String, to: String) {
        runCatching {
            val self = currentUserId()
            val ringing = SignalingMessage(
                id = signalFactory.newId(),
                callId = callId,
                from = self,
                to = to,
                type = SignalType.CALL_RINGING,
            )
            val relayId = "callsig_${callId}_${ringing.id}"
            val payload = encodeSignal(ringing, to)
            ApiClient.instance.sendRelayMessage(RelayMessage(System.currentTimeMillis(), relayId, self, to, callId, payload))
            Analytics.log(Analytics.Level.INFO, "IN_RINGING_SENT", callId, "to=" + Analytics.redact(to))
        }.onFailure { e ->
            Analytics.log(Analytics.Level.WARN, "IN_RINGING_SEND_FAILED", callId, "err=" + Analytics.errorText(e))
        }
    }

    /**
     * With no session, nothing changes, not even _muted. The track is disabled when muted is true,
     * so the peer receives silence.
     */
    override fun setMuted(muted: Boolean) {
        val track = currentSession?.localAudioTrack ?: return
        runCatching { track.setEnabled(!muted) }
        _muted.value = muted
    }

    /**
     * Enabling when there is no local track starts upgradeToVideo with renegotiation in the
     * background and returns true at once, before the camera has opened. Otherwise the flag
     * becomes enabled && track present and the peer is told VIDEO_ON or VIDEO_OFF. Example:
     * disabling with a track present sets false, sends VIDEO_OFF and returns false. No session or
     * a different call id returns false and changes nothing.
     */
    override fun setVideoEnabled(callId: String, enabled: Boolean): Boolean {
        val session = currentSession
        if (session == null || session.call.id != callId) return false
        val track = session.localVideoTrack
        if (enabled && track == null) {
            AppGraph.scope.launch(Dispatchers.IO) { upgradeToVideo(callId, true) }
            return true
        }
        if (track != null) {
            runCatching { track.setEnabled(enabled) }
        }
        _localVideoEnabled.value = enabled && track != null
        sendVideoState(session.call, _localVideoEnabled.value)
        return _localVideoEnabled.value
    }

    fun startCallForegroundService(call: Call, isVideo: Boolean) {
        // The peer is the first participant other than the signed-in id; its contact display name,
        // or else its id, labels the service, and "Unknown" is used when there is no other
        // participant.
        val self = ApiClient.instance.getUserId() ?: ""
        val peerId = call.participantIds.firstOrNull { it != self }
        val callerName = if (peerId != null) {
            AppGraph.contactsRepository.getContact(peerId)?.displayName ?: peerId
        } else {
            "Unknown"
        }
        runCatching {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // Sets MODE_IN_COMMUNICATION only if it is not already set; stopForegroundService
            // restores MODE_NORMAL.
            if (audioManager.mode != AudioManager.MODE_IN_COMMUNICATION) {
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION
            }
        }.onFailure { e ->
            Analytics.log(Analytics.Level.WARN, "AUDIO_MODE_SET_FAILED", call.id, "err=" + Analytics.errorText(e))
        }
        runCatching {
            val intent = Intent(context, CallForegroundService::class.java)
            intent.action = "com.welrotra.android.calls.ACTION_START"
            intent.putExtra("callerName", callerName)
            intent.putExtra("isVideoCall", isVideo)
            intent.putExtra("callId", call.id)
            // startForegroundService can throw when the app may not start one at that moment; the
            // error is logged and the call goes on without the service.
            context.startForegroundService(intent)
        }.onFailure { e ->
            Analytics.log(Analytics.Level.ERROR, "CALL_FGS_START_FAILED", call.id, "err=" + Analytics.errorText(e))
        }
    }

    fun registerNetworkCallback() {
        // Returns at once while a watcher is registered, so the several callers can call it
        // freely.
        if (networkCallback != null) return
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        activeNetwork = cm.activeNetwork
        // Lets the watcher ignore the callbacks fired right after registration.
        val settled = AtomicBoolean(false)
        // settled becomes true 2 s after registration.
        AppGraph.scope.launch {
            delay(2_000)
            settled.set(true)
        }
        val callback = NetworkWatcher(settled, this)
        // Matches networks on Wi-Fi or cellular that offer internet access; multiple transport
        // types in one request are alternatives.
        val request = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // If registration throws, networkCallback stays null, so a later call tries again.
        runCatching {
            cm.registerNetworkCallback(request, callback)
            networkCallback = callback
            Log.d("WebRTCCall", "Network watcher registered (active=$activeNetwork)")
        }
    }

    /**
     * Turns the speakerphone off and sets MODE_NORMAL first, then sends ACTION_STOP to the
     * service; each step is best effort.
     */
    fun stopForegroundService() {
        runCatching {
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager.isSpeakerphoneOn = false
            audioManager.mode = AudioManager.MODE_NORMAL
        }
        runCatching {
            val intent = Intent(context, CallForegroundService::class.java)
            intent.action = "com.welrotra.android.calls.ACTION_STOP"
            context.startService(intent)
        }
    }

    /**
     * The counters and the reconnect job are reset even when no watcher is registered, so every
     * teardown gives the next call a fresh budget of ICE restarts and camera recovery tries.
     */
    fun unregisterNetworkCallback() {
        reconnectJob?.cancel()
        reconnectJob = null
        reconnectAttempts = 0
        retryCount = 0
        val callback = networkCallback ?: return
        runCatching {
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).unregisterNetworkCallback(callback)
        }
        networkCallback = null
        activeNetwork = null
    }

    /** Drops the local session without writing call history. */
    fun releaseSession(callId: String) {
        // Acts only on the matching call and does not take sessionMutex. Unlike endCall, it leaves
        // _activeCall and both video-enabled flags as they are and writes no history. Disposal and
        // the CALL_END signals run on IO after the state has been cleared.
        val session = currentSession
        if (session != null && session.call.id == callId) {
            currentSession = null
            _remoteVideoTrack.value = null
            _localVideoTrack.value = null
            _speakerEnabled.value = false
            _muted.value = false
            icePendingMap.remove(callId)
            cancelWatchdog()
            cancelCallTimeout()
            unregisterNetworkCallback()
            val self = currentUserId()
            val targets = session.call.participantIds.filter { it != self }
            AppGraph.scope.launch(Dispatchers.IO) {
                disposeSession(session)
                for (target in targets) {
                    sendSignal(
                        SignalingMessage(id = signalFactory.newId(), callId = callId, from = self, to = target, type = SignalType.CALL_END),
                        target,
                    )
                }
            }
        }
    }

    /**
     * Runs under sessionMutex, so it is serialized with the answer, ringing and renegotiate
     * handlers and with the mutex-taking teardowns. The call is marked VIDEO even when the camera
     * cannot be opened, in which case _localVideoEnabled stays false. With renegotiate true, a new
     * offer goes to the peer before VIDEO_ON or VIDEO_OFF.
     */
    suspend fun upgradeToVideo(callId: String, renegotiate: Boolean) {
        val factory = peerFactory ?: return
        sessionMutex.withLock {
            // session is a local copy that collects the new video objects; currentSession is
            // replaced only once, further down, together with the new call type.
            var session = currentSession ?: return
            if (session.call.id != callId) return
            val existingTrack = session.localVideoTrack
            if (existingTrack == null) {
                val media = startLocalVideo(factory)
                if (media == null) {
                    Log.w("WebRTCCall", "[$callId] upgrade: camera unavailable \u2014 proceeding audio-only")
                } else {
                    runCatching { session.peerConnection.addTrack(media.track, listOf("SentrixLocalStream")) }
                    session = session.copy(
                        localVideoCapturer = media.capturer,
                        localVideoSource = media.source,
                        localVideoTrack = media.track,
                        surfaceTextureHelper = media.surfaceTextureHelper,
                    )
                    _localVideoTrack.value = media.track
                }
            } else {
                try {
                    existingTrack.setEnabled(true)
                } catch (_: Throwable) {
                }
            }
            val videoCall = session.call.copy(type = CallType.VIDEO)
            val updated = session.copy(call = videoCall)
            currentSession = updated
            _activeCall.value = videoCall
            _localVideoEnabled.value = updated.localVideoTrack != null
            _videoUpgradeEvents.tryEmit(callId)
            if (renegotiate) {
                runCatching {
                    val sdp = createLocalOffer(updated.peerConnection, callId)
                    sendRenegotiate(videoCall, sdp, SdpType.OFFER)
                }
            }
            sendVideoState(videoCall, _localVideoEnabled.value)
        }
    }

    /**
     * Takes sessionMutex so the snapshot is never read halfway through a session update.
     */
    override suspend fun getCurrentSnapshot(): CallWatch? = sessionMutex.withLock { buildSnapshot() }

    /** Snapshot of the current 1:1 call for the watchdog; null for group, handed-off or escalating calls. */
    fun buildSnapshot(): CallWatch? {
        // With no session it still reports the call held in _activeCall, such as a FAILED call
        // that failCall leaves for 3 s, with health GONE.
        val session = currentSession
        val call = session?.call ?: _activeCall.value ?: return null
        if (call.isGroupCall || endedSet.containsKey(call.id) ||
            groupCallManager().callStateView.value != null || escalating.get()
        ) {
            return null
        }
        // Health: no session gives GONE, a disposed session DEAD, ICE CONNECTED or COMPLETED gives
        // HEALTHY, FAILED or CLOSED gives DEAD, and anything else, including no recorded state for
        // this call, gives PENDING.
        val iceState = lastIceState?.takeIf { it.first == call.id }?.second
        val health = when {
            session == null -> PeerHealth.GONE
            session.disposed.get() -> PeerHealth.DEAD
            iceState == PeerConnection.IceConnectionState.CONNECTED ||
                iceState == PeerConnection.IceConnectionState.COMPLETED -> PeerHealth.HEALTHY
            iceState != PeerConnection.IceConnectionState.FAILED &&
                iceState != PeerConnection.IceConnectionState.CLOSED -> PeerHealth.PENDING
            else -> PeerHealth.DEAD
        }
        // The age is measured from createdAt, not from the moment the call connected.
        return CallWatch(
            call.id,
            call.status,
            (Clock.System.now() - call.createdAt).inWholeMilliseconds,
            session != null,
            health,
        )
    }

    /**
     * Runs declineCall with status DECLINED inside runCatching, so any error becomes a failed
     * Result.
     */
    override suspend fun rejectCall(callId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { declineCall(callId) }
    }

    /** Tears down a call the watchdog found stuck, provided its state still matches [reason]. */
    override suspend fun resetStaleCall(callId: String, reason: WatchdogReason) {
        // The snapshot is rebuilt under the lock and must still have the same id and map to the
        // same reason; otherwise the call has moved on and nothing is touched. The return inside
        // withLock leaves the whole method and releases the lock.
        var orphan: Call? = null
        val session = sessionMutex.withLock {
            val watch = buildSnapshot()
            if (watch == null || watch.id != callId || watchdogReasonOf(watch) != reason) {
                Analytics.log(
                    Analytics.Level.INFO, "WATCHDOG_RESET_SKIPPED", callId,
                    "state moved on: ${watch?.status}/${watch?.health}",
                )
                return
            }
            // When only _activeCall held the call and there is no session, it is kept as orphan
            // for the log, and the state is cleared all the same.
            val live = currentSession
            if (live == null) orphan = _activeCall.value
            currentSession = null
            _activeCall.value = null
            _remoteVideoTrack.value = null
            _localVideoTrack.value = null
            _speakerEnabled.value = false
            _muted.value = false
            _localVideoEnabled.value = false
            _remoteVideoEnabled.value = false
            live
        }
        // The teardown steps that do not touch currentSession run after the lock has been
        // released.
        cancelWatchdog()
        cancelCallTimeout()
        unregisterNetworkCallback()
        stopForegroundService()
        icePendingMap.remove(callId)
        try {
            NotificationHelper(context).cancelNotification(callId)
        } catch (_: Throwable) {
        }
        // The platform connection, if there is one, is ended as CANCELED; errors are ignored.
        try {
            val connection = SentrixConnectionService.activeConnection
            if (connection != null) {
                connection.setDisconnected(DisconnectCause(DisconnectCause.CANCELED))
                connection.destroy()
            }
            SentrixConnectionService.activeConnection = null
        } catch (_: Throwable) {
        }
        if (session == null) {
            Analytics.log(Analytics.Level.WARN, "WATCHDOG_ORPHAN_CLEARED", callId, "reason=$reason status=${orphan?.status}")
            return
        }
        val call = session.call
        // History status: RINGING becomes MISSED; a call that never started (no startedAt and not
        // CONNECTED) becomes FAILED if it was INITIATING or CONNECTING and otherwise keeps its
        // status; everything else becomes ENDED. Example: a CONNECTED call with startedAt set is
        // recorded as ENDED.
        val historyStatus = when {
            call.status == CallStatus.RINGING -> CallStatus.MISSED
            call.status != CallStatus.CONNECTED && call.startedAt == null ->
                if (call.status == CallStatus.INITIATING || call.status == CallStatus.CONNECTING) {
                    CallStatus.FAILED
                } else {
                    call.status
                }
            else -> CallStatus.ENDED
        }
        recordEndedCall(call.copy(status = historyStatus))
        val self = currentUserId()
        // Peer disposal and a CALL_END to each other participant run on IO, off the caller's path.
        AppGraph.scope.launch(Dispatchers.IO) {
            disposeSession(session)
            for (target in call.participantIds.filter { it != self }) {
                sendSignal(
                    SignalingMessage(id = signalFactory.newId(), callId = callId, from = self, to = target, type = SignalType.CALL_END),
                    target,
                )
            }
        }
        Analytics.log(
            Analytics.Level.WARN, "WATCHDOG_CALL_RESET", callId,
            "reason=$reason status=${call.status} history=$historyStatus",
        )
    }

    override suspend fun hangUp(callId: String): Result<Unit> = withContext(Dispatchers.IO) {
        runCatching { endCall(callId) }
    }

    /** Applies the remote answer and moves an initiating or ringing call to CONNECTING. */
    suspend fun handleAnswer(session: CallSession2, signal: SignalingMessage) {
        val sdp = signal.signedMessage ?: return
        // Any SdpType other than ANSWER is applied as an OFFER.
        val type = if (sdp.type == SdpType.ANSWER) SessionDescription.Type.ANSWER else SessionDescription.Type.OFFER
        val description = SessionDescription(type, sdp.sdp)
        // Both observer outcomes resume the coroutine, so it never hangs on a failed set; a
        // failure is only logged, and the status step below runs either way.
        suspendCoroutine<Unit> { cont ->
            session.peerConnection.setRemoteDescription(object : SdpObserver {
                override fun onCreateSuccess(description: SessionDescription?) {}
                override fun onSetSuccess() = cont.resume(Unit)
                override fun onCreateFailure(error: String?) {}
                override fun onSetFailure(error: String?) {
                    Log.e("WebRTCCall", "[${session.call.id}] setRemoteDescription(answer) failed: $error")
                    cont.resume(Unit)
                }
            }, description)
        }
        // The status moves only from INITIATING or RINGING to CONNECTING, so a late or repeated
        // answer leaves a call that is already further along untouched.
        sessionMutex.withLock {
            val live = currentSession
            if (live != null && live.call.id == session.call.id &&
                (live.call.status == CallStatus.INITIATING || live.call.status == CallStatus.RINGING)
            ) {
                // Stops the ringback tone that the caller hears while waiting.
                RingbackPlayer.instance.stop()
                val call = live.call.copy(status = CallStatus.CONNECTING)
                currentSession = live.copy(call = call)
                _activeCall.value = call
                Analytics.event("OUT_ANSWERED_CONNECTING", session.call.id)
            } else {
                Analytics.log(
                    Analytics.Level.INFO, "OUT_ANSWERED_NO_DOWNGRADE", session.call.id,
                    "live=${live?.call?.status} \u2014 already past CONNECTING",
                )
            }
        }
    }

    suspend fun handleRemoteRinging(signal: SignalingMessage) {
        sessionMutex.withLock {
            val live = currentSession
            // Only the caller's own INITIATING call reacts, and only once: when remoteRinging is
            // already true, a repeated CALL_RINGING changes nothing.
            if (live != null && live.call.id == signal.callId && live.call.initiatorId == currentUserId() &&
                live.call.status == CallStatus.INITIATING && !live.call.remoteRinging
            ) {
                val call = live.call.copy(remoteRinging = true)
                currentSession = live.copy(call = call)
                _activeCall.value = call
                Analytics.log(Analytics.Level.INFO, "OUT_REMOTE_RINGING", signal.callId, "from=" + Analytics.redact(signal.from))
            }
        }
    }

    /**
     * Fire and forget on IO: one VIDEO_ON or VIDEO_OFF for each other participant.
     */
    fun sendVideoState(call: Call, videoEnabled: Boolean) {
        val self = currentUserId()
        val targets = call.participantIds.filter { it != self }
        AppGraph.scope.launch(Dispatchers.IO) {
            for (target in targets) {
                sendSignal(
                    SignalingMessage(
                        id = signalFactory.newId(),
                        callId = call.id,
                        from = self,
                        to = target,
                        type = if (videoEnabled) SignalType.VIDEO_ON else SignalType.VIDEO_OFF,
                    ),
                    target,
                )
            }
        }
    }

    /** Opens the front camera (or the first one) near 1280x720, at 15-30 fps. */
    fun startLocalVideo(factory: PeerConnectionFactory): VideoStreamBundle? {
        // Without the EglBase from factory setup there is no texture helper, so it returns null;
        // any later failure also returns null after releasing whatever was already created.
        val egl = eglBase ?: return null
        var createdCapturer: CameraVideoCapturer? = null
        var createdSource: VideoSource? = null
        var createdHelper: SurfaceTextureHelper? = null
        return runCatching {
            // Uses Camera2 when the device supports it, and otherwise Camera1 with capture to
            // texture.
            val enumerator: CameraEnumerator = if (Camera2Enumerator.isSupported(context)) {
                Camera2Enumerator(context)
            } else {
                Camera1Enumerator(true)
            }
            // Takes the first front-facing camera, or else the first camera; having no camera at
            // all is a failure.
            val deviceName = enumerator.deviceNames.firstOrNull { enumerator.isFrontFacing(it) }
                ?: enumerator.deviceNames.firstOrNull()
                ?: throw IllegalStateException("No camera devices on this device")
            val capturer = enumerator.createCapturer(deviceName, object : CameraVideoCapturer.CameraEventsHandler {
                override fun onCameraError(error: String?) {
                    Log.w("WebRTCCall", "Camera error: $error")
                }
                override fun onCameraDisconnected() {
                    // Disconnects and freezes trigger scheduleRetry, and the first frame resets
                    // the try count so that a later fault gets a fresh budget.
                    scheduleRetry("disconnected")
                }
                override fun onCameraFreezed(error: String?) {
                    Log.w("WebRTCCall", "Camera frozen: $error")
                    scheduleRetry("frozen")
                }
                override fun onCameraOpening(cameraName: String?) {}
                override fun onFirstFrameAvailable() {
                    reconnectAttempts = 0
                }
                override fun onCameraClosed() {}
            }) ?: throw IllegalStateException("createCapturer returned null for $deviceName")
            createdCapturer = capturer
            val helper = SurfaceTextureHelper.create("WebRTCCameraThread", egl.eglBaseContext)
            createdHelper = helper
            val source = factory.createVideoSource(false)
            createdSource = source
            // initialize has to come before startCapture; frames go to the source's observer on
            // the helper's thread.
            capturer.initialize(helper, context, source.capturerObserver)
            val formats: List<CameraEnumerationAndroid.CaptureFormat> =
                runCatching { enumerator.getSupportedFormats(deviceName) }.getOrNull() ?: emptyList()
            var width = 1280
            var height = 720
            var fps = 30
            if (formats.isNotEmpty()) {
                // Picks the listed size nearest to 1280x720.
                val closest = CameraEnumerationAndroid.getClosestSupportedSize(
                    formats.map { Size(it.width, it.height) },
                    1280,
                    720,
                )
                width = closest.width
                height = closest.height
                // CaptureFormat frame rates are in thousandths of a frame per second, so dividing
                // by 1000 gives fps, and the best rate at the chosen size is clamped to 15..30.
                // Example: a max of 60000 gives 60, clamped to 30; 10000 gives 15; no format at
                // that size keeps 30.
                val maxFps = formats.filter { it.width == width && it.height == height }
                    .maxOfOrNull { it.framerate.max / 1000 }
                if (maxFps != null && maxFps > 0) {
                    fps = maxFps.coerceIn(15, 30)
                }
            }
            Analytics.log(
                Analytics.Level.INFO, "CAMERA_CAPTURE_FORMAT", null,
                "${width}x$height@$fps requested=1280x720@30 formats=${formats.size}",
            )
            capturer.startCapture(width, height, fps)
            val track = factory.createVideoTrack("SentrixLocalVideo", source)
            track.setEnabled(true)
            // helper was assigned above, so the non-null assertion holds here.
            VideoStreamBundle(capturer, source, track, helper!!)
        }.onFailure {
            // Stops capture before disposing the source, helper and capturer, as disposeSession
            // does; each step is isolated so that one failure does not skip the rest.
            runCatching { createdCapturer?.stopCapture() }
            runCatching { createdSource?.dispose() }
            runCatching { createdHelper?.dispose() }
            runCatching { createdCapturer?.dispose() }
        }.getOrNull()
    }

    fun cancelCallTimeout() {
        // Cancels both timers and nulls them, so the cancel is safe to repeat.
        callTimeoutJob?.cancel()
        callTimeoutJob = null
        watchdogCheckJob?.cancel()
        watchdogCheckJob = null
    }

    fun cancelWatchdog() {
        watchdogJob?.cancel()
        watchdogJob = null
    }

    /**
     * Stops the ringing watchdog for [callId]. A watchdog armed while another call is the current
     * session keeps running.
     */
    fun resetWatchdog(callId: String) {
        // With no session at all, the watchdog is cancelled as well.
        val live = currentSession
        if (live != null && live.call.id != callId) return
        cancelWatchdog()
    }

    /** Creates an offer, applies it locally and returns its SDP. */
    suspend fun createLocalOffer(peer: PeerConnection, callId: String): String {
        // A failed offer creation resumes with an OFFER whose text is __error__; the check below
        // turns that into an exception for the caller. A failed setLocalDescription is only
        // logged, and the SDP is returned anyway.
        val offer = suspendCoroutine<SessionDescription> { cont ->
            peer.createOffer(object : SdpObserver {
                override fun onCreateSuccess(description: SessionDescription) = cont.resume(description)
                override fun onSetSuccess() {}
                override fun onCreateFailure(error: String?) {
                    Log.e("WebRTCCall", "[$callId] createOffer failed: $error")
                    cont.resume(SessionDescription(SessionDescription.Type.OFFER, "__error__"))
                }
                override fun onSetFailure(error: String?) {}
            }, MediaConstraints())
        }
        if (offer.description == "__error__") {
            error("PeerConnection.createOffer failed (see log for details)")
        }
        suspendCoroutine<Unit> { cont ->
            peer.setLocalDescription(object : SdpObserver {
                override fun onCreateSuccess(description: SessionDescription?) {}
                override fun onSetSuccess() = cont.resume(Unit)
                override fun onCreateFailure(error: String?) {}
                override fun onSetFailure(error: String?) {
                    Log.e("WebRTCCall", "[$callId] setLocalDescription(offer) failed: $error")
                    cont.resume(Unit)
                }
            }, offer)
        }
        return offer.description
    }

    /**
     * Log text: busy when either the one-to-one session or the group room is non-terminal, the
     * same test hasActiveCall uses.
     */
    fun describeState(): String {
        val session = currentSession
        val room = groupCallManager().callStateView.value
        val p2pActive = session != null && session.call.status !in terminalStatuses
        val sfuActive = room != null && room.status !in terminalStatuses
        val busy = p2pActive || sfuActive
        return "busy=$busy p2p=${session?.call?.id ?: "-"}/${session?.call?.status ?: "-"} " +
            "sfu=${room?.id ?: "-"}/${room?.status ?: "-"} escalating=${escalating.get()}"
    }

    /**
     * Two paths. If the call was handed to the group transport and no local session has its id,
     * only the incoming UI is cleared and the caller is told CALL_DECLINED. Otherwise the matching
     * session is claimed under sessionMutex and torn down as endCall does, but with the given
     * status (MISSED from the ringing watchdog), REJECTED for the platform connection, and
     * CALL_DECLINED to the initiator.
     */
    suspend fun declineCall(callId: String, status: CallStatus = CallStatus.DECLINED) {
        // Removing the id from endedSet here also means that, when a local session does match,
        // recordEndedCall below writes the outcome to the call log.
        if (endedSet.remove(callId) != null) {
            val live = currentSession
            if (live == null || live.call.id != callId) {
                // active is read before it is cleared, so its initiator can still be told.
                val active = _activeCall.value
                if (active != null && active.id == callId) {
                    _activeCall.value = null
                }
                _incomingCalls.resetReplayCache()
                try {
                    NotificationHelper(context).cancelNotification(callId)
                } catch (_: Throwable) {
                }
                val self = currentUserId()
                val initiatorId = active?.initiatorId
                // No signal is sent when the initiator is unknown or is this user.
                if (initiatorId != null && initiatorId != self) {
                    AppGraph.scope.launch(Dispatchers.IO) {
                        sendSignal(
                            SignalingMessage(
                                id = signalFactory.newId(),
                                callId = callId,
                                from = self,
                                to = initiatorId,
                                type = SignalType.CALL_DECLINED,
                            ),
                            initiatorId,
                        )
                    }
                }
                return
            }
        }
        // The claim: only a decline that still finds this call in currentSession gets the session
        // back for teardown.
        val session = sessionMutex.withLock {
            val live = currentSession
            if (live != null && live.call.id == callId) {
                currentSession = null
                _activeCall.value = null
                _remoteVideoTrack.value = null
                _localVideoTrack.value = null
                _speakerEnabled.value = false
                _muted.value = false
                _localVideoEnabled.value = false
                _remoteVideoEnabled.value = false
                live
            } else {
                null
            }
        }
        if (session != null) {
            Analytics.log(Analytics.Level.INFO, "DECLINE_CLAIMED", callId, "status=${session.call.status}")
            icePendingMap.remove(callId)
            // History is written before the session is disposed; disposal and the decline signal
            // then run on IO.
            recordEndedCall(session.call.copy(status = status))
            stopForegroundService()
            cancelWatchdog()
            cancelCallTimeout()
            unregisterNetworkCallback()
            try {
                NotificationHelper(context).cancelNotification(callId)
            } catch (_: Exception) {
            }
            SentrixConnectionService.activeConnection?.let { it.setDisconnected(DisconnectCause(DisconnectCause.REJECTED)); it.destroy() }
            SentrixConnectionService.activeConnection = null
            val initiatorId = session.call.initiatorId
            AppGraph.scope.launch(Dispatchers.IO) {
                disposeSession(session)
                sendSignal(
                    SignalingMessage(
                        id = signalFactory.newId(),
                        callId = callId,
                        from = currentUserId(),
                        to = initiatorId,
                        type = SignalType.CALL_DECLINED,
                    ),
                    initiatorId,
                )
            }
        }
    }

    /** Decodes a `__CALL_SIG__:` chat payload into a signaling message, or null when it is not one or fails. */
    suspend fun decodeSignal(raw: String, from: String): SignalingMessage? {
        if (!raw.startsWith("__CALL_SIG__:")) return null
        val payload = raw.removePrefix("__CALL_SIG__:")
        val innerTag = payload.take(12)
        Analytics.log(Analytics.Level.INFO, "IN_SIG_DECODE_START", null, "from=${Analytics.redact(from)} env=${describeSignal(raw)}")
        val result = runCatching {
            // A payload that is neither of the two encrypted envelope kinds is refused, so the
            // failure branch below logs it and null is returned.
            val plaintext = if (!SignalMessageEnvelope.isLibsignal(payload) && !SignalMessageEnvelope.isEncrypted(payload)) {
                // An unencrypted signal (base64-encoded JSON) is not end-to-end authenticated: refused.
                throw SecurityException("unencrypted call signal")
            } else {
                E2EHelper.decrypt(from, payload)
            }
            // A known placeholder text from decryption is logged here, then goes on to JSON
            // decoding like any other text.
            if (E2EHelper.placeholders.contains(plaintext) || plaintext == "[Encrypted message - already processed]") {
                Analytics.log(
                    Analytics.Level.ERROR, "IN_SIG_DECRYPT_SENTINEL", null,
                    "from=${Analytics.redact(from)} sentinel=${plaintext.take(60)}",
                )
            }
            val decoded = json.decodeFromString(SignalingMessage.Companion.serializer(), plaintext)
            // The sender reported by the transport replaces the one inside the message, unless the
            // transport's sender is blank.
            if (from.isBlank()) decoded else decoded.withFrom(from)
        }
        result.onSuccess { message ->
            Analytics.log(
                Analytics.Level.INFO, "IN_SIG_DECODE_OK", message.callId,
                "type=${message.type} from=${Analytics.redact(message.from)}",
            )
        }
        result.onFailure { e ->
            Analytics.log(
                Analytics.Level.ERROR, "IN_SIG_DECODE_FAILED", null,
                "from=${Analytics.redact(from)} innerTag=[$innerTag] err=${Analytics.errorText(e)}",
            )
        }
        return result.getOrNull()
    }

    fun disposeSession(session: CallSession2) {
        // The resend queue is dropped on every call, but the compareAndSet on disposed lets the
        // releases below run only once per session, even when endCall and failCall both reach it;
        // each release has its own runCatching.
        iceResendQueue.remove(session.call.id)
        if (!session.disposed.compareAndSet(false, true)) return
        runCatching { session.localVideoCapturer?.stopCapture() }
        runCatching { session.peerConnection.close() }
        runCatching { session.peerConnection.dispose() }
        runCatching { session.localVideoSource?.dispose() }
        runCatching { session.surfaceTextureHelper?.dispose() }
        runCatching { session.localVideoCapturer?.dispose() }
        runCatching { session.localAudioSource?.dispose() }
    }

    /** Serializes and encrypts [signal] for [to] and returns the `__CALL_SIG__:`-prefixed wire string. */
    suspend fun encodeSignal(signal: SignalingMessage, to: String): String {
        // Encryption is keyed to the recipient, so each target needs its own call.
        val plaintext = json.encodeToString(SignalingMessage.Companion.serializer(), signal)
        val encrypted = E2EHelper.processMessage(to, plaintext)
        return "__CALL_SIG__:$encrypted"
    }

    /**
     * Claims the session under sessionMutex and clears the call flows before any slow step, so the
     * UI sees the call gone at once, and a second endCall for the same id finds nothing and only
     * logs. status is what goes to history: ENDED by default, or MISSED, BUSY or DECLINED from
     * incoming signals.
     */
    suspend fun endCall(callId: String, status: CallStatus = CallStatus.ENDED) {
        val session = sessionMutex.withLock {
            val live = currentSession
            if (live != null && live.call.id == callId) {
                currentSession = null
                _activeCall.value = null
                _remoteVideoTrack.value = null
                _localVideoTrack.value = null
                _speakerEnabled.value = false
                _muted.value = false
                _localVideoEnabled.value = false
                _remoteVideoEnabled.value = false
                live
            } else {
                null
            }
        }
        if (session == null) {
            Analytics.log(Analytics.Level.INFO, "END_CALL_NO_MATCH", callId, "no matching active session")
            return
        }
        Analytics.log(Analytics.Level.INFO, "END_CALL_CLAIMED", callId, "status=${session.call.status}")
        icePendingMap.remove(callId)
        recordEndedCall(session.call.copy(status = status))
        stopForegroundService()
        cancelWatchdog()
        cancelCallTimeout()
        unregisterNetworkCallback()
        // The platform connection ends as LOCAL.
        SentrixConnectionService.activeConnection?.let { it.setDisconnected(DisconnectCause(DisconnectCause.LOCAL)); it.destroy() }
        SentrixConnectionService.activeConnection = null
        val self = currentUserId()
        val targets = session.call.participantIds.filter { it != self }
        // The target list is copied and handed, with the session, call id and self id, to
        // CallHangupSender, which runs on IO.
        AppGraph.scope.launch(Dispatchers.IO, block = CallHangupSender(ArrayList(targets), this, session, callId, self, 0))
    }

    /**
     * Does not take sessionMutex. It disposes only the matching session, records the call as
     * FAILED, publishes the reason, and leaves the FAILED call in _activeCall instead of null.
     * Example: 3 s later, if _activeCall still holds this call and no new session exists, it
     * becomes null; a call started in the meantime is left alone.
     */
    fun failCall(call: Call, reason: CallFailureReason) {
        val session = currentSession
        cancelCallTimeout()
        cancelWatchdog()
        unregisterNetworkCallback()
        if (session != null && session.call.id == call.id) {
            disposeSession(session)
            currentSession = null
        }
        icePendingMap.remove(call.id)
        val failed = call.copy(status = CallStatus.FAILED, endedAt = Clock.System.now())
        recordEndedCall(failed)
        _callFailure.value = reason
        _activeCall.value = failed
        _remoteVideoTrack.value = null
        _localVideoTrack.value = null
        _speakerEnabled.value = false
        _muted.value = false
        _localVideoEnabled.value = false
        _remoteVideoEnabled.value = false
        stopForegroundService()
        AppGraph.scope.launch {
            delay(3_000)
            if (_activeCall.value?.id == call.id && currentSession == null) {
                _activeCall.value = null
            }
        }
    }

    /** Re-sends local candidates whose first delivery failed. */
    suspend fun resendQueuedIceCandidates() {
        // Copies and clears the queue under its lock, then sends outside the lock; candidates that
        // fail again are queued anew by sendIceCandidate.
        val session = currentSession ?: return
        val queued = iceResendQueue[session.call.id] ?: return
        val pending: List<IceCandidate>
        synchronized(queued) {
            pending = queued.toList()
            queued.clear()
        }
        if (pending.isEmpty()) return
        Analytics.log(Analytics.Level.INFO, "ICE_RESEND_FLUSH", session.call.id, "count=${pending.size}")
        for (candidate in pending) {
            sendIceCandidate(session.call, candidate)
        }
    }

    fun groupCallManager(): CallManager2 = groupCallManagerLazy.value

    /** Provider servers win over build-time entries that share any URL with them. */
    fun effectiveIceServers(): List<PeerConnection.IceServer> {
        // Example: build-time [A(u1), B(u2)] and provider [C(u2, u3)] give [A, C], because B
        // shares u2 with C; with an empty provider list, the build-time list is returned
        // unchanged.
        val provided = providerIceServers
        if (provided.isEmpty()) return buildTimeIceServers
        val providedUrls = HashSet<String>()
        for (server in provided) providedUrls.addAll(server.urls)
        val kept = buildTimeIceServers.filter { server -> server.urls.none { it in providedUrls } }
        return kept + provided
    }

    fun applySfuHandoff(signal: SignalingMessage) {
        // A missing handoff or a blank room id is ignored; otherwise the epoch and room id are
        // stored and passed to the group client if one exists.
        val handoff = signal.groupCallInfo
        if (handoff != null && !handoff.sfuRoomId.isBlank()) {
            val manager = groupCallManager()
            val roomId = handoff.sfuRoomId
            val epoch = handoff.keyEpoch
            manager.handoffTokens.store(epoch, roomId)
            manager.client?.prepareHandoff(epoch, roomId)
        }
    }

    /**
     * Handles an incoming offer in order: ignore a repeat, answer busy, alert the user, make sure
     * the factory exists, build the peer under sessionMutex, apply the offer, publish a RINGING
     * session, and send ringing once the lock is released.
     */
    suspend fun handleOffer(signal: SignalingMessage) {
        val offer = signal.signedMessage ?: return
        val peerName = AppGraph.contactsRepository.getContact(signal.from)?.displayName ?: signal.from
        val isVideoOffer = offer.sdp.contains("m=video")
        Analytics.log(
            Analytics.Level.INFO, "IN_OFFER_ENTRY", signal.callId,
            "from=${Analytics.redact(signal.from)} isVideo=$isVideoOffer sdpLen=${offer.sdp.length} factoryReady=${peerFactory != null}",
        )
        // A repeated offer for the current call is ignored.
        if (currentSession?.call?.id == signal.callId) return
        // hasActiveCall runs without the lock; the currentSession check inside sessionMutex below
        // catches a session that appeared in the meantime.
        if (hasActiveCall()) {
            Analytics.log(
                Analytics.Level.WARN, "IN_OFFER_ENTRY_BUSY", signal.callId,
                "from=${Analytics.redact(signal.from)} ${describeState()}",
            )
            sendBusySignal(signal.callId, signal.from)
            try {
                NotificationHelper(context).cancelNotification(signal.callId)
            } catch (_: Throwable) {
            }
            return
        }
        // The notification, the platform call report and the activity launch each fail on their
        // own without stopping the rest, and all three happen before the peer connection exists.
        try {
            NotificationHelper(context).showCallNotification(peerName, signal.callId, isVideoOffer)
            Analytics.event("IN_NOTIFICATION_SHOWN", signal.callId)
        } catch (e: Exception) {
            Analytics.log(Analytics.Level.ERROR, "IN_NOTIFICATION_FAILED", signal.callId, "err=" + Analytics.errorText(e))
        }
        try {
            TelecomRegistrar.reportIncomingCall(context, signal.callId, peerName, isVideoOffer)
            Analytics.event("IN_TELECOM_REPORTED", signal.callId)
        } catch (e: Exception) {
            Analytics.log(Analytics.Level.WARN, "IN_TELECOM_FAILED", signal.callId, "err=" + Analytics.errorText(e))
        }
        try {
            val callId = signal.callId
            if (callId.isNotEmpty()) {
                MainActivity.incomingCallIds.add(callId)
            }
            val intent = Intent(context, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            intent.putExtra("incomingCallId", signal.callId)
            context.startActivity(intent)
            Analytics.event("IN_ACTIVITY_LAUNCHED", signal.callId)
        } catch (e: Exception) {
            Analytics.log(Analytics.Level.WARN, "IN_ACTIVITY_LAUNCH_FAILED", signal.callId, "err=" + Analytics.errorText(e))
        }
        // Same guarded build as in init and start(), in case startup has not finished yet.
        if (peerFactory == null) {
            withContext(Dispatchers.IO) {
                synchronized(this@CallManager) {
                    if (nativeReady && peerFactory == null) {
                        val egl = EglBase.create()
                        eglBase = egl
                        peerFactory = PeerConnectionFactory.builder()
                            .setVideoEncoderFactory(DefaultVideoEncoderFactory(egl.eglBaseContext, true, true))
                            .setVideoDecoderFactory(DefaultVideoDecoderFactory(egl.eglBaseContext))
                            .createPeerConnectionFactory()
                    }
                }
            }
        }
        val factory = peerFactory
        if (factory == null) {
            Analytics.log(Analytics.Level.ERROR, "IN_OFFER_ABORT_NO_FACTORY", signal.callId, "nativeReady=$nativeReady")
            // The offer is kept so that answerCold can apply it later.
            pendingSignals[signal.callId] = signal
            return
        }
        refreshIceServers()
        var created: Call? = null
        sessionMutex.withLock {
            if (currentSession != null) {
                Analytics.log(
                    Analytics.Level.WARN, "IN_OFFER_ABORT_SESSION_EXISTS", signal.callId,
                    "existing=${currentSession?.call?.id}/${currentSession?.call?.status}",
                )
            } else {
                val config = PeerConnection.RTCConfiguration(effectiveIceServers())
                config.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
                // A null peer connection leaves no session and sends nothing back.
                val peer = factory.createPeerConnection(config, PeerObserver(signal.callId, this))
                if (peer != null) {
                    val description = SessionDescription(SessionDescription.Type.OFFER, offer.sdp)
                    Analytics.log(
                        Analytics.Level.INFO, "IN_OFFER_SDP", signal.callId,
                        "len=${offer.sdp.length} audioFirst=${SdpUtils.isFirstMedia(offer.sdp, "audio")}" +
                            " videoFirst=${SdpUtils.isFirstMedia(offer.sdp, "video")}",
                    )
                    // Resumes with null on success, or with the failure text.
                    val remoteError = suspendCoroutine<String?> { cont ->
                        peer.setRemoteDescription(object : SdpObserver {
                            override fun onCreateSuccess(description: SessionDescription?) {}
                            override fun onSetSuccess() = cont.resume(null)
                            override fun onCreateFailure(error: String?) {}
                            override fun onSetFailure(error: String?) = cont.resume(error ?: "")
                        }, description)
                    }
                    // A bad offer is cleaned up like a decline: the peer is disposed, queued
                    // candidates, the notification and the platform connection are dropped, and
                    // the caller gets CALL_DECLINED.
                    if (remoteError != null) {
                        Analytics.log(
                            Analytics.Level.ERROR, "IN_OFFER_REMOTE_SET_FAILED", signal.callId,
                            "from=${Analytics.redact(signal.from)} err=${remoteError.take(200)}",
                        )
                        try {
                            peer.dispose()
                        } catch (_: Throwable) {
                        }
                        icePendingMap.remove(signal.callId)
                        try {
                            NotificationHelper(context).cancelNotification(signal.callId)
                        } catch (_: Throwable) {
                        }
                        try {
                            val connection = SentrixConnectionService.activeConnection
                            if (connection != null) {
                                connection.setDisconnected(DisconnectCause(DisconnectCause.ERROR))
                                connection.destroy()
                            }
                            SentrixConnectionService.activeConnection = null
                        } catch (_: Throwable) {
                        }
                        val caller = signal.from
                        AppGraph.scope.launch(Dispatchers.IO) {
                            sendSignal(
                                SignalingMessage(
                                    id = signalFactory.newId(),
                                    callId = signal.callId,
                                    from = currentUserId(),
                                    to = caller,
                                    type = SignalType.CALL_DECLINED,
                                ),
                                caller,
                            )
                        }
                    } else {
                        val now = Clock.System.now()
                        // Participants are listed caller first; the call type depends on whether
                        // the SDP contains an m=video section.
                        val call = Call(
                            id = signal.callId,
                            type = if (offer.sdp.contains("m=video")) CallType.VIDEO else CallType.VOICE,
                            initiatorId = signal.from,
                            participantIds = listOf(signal.from, signal.to),
                            status = CallStatus.RINGING,
                            createdAt = now,
                        )
                        currentSession = CallSession2(call = call, peerConnection = peer)
                        _activeCall.value = call
                        // Does not suspend while the lock is held; the result is only logged.
                        val incomingEmitted = _incomingCalls.tryEmit(call)
                        Analytics.log(
                            Analytics.Level.INFO, "IN_SESSION_CREATED", call.id,
                            "type=${call.type} incomingEmitted=$incomingEmitted",
                        )
                        // Candidates that arrived before the offer was applied.
                        val pending = icePendingMap.remove(signal.callId)
                        // The remote description is now set, so the queued candidates can be
                        // added; a bad one is skipped.
                        if (pending != null) {
                            synchronized(pending) {
                                for (candidate in pending) {
                                    runCatching { peer.addIceCandidate(candidate) }
                                }
                            }
                        }
                        val callId = call.id
                        watchdogJob?.cancel()
                        // Ringing watchdog: after 60 s, a call that is still the current session
                        // and still RINGING is declined as MISSED; any other status or session by
                        // then makes it a no-op.
                        watchdogJob = AppGraph.scope.launch {
                            delay(60_000)
                            val live = currentSession
                            if (live != null && live.call.id == callId && live.call.status == CallStatus.RINGING) {
                                declineCall(callId, CallStatus.MISSED)
                            }
                        }
                        created = call
                    }
                }
            }
        }
        // Ringing is sent after the lock is released, so the network send does not hold up other
        // handlers.
        val call = created
        if (call != null) {
            sendRinging(call.id, call.initiatorId)
        }
    }

    /** Answers a mid-call offer; an offer carrying video switches the call to VIDEO. */
    suspend fun handleRenegotiate(signal: SignalingMessage) {
        val offer = signal.signedMessage ?: return
        val isVideoOffer = offer.sdp.contains("m=video")
        // The whole exchange, including the network send at the end, runs under sessionMutex, so a
        // mutex-taking teardown of this call waits until the answer has gone out.
        sessionMutex.withLock {
            var session = currentSession ?: return
            if (session.call.id != signal.callId) return
            val peer = session.peerConnection
            val description = SessionDescription(SessionDescription.Type.OFFER, offer.sdp)
            val applied = suspendCoroutine<Boolean> { cont ->
                peer.setRemoteDescription(object : SdpObserver {
                    override fun onCreateSuccess(description: SessionDescription?) {}
                    override fun onSetSuccess() = cont.resume(true)
                    override fun onCreateFailure(error: String?) {}
                    override fun onSetFailure(error: String?) {
                        Log.e("WebRTCCall", "[${signal.callId}] renegotiate setRemoteDescription failed: $error")
                        cont.resume(false)
                    }
                }, description)
            }
            if (!applied) return
            // A video offer on a voice call turns it into VIDEO with remote video on and local
            // video off, and tells the peer VIDEO_OFF; a call that is already VIDEO keeps its
            // flags.
            if (isVideoOffer && session.call.type != CallType.VIDEO) {
                val call = session.call.copy(type = CallType.VIDEO)
                session = session.copy(call = call)
                currentSession = session
                _activeCall.value = call
                _localVideoEnabled.value = false
                _remoteVideoEnabled.value = true
                _videoUpgradeEvents.tryEmit(signal.callId)
                sendVideoState(call, false)
            }
            val answer = suspendCoroutine<SessionDescription> { cont ->
                peer.createAnswer(object : SdpObserver {
                    override fun onCreateSuccess(description: SessionDescription) = cont.resume(description)
                    override fun onSetSuccess() {}
                    override fun onCreateFailure(error: String?) {
                        Log.e("WebRTCCall", "[${signal.callId}] renegotiate createAnswer failed: $error")
                        cont.resume(SessionDescription(SessionDescription.Type.ANSWER, "__error__"))
                    }
                    override fun onSetFailure(error: String?) {}
                }, MediaConstraints())
            }
            // A failed answer ends the handling here without any reply.
            if (answer.description == "__error__") return
            suspendCoroutine<Unit> { cont ->
                peer.setLocalDescription(object : SdpObserver {
                    override fun onCreateSuccess(description: SessionDescription?) {}
                    override fun onSetSuccess() = cont.resume(Unit)
                    override fun onCreateFailure(error: String?) {}
                    override fun onSetFailure(error: String?) {
                        Log.e("WebRTCCall", "[${signal.callId}] renegotiate setLocalDescription failed: $error")
                        cont.resume(Unit)
                    }
                }, answer)
            }
            sendRenegotiate(session.call, answer.description, SdpType.ANSWER)
        }
    }

    /** Decodes a relayed call signal from [from] and hands it to the handler of its type. */
    suspend fun onIncomingSignal(from: String, payload: String) {
        // Payloads that cannot be decoded, or are unencrypted, stop at decodeSignal.
        val signal = decodeSignal(payload, from) ?: return
        when (signal.type) {
            SignalType.OFFER -> handleOffer(signal)
            SignalType.ANSWER -> {
                val session = currentSession
                if (session != null && session.call.id == signal.callId) {
                    handleAnswer(session, signal)
                    // Candidates that arrived before the answer are added once it has been
                    // applied.
                    addPendingIceCandidates(session)
                }
            }
            SignalType.CALL_RINGING -> handleRemoteRinging(signal)
            SignalType.CALL_RENEGOTIATE -> {
                val session = currentSession
                // CALL_RENEGOTIATE carries both directions: an ANSWER completes this side's own
                // offer (ICE restart or video upgrade), and anything else is an offer to be
                // answered.
                if (signal.signedMessage?.type == SdpType.ANSWER) {
                    if (session != null && session.call.id == signal.callId) handleAnswer(session, signal)
                } else {
                    handleRenegotiate(signal)
                }
            }
            SignalType.ICE_CANDIDATE -> {
                val data = signal.iceCandidate ?: return
                val candidate = IceCandidate(data.sdpMid, data.sdpMLineIndex, data.candidate)
                val session = currentSession
                // A set remoteDescription is the test for whether candidates can be added yet.
                if (session != null && session.call.id == signal.callId && session.peerConnection.remoteDescription != null) {
                    runCatching { session.peerConnection.addIceCandidate(candidate) }
                } else {
                    // Candidates that arrive before the remote description wait for it.
                    val list = icePendingMap.getOrPut(signal.callId) { Collections.synchronizedList(ArrayList()) }
                    synchronized(list) { list.add(candidate) }
                }
            }
            // A caller who hangs up while this side still rings leaves a missed call; the ringing
            // notification and Telecom call go first, as when the call is declined here.
            SignalType.CALL_END -> {
                val ringing = currentSession?.call?.takeIf { it.id == signal.callId }?.status == CallStatus.RINGING
                if (ringing) {
                    runCatching { NotificationHelper(context).cancelNotification(signal.callId) }
                    SentrixConnectionService.activeConnection?.let { it.setDisconnected(DisconnectCause(DisconnectCause.MISSED)); it.destroy() }
                    SentrixConnectionService.activeConnection = null
                }
                endCall(signal.callId, if (ringing) CallStatus.MISSED else CallStatus.ENDED)
            }
            // endCall ignores these when no session matches the id.
            SignalType.CALL_BUSY -> endCall(signal.callId, CallStatus.BUSY)
            SignalType.CALL_DECLINED -> endCall(signal.callId, CallStatus.DECLINED)
            SignalType.VIDEO_ON, SignalType.VIDEO_OFF -> {
                // Only the current call's flag changes.
                if (currentSession?.call?.id == signal.callId) _remoteVideoEnabled.value = signal.type == SignalType.VIDEO_ON
            }
            SignalType.UPGRADE_REQUEST -> applySfuHandoff(signal)
            else -> Analytics.log(Analytics.Level.INFO, "IN_SIG_UNHANDLED", signal.callId, "type=${signal.type}")
        }
    }

    /** Adds the candidates queued for [session]'s call once its remote description is set. */
    fun addPendingIceCandidates(session: CallSession2) {
        val pending = icePendingMap.remove(session.call.id) ?: return
        synchronized(pending) {
            for (candidate in pending) {
                runCatching { session.peerConnection.addIceCandidate(candidate) }
            }
        }
    }

    /** True while a P2P session, an escalation, or an SFU group room is in flight. */
    override fun isBusy(): Boolean =
        currentSession != null || _activeCall.value != null ||
            groupCallManager().callStateView.value != null || escalating.get()

    /**
     * Refuses while a one-to-one call or a group room is active according to hasActiveCall; errors
     * from the group manager become a failed Result.
     */
    override suspend fun startGroupCall(participantIds: List<String>, type: CallType): Result<Unit> =
        withContext(Dispatchers.IO) {
            runCatching {
                check(!hasActiveCall()) { "Already on a call" }
                groupCallManager().startCall(participantIds, type)
            }
        }

    /**
     * [startGroupCall] under its plain JVM name, for Java callers (the Result return mangles the
     * override's name, and an override can't take @JvmName).
     */
    @JvmName("startGroupCall")
    suspend fun startGroupCallJvm(participantIds: List<String>, type: CallType): Result<Unit> =
        startGroupCall(participantIds, type)

    /** [startOutgoingCall] under its plain JVM name, for the Java resume frame AwaitCallContinuation. */
    @JvmName("startOutgoingCall")
    suspend fun startOutgoingCallJvm(peerId: String, type: CallType): Result<Call> =
        startOutgoingCall(peerId, type)

    /** [endCall] with the default status under its plain JVM name, for the Java resume frame SuspendResultContinuation. */
    @JvmName("endCall")
    suspend fun endCallJvm(callId: String) = endCall(callId)
}
