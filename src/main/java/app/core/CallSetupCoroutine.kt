/*
 * Gets a call running in stages. It keeps a PDF preview open only while its caller's coroutine
 * lives. It joins a conference room and copies the server's join response into local room state.
 * It prepares a session, then registers a network callback and starts media. It also watches for a
 * call stuck in setup and ends it. The class holds no state; every method works on the session,
 * room or manager passed in. prepareSession replaces the session scope before calling joinRoom,
 * and watchSetupTimeout takes the manager mutex twice with a pause between, rechecking the active
 * session each time.
 */
package app.core

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.CallFailureReason
import com.welrotra.domain.model.CallStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import livekit.LivekitRtc.JoinResponse
import livekit.org.webrtc.FrameCryptorKeyProvider

internal class CallSetupCoroutine {

    suspend fun loadPdfPreview(
        preview: AndroidMediaPreviewFactory,
        bytes: ByteArray,
        pdfLoading: MutableState<Boolean>,
        pdfDocument: MutableState<PdfDocumentState?>
    ) {
        val document = withContext(Dispatchers.IO) { preview.openPdfRenderer(bytes) }
        // Only this failure path clears pdfLoading; on success the loading flag is left as the
        // caller set it.
        if (document == null) {
            pdfLoading.value = false
            return
        }
        pdfDocument.value = document
        try {
            // Keeps the document open until the caller is cancelled
            awaitCancellation()
        } finally {
            // The state is cleared before closing, so observers stop using the document before its
            // renderer is released.
            pdfDocument.value = null
            // NonCancellable is needed because this runs while the coroutine is being cancelled; a
            // plain withContext would throw at once and skip close.
            withContext(NonCancellable + Dispatchers.IO) { document.close() }
        }
    }

    suspend fun joinRoom(
        scope: CoroutineScope,
        session: CallSession,
        token: String,
        appName: String,
        options: ConnectOptions,
        roomOptions: RoomOptions
    ): JoinResponse {
        val joinResponse = session.client.connect(token, appName, options, roomOptions)
        // Throws CancellationException if the scope was cancelled while connect was suspended, so
        // no room state is written for a join that is no longer wanted.
        scope.ensureActive()

        session.room?.let { room ->
            if (LogLevels.compare(2, 7) >= 0 && Logger.treeCount() > 0) {
                joinResponse.serverVersion
                Logger.verbose()
            }
            if (joinResponse.room.sid != null) {
                room.setSid(joinResponse.room.sid)
            } else {
                room.setSid(null)
            }
            room.name = joinResponse.room.name
            room.metadata = joinResponse.room.metadata

            val e2eeManager = room.e2eeManager
            // The SIF trailer is pushed to the frame cryptor only when end-to-end encryption is
            // set up and the response carries a non-empty trailer.
            if (e2eeManager != null && joinResponse.sifTrailer.size() != 0) {
                (e2eeManager.keyProvider.rtcKeyProvider as FrameCryptorKeyProvider).setSifTrailer(joinResponse.sifTrailer.toByteArray())
            }

            // An event is emitted only when the recording flag changes; for example, local false
            // and server true sets true and emits one CallEvent.
            if (joinResponse.room.activeRecording != room.isRecording) {
                room.isRecording = joinResponse.room.activeRecording
                room.eventSink.emit(CallEvent(), room.coroutineScope)
            }

            // By the time this throws, the sid, name, metadata and recording flag above are
            // already updated on the room.
            if (!joinResponse.hasParticipant()) {
                throw RoomConnectException("server didn't return a local participant", null)
            } else {
                room.localParticipant.update(joinResponse.participant)
            }

            for (pi in joinResponse.otherParticipantsList) {
                room.addParticipant(pi, pi.identity)
            }
        }
        session.connected = false
        session.primary = joinResponse.subscriberPrimary
        // supervisorScope keeps a failing child coroutine from cancelling its siblings while the
        // transports are configured.
        supervisorScope {
            session.configureTransports(joinResponse, options)
        }

        // resetPeer runs only when the subscriber is not the primary transport.
        if (!session.primary) {
            session.resetPeer()
        }
        session.client.startListening()
        return joinResponse
    }

