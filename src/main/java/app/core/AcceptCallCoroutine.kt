/*
 * Accepts an incoming call for one call id and returns the resulting call as a Result. If the
 * manager holds pending signals for the id, the work goes to the cold-start answer path. Otherwise
 * it runs under the manager's mutex against the active session. That path prepares the system
 * connection and audio mode, attaches local audio and any video to the peer connection, and stores
 * the media handles in the session. It then creates and applies the answer description, queues it
 * for the caller and publishes the new state to the manager's flows.
 */
package app.core

import android.media.AudioManager
import android.util.Log
import com.welrotra.android.calls.SentrixConnectionService
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallFailureReason
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import java.util.Collections
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.sync.withLock
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.RtpTransceiver
import org.webrtc.SessionDescription

/**
 * Holds one call id and the shared manager; calling the instance as a function runs one accept
 * attempt, reading and replacing the manager's session, video and flow state.
 */
class AcceptCallCoroutine(private val callIdArg: String, private val callManager: CallManager) {
    @Suppress("SwallowedException", "TooGenericExceptionCaught", "LongMethod", "CyclomaticComplexMethod")
    suspend operator fun invoke(): Result<Call> {
        // Signals for this call were buffered: take the cold-start answer path.
        val isBufferedCold = callManager.pendingSignals.containsKey(callIdArg)
        // The cold path returns whatever answerCold yields, without taking the mutex here; a
        // failure to cancel the notification is ignored so it cannot block the accept.
        if (isBufferedCold) {
            try {
                NotificationHelper(callManager.context).cancelNotification(callIdArg)
            } catch (e: Exception) {
            }
            return callManager.answerCold(callIdArg)
        }
        // Hot path — caller verifies there's a session.
        return callManager.mutex.withLock {
            val sess = callManager.activeSession
            // A missing session, or a session for another call id, fails without touching audio,
            // notification or media state.
            if (sess == null || sess.call.id != callIdArg) {
                return@withLock Result.failure(IllegalStateException("acceptCall: no session for $callIdArg"))
            }

            // Already past RINGING: report the current call instead of accepting again.
            if (sess.call.status != CallStatus.RINGING) {
                Analytics.info("IN_ACCEPT_IGNORED_ALREADY", callIdArg,
                    "status=${sess.call.status} — already accepted")
                // A repeated accept is answered with success and the stored call, so a call in
                // CONNECTING or CONNECTED is returned unchanged rather than answered twice.
                return@withLock Result.success(sess.call)
            }

            // A missing factory fails before any side effect of the accept has happened.
            val factory = callManager.factory ?: return@withLock Result.failure(IllegalStateException("acceptCall: factory not ready"))

            // The permission result is only logged; the accept continues either way.
            val micGranted = androidx.core.content.ContextCompat.checkSelfPermission(
                callManager.context, android.Manifest.permission.RECORD_AUDIO,
            ) == android.content.pm.PackageManager.PERMISSION_GRANTED
            if (!micGranted) {
                // Don't fail the accept; the outbound audio will be silent.
                Analytics.error("IN_ACCEPT_WITHOUT_MIC", callIdArg, "RECORD_AUDIO not granted — outbound audio will be silent")
            }

            try {
                NotificationHelper(callManager.context).cancelNotification(callIdArg)
            } catch (e: Exception) {
            }

            // Mark the system connection active; for video also set a bidirectional video state.
            runCatching {
                // The video state, audio route and answered flag are only touched for video calls,
                // and applyAudioRoute only runs once the connection reports an audio state.
                val connection = SentrixConnectionService.activeConnection
                if (connection != null) {
                    connection.setActive()
                    if (sess.call.type == CallType.VIDEO) {
                        runCatching { connection.setVideoState(android.telecom.VideoProfile.STATE_BIDIRECTIONAL) }
                        if (connection.audioState != null) connection.applyAudioRoute(true)
                        connection.answered = true
                    }
                }
            }

            // Audio routing: switch to MODE_IN_COMMUNICATION.
            runCatching {
                val am = callManager.context.getSystemService(android.content.Context.AUDIO_SERVICE)
                    as AudioManager
                // A failure to switch the mode is logged and the accept goes on.
                am.mode = AudioManager.MODE_IN_COMMUNICATION
            }.onFailure {
                Analytics.warn("IN_ACCEPT_AUDIO_MODE_FAILED", callIdArg, "err=" + Analytics.describe(it))
            }

            // Foreground audio gets a CONNECTED copy of the call; the stored session still holds
            // the RINGING call at this point.
            callManager.startForegroundAudio(
                sess.call.copy(status = CallStatus.CONNECTED),
                hasVideo = sess.call.type == CallType.VIDEO,
            )

            // Add local audio track; on failure go on without one.
            val (audioSource, localAudioTrack) = runCatching {
                // If any step here throws, both handles become null and the session later stores
                // no local audio.
                val source = factory.createAudioSource(MediaConstraints())
                val track = factory.createAudioTrack("NimbusLocalAudio", source)
                track.setEnabled(true)
                sess.peerConnection.addTrack(track, Collections.singletonList("NimbusLocalStream"))
                source to track
            }.getOrElse { Pair<AudioSource?, AudioTrack?>(null, null) }

            // For video, wire the local camera into the PC. Without a camera the
            // answer still gets a receive-capable video transceiver.
            var localVideo: VideoStreamBundle? = null
            if (sess.call.type == CallType.VIDEO) {
                val pre = callManager.activeVideo
                // A prepared video bundle is reused only when it was made for this call id, and
                // the manager's slot is cleared so nothing else picks it up.
                val match = pre?.takeIf { it.first == callIdArg }
                if (match != null) {
                    callManager.activeVideo = null
                    localVideo = match.second
                }
                // Without a matching prepared bundle a camera is started now, which may still
                // yield null.
                if (localVideo == null) localVideo = callManager.startLocalVideo(factory)
                val camera = localVideo
                if (camera != null) {
                    runCatching {
                        // A failed addTrack is ignored; the camera handles are still kept in the
                        // session below.
                        sess.peerConnection.addTrack(camera.track, Collections.singletonList("NimbusLocalStream"))
                    }
                } else {
                    // With no camera, the first video transceiver from the offer is reused; only
                    // if none exists is a new SEND_RECV one added.
                    val existing = sess.peerConnection.transceivers.firstOrNull {
                        it.mediaType == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO
                    }
                    if (existing != null) {
                        runCatching {
                            existing.setDirection(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
                            Analytics.warn("VIDEO_NO_CAMERA_SENDRECV", callIdArg, "answering m=video receive-capable")
                            Log.i("WebRTCCall", "[$callIdArg] set existing video transceiver to SEND_RECV (no camera)")
                        }
                    } else {
                        runCatching {
                            val init = RtpTransceiver.RtpTransceiverInit(
                                RtpTransceiver.RtpTransceiverDirection.SEND_RECV,
                            )
                            sess.peerConnection.addTransceiver(MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO, init)
                            Log.i("WebRTCCall", "[$callIdArg] added video transceiver (no camera, no offer transceiver)")
                        }
                    }
                }
            }

            // The local media handles go into the session now, so a failure below releases them
            // with the session.
            val withMedia = sess.copy(
                localAudioSource = audioSource,
                localAudioTrack = localAudioTrack,
                localVideoCapturer = localVideo?.capturer,
                surfaceTextureHelper = localVideo?.surfaceTextureHelper,
                localVideoTrack = localVideo?.track,
                localVideoSource = localVideo?.source,
            )
            // Stored before the suspending steps, so code running during the answer exchange sees
            // a session that owns the local media.
            callManager.activeSession = withMedia
            // suspendCoroutine turns the callback into a suspension; a description equal to
            // "__error__" is treated below as a failed createAnswer.
            val answerRaw = suspendCoroutine<SessionDescription> { cont ->
                sess.peerConnection.createAnswer(CreateAnswerObserver(cont, callIdArg), MediaConstraints())
            }
            if (answerRaw.description == "__error__") {
                Analytics.error("IN_ACCEPT_CREATE_ANSWER_FAILED", callIdArg, "signaling=${sess.peerConnection.signalingState()}")
                callManager.markFailed(sess.call, CallFailureReason.CALL_SETUP_FAILED)
                return@withLock Result.failure(IllegalStateException("createAnswer failed"))
            }
            val answer = answerRaw
            // Resumes with true or false; false marks the call failed with CALL_SETUP_FAILED and
            // ends the accept.
            val localSet = suspendCoroutine<Boolean> { cont ->
                sess.peerConnection.setLocalDescription(SetLocalDescriptionObserver(cont, callIdArg), answer)
            }
            if (!localSet) {
                callManager.markFailed(sess.call, CallFailureReason.CALL_SETUP_FAILED)
                return@withLock Result.failure(IllegalStateException("acceptCall: setLocalDescription(answer) failed"))
            }
            // The ANSWER goes to the caller.
            val answerPeerId = sess.call.initiatorId
            val sent = runCatching {
                val answerEnc = callManager.signalFactory.buildAnswer(callIdArg, callManager.currentUserId(), answerPeerId, answer.description)
                val payload = callManager.encodeSignal(answerEnc, answerPeerId)
                // The outbox id joins the call id and answer id, e.g. call "c1" and answer "a9"
                // give "callsig_c1_a9".
                val signalId = "callsig_" + callIdArg + "_" + answerEnc.id
                val senderId = callManager.currentUserId()
                val createdAt = System.currentTimeMillis()
                // Any exception while building, encoding or enqueuing lands in getOrElse and turns
                // sent into false.
                SignalOutbox.enqueue(OutgoingSignal(createdAt, signalId, senderId, answerPeerId, callIdArg, payload))
                Analytics.info("IN_ANSWER_SENT", callIdArg, "to=" + Analytics.redact(answerPeerId))
                true
            }.getOrElse {
                Analytics.error("IN_ANSWER_SEND_FAILED", callIdArg,
                    "to=" + Analytics.redact(answerPeerId) + " err=" + Analytics.describe(it))
                false
            }

            if (!sent) {
                // Fall back to sending the ANSWER with retry.
                val answered = callManager.retryAnswerDelivery(callIdArg, answerPeerId, answer.description)
                if (!answered) {
                    // Without a delivered ANSWER the caller can never connect, so fail the accept.
                    Analytics.error("IN_ACCEPT_ANSWER_UNDELIVERABLE", callIdArg, "caller can never connect — failing the accept instead of showing in-call UI")
                    callManager.markFailed(
                        sess.call,
                        CallFailureReason.SERVER_UNREACHABLE,
                    )
                    return@withLock Result.failure(IllegalStateException("acceptCall: ANSWER could not be delivered"))
                }
            }

            // The connection may have come up meanwhile (PeerObserver stored the call CONNECTED, with
            // its start time): that call is kept.
            val current = callManager.activeSession?.call?.takeIf { it.id == callIdArg && it.status == CallStatus.CONNECTED }
            // If the session already holds this call as CONNECTED, that call with its start time
            // is kept; otherwise the call read at entry, still RINGING, is copied as CONNECTING.
            val connecting = current ?: sess.call.copy(status = CallStatus.CONNECTING)
            // The session keeps the local media handles (audio, camera capturer, texture
            // helper, video track and source).
            callManager.activeSession = withMedia.copy(call = connecting)
            // The flow is published after the session is replaced, so observers see the stored
            // session.
            callManager._activeCall.value = connecting

            val addedLocal = localVideo?.track
            // The local video flow gets the added track or null, so a call without a camera
            // publishes no local preview.
            callManager._localVideoTrack.value = addedLocal
            // Local video counts as enabled only for a video call that really has a local track.
            callManager._localVideoEnabled.value = sess.call.type == CallType.VIDEO && addedLocal != null
            callManager._isVideoCall.value = sess.call.type == CallType.VIDEO
            // The network watcher is registered only on this success path, after all the session
            // and flow state has been set.
            callManager.registerNetworkWatcher()
            // The value becomes the result of withLock, which releases the mutex before the accept
            // returns.
            Result.success(connecting)
        }
    }
}
