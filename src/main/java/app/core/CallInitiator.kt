/*
 * Runs an outgoing call through `initiate` in a fixed order. The first steps happen without the
 * lock: checks for a signed-in identity, a ready factory and a non-empty participant list, then an
 * ICE server refresh. Everything after that happens under `engine.stateMutex`. It checks that no
 * call is busy, builds the call record and PeerConnection, adds audio and any video, and publishes
 * the session and state flows. It then starts the ring timeout and network watcher, and finally
 * creates and sends the offer. The result of sending decides whether the call succeeds, goes into
 * offer recovery, or fails. The class keeps no state of its own: it reads and replaces shared
 * fields on `engine`, such as `currentCall`, the job handles and the exposed flows.
 */
package app.core

import android.util.Log
import com.welrotra.android.MainActivity
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallFailureReason
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.MediaConstraints
import org.webrtc.MediaStreamTrack
import org.webrtc.PeerConnection
import org.webrtc.RtpTransceiver

/**
 * Places an outgoing call: builds the PeerConnection, attaches local media,
 * creates and sends the offer, and installs the call session on the
 * [CallManager] call engine.
 */
internal class CallInitiator(
    private val engine: CallManager,
    private val participants: List<String>,
    private val type: CallType,
) {
    /**
     * Returns success with the placed `Call`, including when delivery is still being retried in
     * the background. Early failures return before the lock is taken. Only the identity and
     * factory failures also set `engine._state` to a reason.
     */
    suspend fun initiate(): Result<Call> {
        Analytics.log(
            1, "OUT_INITIATE_ENTRY", null,
            "to=${participants.joinToString { Analytics.userDesc(it) }} type=$type factoryReady=${engine.factory != null} nativeReady=${engine.nativeReady} ${engine.describeState()}"
        )
        // A fresh outgoing call clears the previous attempt's failure reason.
        engine._state.value = null

        // Never place a call without a signed-in identity.
        val me = ApiClient.getUserId()
        // `isNullOrBlank` rejects null, an empty id and ids that contain only whitespace.
        if (me.isNullOrBlank()) {
            Analytics.log(
                3,
                "OUT_INITIATE_ABORT_NO_IDENTITY",
                null,
                "currentUserId is null/blank"
            )
            engine._state.value = CallFailureReason.NOT_SIGNED_IN
            return Result.failure(IllegalStateException("Cannot place a call without a signed-in identity"))
        }

        val factory = engine.factory
        if (factory == null) {
            val msg = "WebRTC factory not ready — warmUp() may still be running or libwebrtc native init failed (nativeReady=${engine.nativeReady})"
            Analytics.log(
                3,
                "OUT_INITIATE_ABORT_NO_FACTORY",
                null,
                "nativeReady=${engine.nativeReady}"
            )
            engine._state.value = CallFailureReason.MEDIA_ENGINE_UNAVAILABLE
            return Result.failure(IllegalStateException(msg))
        }

        // This check runs after the identity and factory checks. So an empty list with no
        // signed-in user reports `NOT_SIGNED_IN`, not this error. This branch also leaves `_state`
        // cleared.
        if (participants.isEmpty()) {
            return Result.failure(IllegalArgumentException("initiateCall requires at least one participant"))
        }
        // The refresh runs before the lock. The `effectiveIceServers()` call inside the lock
        // builds the configuration from whatever list is present at that point.
        engine.refreshIceServers()
        // Hold the lock across the whole "check → construct → install" sequence so a
        // racing call setup can't also pass the null-currentCall check.
        return engine.stateMutex.withLock {
            // Single-call guard: fail fast if another call is already in progress.
            engine.currentCall?.let { existing ->
                val info = existing.call
                Analytics.log(
                    2,
                    "OUT_INITIATE_ABORT_BUSY",
                    null,
                    "existing=${info?.id}/${info?.status}"
                )
                // This is a non-local return from inside the `withLock` lambda. `withLock` still
                // releases the mutex on the way out, and nothing has been created yet that would
                // need disposing.
                return Result.failure(
                    IllegalStateException(
                        "A call is already in progress (callId=${info?.id}). End it first or use a future multi-call API."
                    )
                )
            }
            // The generated id is used twice: with a `call_` prefix as the call's string id, and
            // unchanged as `chatCallId`.
            val callId = IdGenerator.next()
            val call = Call(
                id = "call_${callId.value}",
                type = type,
                callerId = CallManager.currentUserId(),
                participants = participants,
                status = CallStatus.INITIATING,
                chatCallId = callId
            )

            // Unified Plan semantics is set so that `addTrack` and `addTransceiver` below each
            // produce their own media section in the offer.
            val rtcConfig = PeerConnection.RTCConfiguration(engine.effectiveIceServers()).apply {
                sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN
            }
            val observer = IceCallbacks(call.id, engine)
            // On this failure path `_state` is not set. Nothing has been allocated yet, so there
            // is nothing to release.
            val pc = factory.createPeerConnection(rtcConfig, observer)
                ?: return Result.failure(IllegalStateException("PeerConnectionFactory.createPeerConnection returned null"))

            // A failure to set up audio aborts the call and releases what was created so far.
            var createdAudioSource: AudioSource? = null
            // These variables record each object as soon as it exists. The failure handler can
            // then dispose only what was actually created. For example, if `createAudioTrack`
            // throws, only the source is non-null.
            var createdAudioTrack: AudioTrack? = null
            val local = runCatching {
                val audioSource = factory.createAudioSource(MediaConstraints())
                createdAudioSource = audioSource
                val audioTrack = factory.createAudioTrack("SentrixLocalAudio", audioSource)
                createdAudioTrack = audioTrack
                audioTrack.setEnabled(true)
                pc.addTrack(audioTrack, listOf("SentrixLocalStream"))
                Pair<AudioSource?, AudioTrack?>(audioSource, audioTrack)
            }.getOrElse { err ->
                Analytics.log(3, "OUT_INITIATE_ABORT_AUDIO", call.id, "err=${Analytics.describe(err)}")
                // Each dispose call is wrapped on its own, so one failure cannot stop the release
                // of the remaining objects.
                runCatching { pc.dispose() }
                runCatching { createdAudioTrack?.dispose() }
                runCatching { createdAudioSource?.dispose() }
                return Result.failure(IllegalStateException("Local audio setup failed", err))
            }
            // The pair uses nullable types so that its parts can be passed straight into the
            // `CallSession` fields.
            val (audioSource, localAudioTrack) = local

            // `createLocalVideo` returning null means there is no local camera track. Video calls
            // then take the transceiver branch instead of failing.
            val videoWiring = if (type == CallType.VIDEO) engine.createLocalVideo(factory) else null
            if (type == CallType.VIDEO) {
                if (videoWiring != null) {
                    // A failure to add the camera track is caught and the call continues with
                    // audio. The track is still stored in the session and published below.
                    runCatching { pc.addTrack(videoWiring.track, listOf("SentrixLocalStream")) }
                } else {
                    // No camera: still offer a send/receive video transceiver so the SDP
                    // carries m=video.
                    runCatching {
                        pc.addTransceiver(
                            MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO,
                            RtpTransceiver.RtpTransceiverInit(RtpTransceiver.RtpTransceiverDirection.SEND_RECV)
                        )
                        Analytics.log(
                            2,
                            "VIDEO_NO_CAMERA_SENDRECV",
                            call.id,
                            "offering m=video receive-capable"
                        )
                        Log.i("WebRTCCall", "[${call.id}] added video transceiver (no camera) so SDP has m=video")
                    }
                }
            }

            // The session is installed while the lock is still held. A concurrent `initiate`
            // waiting on the mutex will therefore see `currentCall` and fail with the busy error.
            engine.currentCall = CallSession(
                call = call,
                peerConnection = pc,
                audioSource = audioSource,
                localAudioTrack = localAudioTrack,
                cameraCapturer = videoWiring?.captureForTest,
                videoSource = videoWiring?.sourceForDisposal,
                localVideoTrack = videoWiring?.track,
                surfaceTextureHelper = videoWiring?.surfaceTextureHelper,
            )
            engine._call.value = call
            val placedId = call.id
            if (placedId.isNotEmpty()) {
                MainActivity.outgoingCallIds.add(placedId)
            }
            // Local video is live before the peer answers so the self-view can render
            // during ringing.
            engine._localVideoTrack.value = videoWiring?.track
            val isVideo = type == CallType.VIDEO
            // `isVideo` and `_hasLocalVideo` differ when there is no camera. A video call without
            // a camera sets `_isVideoCall` true and `_hasLocalVideo` false.
            engine._hasLocalVideo.value = isVideo && videoWiring?.track != null
            engine._isVideoCall.value = isVideo

            engine.startForegroundAudio(call, isVideo)

            val ringCallId = call.id
            // Any earlier ring-timeout job is cancelled before the new one starts, so only one
            // timeout is pending at a time. The timeout is tied to this call's id.
            engine.placeCall?.cancel()
            engine.placeCall = AppSession.scope.launch {
                engine.ringTimeout(ringCallId)
            }

            engine.registerNetworkWatcher()

            // Set once the offer SDP exists; the recovery path resends it.
            var offerSdp: String? = null
            // One `runCatching` wraps both offer creation and sending. If either one throws, the
            // error is handled the same way as an undelivered offer.
            val deliveryResult = runCatching {
                val sdp = engine.createLocalOffer(pc, call.id)
                offerSdp = sdp
                Analytics.log(
                    1,
                    "OUT_SDP_READY",
                    call.id,
                    "sdpLen=${sdp.length} hasVideo=${sdp.contains("m=video")}"
                )
                val result = engine.sendOffer(call, sdp)
                // Any count above zero counts as delivered. The retry job that follows is stored
                // in `hasActiveCall`.
                if (result.delivered > 0) {
                    // Delivered — stop the local call timers and follow up on the offer.
                    engine.cancelCallTimers()
                    engine.hasActiveCall = AppSession.scope.launch { engine.outgoingOfferRetry(call, sdp) }
                }
                result
            }
            val deliveryOutcome: OfferResult = deliveryResult.getOrElse { err ->
                Analytics.log(3, "OUT_OFFER_PIPELINE_FAILED", call.id, "err=${Analytics.describe(err)}")
                // An exception becomes a result with zero deliveries and one skip.
                // `classifyFailure` supplies the reason, which feeds the recovery-or-fail decision
                // below.
                OfferResult(delivered = 0, skipped = 1, reason = engine.classifyFailure(err))
            }
            if (deliveryOutcome.delivered == 0) {
                // A zero-delivery result with no reason is treated as `SERVER_UNREACHABLE`. That
                // reason never qualifies for recovery.
                val reason = deliveryOutcome.reason ?: CallFailureReason.SERVER_UNREACHABLE
                val sentSdp = offerSdp
                // Recovery needs both conditions. If `createLocalOffer` threw, `offerSdp` is still
                // null, so even `SECURE_SESSION_FAILED` goes to `failCall`.
                if (
                    reason == CallFailureReason.SECURE_SESSION_FAILED &&
                    sentSdp != null
                ) {
                    // A missing peer session is retried instead of failing the call.
                    Analytics.log(
                        2,
                        "OUT_OFFER_RECOVERY_START",
                        call.id,
                        "reason=$reason — peer bundle missing, nudged; retrying for 9000ms"
                    )
                    // The recovery job reuses the `acceptCall` handle. Any job already held there
                    // is cancelled first.
                    engine.acceptCall?.cancel()
                    engine.acceptCall = AppSession.scope.launch {
                        engine.callOfferRecovery(
                            call = call,
                            offerSdp = sentSdp,
                        )
                    }
                } else {
                    Analytics.log(3, "OUT_INITIATE_UNDELIVERABLE", call.id, "reason=$reason — failing the call instead of ringing")
                    // The call is failed while the lock is held. The caller then receives a
                    // failure naming the reason, for example `SERVER_UNREACHABLE`.
                    engine.failCall(call, reason)
                    return Result.failure(IllegalStateException("Call offer could not be delivered ($reason)"))
                }
            } else {
                Analytics.log(
                    1,
                    "OUT_INITIATE_OK",
                    call.id,
                    "iceServers=${engine.effectiveIceServers().size} delivered=${deliveryOutcome.delivered}"
                )
            }

            // Success is returned for both the delivered path and the recovery path. Callers must
            // watch the engine's state flows to learn whether a recovered offer actually reaches
            // the peer.
            Result.success(call)
        }
    }

}