    suspend fun prepareSession(
        scope: CoroutineScope,
        room: ConferenceRoom,
        token: String,
        appName: String,
        option: ConnectOptions,
        roomOptions: RoomOptions
    ) {
        val session = room.session
        // The old scope is closed before a new one built from a SupervisorJob and the session
        // dispatcher replaces it, so later session work runs in the new scope.
        session.scope.close()
        session.scope = CloseableScope(SupervisorJob() + session.dispatcher)
        session.token = token
        session.name = appName
        session.options = option
        session.roomOptions = roomOptions
        // coroutineScope hands joinRoom a child scope and waits for all of its children before the
        // network and media steps run.
        coroutineScope {
            joinRoom(this, session, token, appName, option, roomOptions)
        }
        scope.ensureActive()
        val networkCallbacks = room.networkCallbacks
        synchronized(networkCallbacks) {
            // The lock and compareAndSet register the callback at most once, and never after the
            // callbacks are marked closed.
            if (!networkCallbacks.closed.get() && networkCallbacks.registered.compareAndSet(false, true)) {
                try {
                    val request = NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build()
                    (networkCallbacks.connectivity.service as ConnectivityManager).registerNetworkCallback(
                        request,
                        networkCallbacks.callback
                    )
                } catch (e: Exception) {
                    // A failed registration is only logged, so setup still goes on to start media.
                    if (LogLevels.compare(4, 7) >= 0 && Logger.treeCount() > 0) {
                        Logger.warn()
                    }
                }
            }
        }
        if (option.audio) {
            room.localParticipant.startAudio(room.localParticipant.audioOptions())
        }
        // This is checked again between audio and video, so video is not started once the caller
        // is cancelled.
        scope.ensureActive()
        if (option.video) {
            room.localParticipant.startVideo(room.localParticipant.videoOptions())
        }
    }

    suspend fun watchSetupTimeout(manager: CallManager, callId: String) {
        delay(60000L)
        val timedOut = manager.mutex.withLock {
            val active = manager.activeSession
            // The call counts as stuck only if the same call id is still active after 60 s and has
            // not reached CONNECTED.
            if (active != null && active.call.id == callId && active.call.status != CallStatus.CONNECTED) {
                CallDiagnostics.record(
                    3, "SETUP_TIMEOUT", callId,
                    "status=${active.call.status} afterMs=60000 initiator=${active.call.initiatorId == CallManager.currentUserId()}"
                )
                // A call still RINGING becomes MISSED with no failure reason. Any other
                // unconnected status becomes FAILED with SETUP_TIMED_OUT.
                val status = if (active.call.status == CallStatus.RINGING) {
                    CallStatus.MISSED
                } else {
                    CallStatus.FAILED
                }
                if (status == CallStatus.FAILED) {
                    manager.failureReason.value = CallFailureReason.SETUP_TIMED_OUT
                }
                manager.currentCall.value = active.call.copy(status = status, endedAt = WallClock.now())
                active
            } else {
                null
            }
        }
        // A null result means the call connected, ended or was replaced, so there is nothing to
        // tear down.
        if (timedOut == null) return

        // Lets the timed-out state show briefly before the call is torn down
        delay(800L)

        manager.mutex.withLock {
            val active = manager.activeSession
            // The identity check makes sure teardown only hits the exact session that timed out,
            // not a newer session for the same call id.
            if (active != null && active.call.id == callId && active === timedOut) {
                if (active.call.status == CallStatus.CONNECTED) {
                    CallDiagnostics.record(1, "SETUP_TIMEOUT_RECOVERED", callId, "connected during display pause")
                } else {
                    // Teardown clears every piece of manager call state and the pending timeout
                    // before finishCall. finishCall gets MISSED or FAILED, worked out again from
                    // the current status.
                    manager.closeConnection(active)
                    manager.setupTimeouts.remove(callId)
                    manager.activeSession = null
                    manager.currentCall.value = null
                    manager.peerState.value = null
                    manager.mediaState.value = null
                    manager.micMuted.value = false
                    manager.speakerOn.value = false
                    manager.cameraOn.value = false
                    manager.remoteVideoOn.value = false
                    manager.stopRinging()
                    manager.releaseAudio()
                    manager.pendingOffer = null
                    val call = active.call
                    manager.finishCall(
                        call.copy(
                            status = if (call.status == CallStatus.RINGING) CallStatus.MISSED else CallStatus.FAILED,
                            endedAt = WallClock.now()
                        )
                    )
                }
            } else {
                // The active session changed during the pause, so only the live call id (or "-")
                // is recorded.
                CallDiagnostics.record(1, "SETUP_TIMEOUT_SUPERSEDED", callId, "live=" + (active?.call?.id ?: "-"))
            }
        }
    }
}
