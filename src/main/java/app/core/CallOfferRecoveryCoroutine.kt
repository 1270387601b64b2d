package app.core

import androidx.compose.runtime.MutableState
import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallFailureReason
import com.welrotra.domain.model.CallStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

/**
 * Re-sends the outgoing offer up to three times while [call] is still the active
 * [CallStatus.INITIATING] call. The first delivered offer starts the safety-net job;
 * if every attempt fails, the call is ended with the last known failure reason.
 */
private suspend fun CallManager.recoverOutgoingOffer(call: Call, payload: String) {
    // Holds the reason from the latest failed attempt and stays null if none failed. The fallback
    // reason at the end covers null.
    var lastFailure: CallFailureReason? = null
    // Each of the three attempts waits 3 s first, so giving up takes at least 9 s.
    repeat(3) { attempt ->
        // Wait before each attempt.
        delay(3_000L)
        // Bail if the call was torn down or promoted since the last attempt.
        val active = hasActiveCall ?: return
        // A different id or a status other than INITIATING means the call has moved on. Returning
        // then stops every remaining attempt without ending anything.
        if (active.call.id != call.id || active.call.status != CallStatus.INITIATING) return
        // A thrown send becomes a failed result, so the remaining attempts still run.
        val offer = runCatching { sendOffer(call, payload) }
            .getOrElse { OfferResult(delivered = 0, attempted = 1, reason = CallManager.classifyFailure(it)) }
        Analytics.log(
            1, category = "OUT_OFFER_RECOVERY_ATTEMPT", callId = call.id,
            message = "attempt=${attempt + 1}/3 delivered=${offer.delivered} reason=${offer.reason}",
        )
        if (offer.delivered > 0) {
            // Delivered: clear the pending accept state, reset the watchdog and start the safety net.
            Analytics.log(
                1, category = "OUT_OFFER_RECOVERY_OK", callId = call.id,
                message = "attempt=${attempt + 1}",
            )
            acceptCall = null
            resetWatchdog()
            // Only the first delivered attempt gets here. Returning skips the exhaustion path.
            offerSafetyNetJob = sessionScope.launch { outgoingOfferSafetyNet(call, payload) }
            return
        }
        lastFailure = offer.reason
    }
    Analytics.log(
        3, category = "OUT_OFFER_RECOVERY_EXHAUSTED", callId = call.id,
        message = "reason=$lastFailure",
    )
    // Exhausted: end the call only if it is still the same INITIATING call.
    callLock.withLock {
        // Checked again under callLock, since the call may have changed during the last delay and
        // send.
        val active = hasActiveCall
        if (active != null && active.call.id == call.id && active.call.status == CallStatus.INITIATING) {
            endCall(call, lastFailure ?: CallFailureReason.SECURE_SESSION_FAILED)
        }
    }
}

/**
 * Submits the text in [input], reports the outcome in [statusMessage], reloads [snapshot]
 * after a success, then clears [busy] and [input].
 */
private suspend fun submitInput(
    repository: SubmissionRepository?,
    input: MutableState<String>,
    statusMessage: MutableState<String>,
    snapshot: MutableState<SubmissionState?>,
    busy: MutableState<Boolean>,
) {
    // With no repository the submit counts as success, so the success message shows and snapshot
    // becomes null.
    val result = repository?.submit(input.value) ?: Result.success(Unit)
    val error = result.exceptionOrNull()
    if (error != null) {
        statusMessage.value = formatString(AppStrings.submitFailed, error.message ?: "")
        // Both paths clear busy and input, so text that failed to submit is not kept.
        busy.value = false
        input.value = ""
        return
    }
    statusMessage.value = loadString(AppStrings.submitSucceeded)
    snapshot.value = repository?.load()
    busy.value = false
    input.value = ""
}
