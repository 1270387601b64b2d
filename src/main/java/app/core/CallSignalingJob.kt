/*
 * Runs call-related background work as suspend functions that either update Compose state or relay
 * signaling messages. A job built through the secondary constructor stores a closure that calls
 * recoverSession when the job is invoked as a coroutine block. The primary constructor leaves that
 * closure empty, so invoking such a job does nothing. recoverSession moves its IO work onto
 * Dispatchers.IO and reports its outcome only through the MutableState holders passed to it. Both
 * signaling methods build one CallRecord per remote participant, keyed by a callsig_ message id,
 * and relay it while ignoring failures for individual recipients.
 */
package app.core

import android.util.Log
import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.Call
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Call-related background jobs: recovering an encrypted session file,
 * sending upgrade requests and sending signals to the other participants.
 */
class CallSignalingJob() : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Null unless the secondary constructor set it, in which case invoke skips it.
     */
    private var download: (suspend () -> Unit)? = null

    /** The launch-block form a media click builds: fetches and plays one voice note (see [recoverSession]). */
    constructor(
        peerId: String,
        cache: EncryptedFileCache?,
        player: UiStateMarker?,
        fileName: MutableState<String?>,
        failedFile: MutableState<String?>,
        loading: MutableState<Boolean>,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this() {
        download = { recoverSession(peerId, cache, player as VoicePlayer?, fileName, failedFile, loading) }
    }

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        download?.invoke()
    }

    suspend fun recoverSession(
        peerId: String,
        cache: EncryptedFileCache?,
        player: VoicePlayer?,
        fileName: MutableState<String?>,
        failedFile: MutableState<String?>,
        loading: MutableState<Boolean>,
    ) {
        val cipherResult = withContext(Dispatchers.IO) {
            SessionRecoveryTask(peerId).invoke()
        }
        // Each early return clears loading itself, because the final reset at the end of the
        // method is never reached on these paths.
        if (cipherResult.isFailure) {
            failedFile.value = peerId
            loading.value = false
            return
        }
        val cipher = cipherResult.getOrNull() as ByteArray
        // No entry is looked up while ServiceLocator.contactStoreCache is null, so that case takes
        // the same failure path as a missing entry.
        val stored = if (ServiceLocator.contactStoreCache != null) {
            CompositeFactory.loadEntry(peerId)
        } else {
            null
        }
        if (stored == null) {
            failedFile.value = peerId
            loading.value = false
            return
        }
        // Errors from decryption or the write mark the peer as failed but still fall through to
        // clear loading.
        try {
            val plaintext = withContext(Dispatchers.IO) {
                DecryptFileCoroutine(cipher, stored, 0).invoke(this)
            }
            withContext(Dispatchers.IO) {
                EncryptedFileCache.writeEncrypted(peerId, plaintext)
            }
            if (cache != null) {
                try {
                    // Playback starts only if the written file is found. fileName is set after
                    // play, so if play throws, fileName stays unchanged and the peer is marked
                    // failed instead.
                    if (EncryptedFileCache.exists2(peerId)) {
                        player?.play(peerId, 1f)
                        fileName.value = peerId
                    }
                } catch (e: Exception) {
                    failedFile.value = peerId
                }
            }
        } catch (e: Exception) {
            failedFile.value = peerId
        }
        loading.value = false
    }

    /**
     * Sends [SignalType.UPGRADE_REQUEST] from [senderId] to each of [remoteIds] via the relay.
     * Fire-and-forget: a failure for one recipient doesn't stop the others.
     */
    suspend fun sendUpgradeRequests(
        callId: String,
        manager: CallManager,
        remoteIds: ArrayList<String>,
        senderId: String,
    ) {
        // The call is switched to video locally before any request is sent, so the switch happens
        // even if every send fails.
        manager.upgradeToVideo(callId, true)

        for (remoteId in remoteIds) {
            runCatching {
                val sig = SignalingMessage(
                    manager.signalFactory.newId(),
                    callId,
                    senderId,
                    remoteId,
                    SignalType.UPGRADE_REQUEST,
                )
                // For example, callId "c1" and signal id "7" give "callsig_c1_7".
                val messageId = "callsig_${callId}_${sig.id}"
                val payload = manager.encodeSignal(sig, remoteId)
                val record = CallRecord(
                    System.currentTimeMillis(),
                    messageId,
                    senderId,
                    remoteId,
                    callId,
                    payload,
                )
                ApiClient.sendRelayMessage(record)
                // Logged only when building and sending the record did not throw.
                Log.i("WebRTCCall", "[$callId] sent UPGRADE_REQUEST to $remoteId")
            }
        }
    }

    /** Sends a signal to every other participant of [call], then disposes [callSession]. */
    suspend fun sendSignals(
        callId: String,
        manager: CallManager,
        call: Call,
        currentUserId: String,
        callSession: CallSession2,
    ) {
        // A call whose participants are only the current user sends nothing and goes straight to
        // disposal.
        val remoteIds = call.participantIds.filter { it != currentUserId }
        for (remoteId in remoteIds) {
            // A failure for one participant doesn't stop the others.
            runCatching {
                val sig = manager.signalFactory.createHangup(callId, currentUserId, remoteId)
                val messageId = "callsig_${callId}_${sig.id}"
                val payload = manager.encodeSignal(sig, remoteId)
                val record = CallRecord(
                    System.currentTimeMillis(),
                    messageId,
                    currentUserId,
                    remoteId,
                    callId,
                    payload,
                )
                ApiClient.sendRelayMessage(record)
            }
        }
        // Runs after all sends, whatever their outcome.
        manager.disposeSession(callSession)
    }
}
