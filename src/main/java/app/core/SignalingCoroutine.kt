/*
 * Runs one of eighteen small suspend bodies chosen by the kind byte, so a single class can stand
 * in for many signalling, presence and flow lambdas. Each instance carries up to two captured
 * values in owner and input plus a flag, and the argument passed to invoke supplies what only the
 * caller knows, such as a scope, peer connection or collector. Several branches apply a session
 * description through an SdpAwaiter and then await its outcome. Other branches relay shared flows
 * into collectors, expire presence, enqueue API requests or clear calls.
 */
package app.core

import androidx.compose.runtime.MutableState
import com.welrotra.android.service.MessageService
import com.welrotra.crypto.chat.SenderKeyRecovery
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus
import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import livekit.org.webrtc.MediaStreamTrack
import livekit.org.webrtc.PeerConnection
import livekit.org.webrtc.SessionDescription

class SignalingCoroutine(
  @JvmField val kind: Byte,
  @JvmField var owner: Any? = null, // first captured value
  @JvmField val input: Any? = null, // second captured value
  @JvmField var resumed: Boolean = false // captured flag, only read by kind 15
) : suspend (Any?) -> Any? {
  /**
   * Each branch casts owner, input and arg to the types it expects, so an instance built with the
   * wrong kind fails with a ClassCastException.
   */
  override suspend fun invoke(arg: Any?): Any? = when (kind.toInt()) {
    0 -> {
      val peerId = owner as String
      val payload = input as String
      try {
        // A failing key request is caught and its message discarded, so the branch still returns
        // Unit and the caller never sees the error.
        SenderKeyRecovery.handleKeyRequest(peerId, payload)
      } catch (e: Exception) {
        e.message
      }
      Unit
    }
    1 -> {
      // The captured CallRecord is encoded with the service's own json and passed to handleFrame.
      val messageService = owner as MessageService; val envelopeJson: String = messageService.json.encodeToString(CallRecord.serializer(), input as CallRecord); messageService.handleFrame(envelopeJson)
      Unit
    }
    2 -> {
      val peerTarget = owner as PageScroller; val description = input as SessionDescription
      val observer = SdpAwaiter()
      peerTarget.peerConnection.setRemoteDescription(observer, description)
      val result = observer.await()
      // Queued ICE candidates are added only after the remote description succeeds. On failure
      // they stay queued and deferCandidates is left unchanged.
      if (result is SuccessOutcome) {
        for (candidate in peerTarget.pendingCandidates) peerTarget.peerConnection.addIceCandidate(candidate)
        peerTarget.pendingCandidates.clear()
        peerTarget.deferCandidates = false
      }
      result
    }
    3 -> {
      val interaction = owner as suspend (PeerConnection) -> Any?
      val remote = input as PageScroller
      interaction(remote.peerConnection)
    }
    4 -> {
      // The loop checks the scope on each pass, so cancelling that scope ends it after the current
      // delay.
      val store = input as PresenceStore; val scope = arg as CoroutineScope; while (scope.isActive) {
      delay(15_000)
      val now = store.clock()
      // An online entry whose last update is at least 180,000 ms old becomes offline, with
      // last-seen set to the later of its two stamps. For example, an entry updated at 1,000 with
      // now at 181,000 is 180,000 ms old and flips to offline.
      store.state.update { presence -> presence.mapValues { (_, state) -> if (state.online && now - state.updatedAtEpochMs >= 180_000L) PresenceState(false, maxOf(state.lastSeenEpochMs, state.updatedAtEpochMs), now, 5) else state } }
      store.cleanup()
    }
      Unit
    }
    5 -> {
      val root = owner as RtcEngine; val description = input as SessionDescription
      if (2.compareTo(7) >= 0 && LogTrees.count() > 0) {
        description.toString()
        LogTrees.verbose()
      }
      // A missing transport becomes a FailureOutcome rather than a throw. The outcome is only
      // logged, and the branch returns Unit.
      val result = root.transport?.setRemoteDescription(description) ?: FailureOutcome("null")
      if (result !is SuccessOutcome && result is FailureOutcome) {
        if (5.compareTo(7) >= 0 && LogTrees.count() > 0) {
          result.error
          LogTrees.log()
        }
      }
      Unit
    }
    6 -> {
      val peerConnection = arg as PeerConnection; val description = input as SessionDescription
      val observer = SdpAwaiter()
      peerConnection.setLocalDescription(observer, description)
      observer.await()
    }
    7 -> {
      // Returns null without doing anything when there is no transport.
      val root = owner as RtcEngine; val sourceTrack = input as MediaStreamTrack; val peer = root.transport ?: return null; peer.runOnPeerConnection(TrackCoroutine(sourceTrack, null, 14))
    }
    8 -> {
      val scope = arg as CoroutineScope; val work = input as suspend (CoroutineScope) -> Any?; work(scope)
    }
    9 -> {
      val handle = owner as Holder; val source = handle.connector as SharedFlow<Any?>; source.collect(RelayCollector(input, 5))
    }
    10 -> {
      val apiClient = owner as ApiClient; val apiRequest = input as okhttp3.Request; apiClient.enqueue(apiRequest)
      Unit
    }
    11 -> {
      val source = ((owner as ApiSession).backend as Backend).stream as SharedFlow<Any?>
      val apiClient = input as ApiClient; source.collect(ApiEventCollector(apiClient, 1))
    }
    12 -> {
      val pipe = owner as Pipe; val message = input as Message; pipe.sender.emit(message.id)
      Unit
    }
    13 -> {
      // Each call makes a fresh ObjectRef, so nothing carries over between separate collections.
      val downstream = arg as FlowCollector<Any?>; val last = kotlin.jvm.internal.Ref.ObjectRef<Any?>(); val source = input as SharedFlow<Any?>; source.collect(PairCollector(last, downstream, 9))
    }
    14 -> {
      val downstream = input as FlowCollector<Any?>; downstream.emit(arg)
      Unit
    }
    15 -> {
      // Stops playback only when both the flag and the state are set. An exception from
      // stopPlayback is swallowed, and playing is still reset to false.
      val playing = input as MutableState<Boolean>; if (resumed && playing.value) {
      try {
        (owner as VoicePlayer?)?.let { (it as VoicePlayer).stopPlayback() }
      } catch (e: Exception) {
      }
      playing.value = false
    }
      Unit
    }
    16 -> {
      val scope = arg as CoroutineScope; val callManager = input as CallManager
      SharedState.current.collect(PairCollector(scope, callManager, 11))
    }
    else -> {
      // After 2.5 s the active call is cleared only if it is still the same call and still FAILED,
      // so a call started in the meantime is kept.
      val callManager = owner as CallManager; delay(2_500); if (callManager._activeCall.value?.id == (input as Call).id && callManager._activeCall.value?.status == CallStatus.FAILED) callManager._activeCall.value = null
      Unit
    }
  }
}
