package app.core

import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Changes the credential through the API and, when a pin request holds a result, completes it
 * with the derived secret and reports whether the new credential is a PIN or a password.
 */
suspend fun changePinCredential(
    phone: String,
    pinInput: androidx.compose.runtime.MutableState<String>,
    pinRequest: PinRequest?,
    onRotated: () -> Unit,
    isRotating: androidx.compose.runtime.MutableState<Boolean>,
    errorText: String?,
    pinError: androidx.compose.runtime.MutableState<String?>
) {
    val leaf = pinInput.value
    // onFailure is inline, so this return leaves changePinCredential and nothing below runs. A
    // failure with no message falls back to errorText.
    ApiClient.changeCredential(phone, leaf).onFailure {
        isRotating.value = false
        pinError.value = it.message ?: errorText
        return
    }

    // With no pending pin request or no current result, there is nothing to complete, so the flow
    // just finishes.
    val current = pinRequest?.currentResult()
    if (current == null) {
        isRotating.value = false
        onRotated()
        return
    }

    val plaintext = withContext(Dispatchers.Default) { pinInput.value }
    pinRequest?.complete(PinResult.withSecret(current, plaintext))
    if (pinRequest != null) {
        // Only digits means a PIN, anything else a password.
        val isPin = pinInput.value.all { it.isDigit() }
        pinRequest.onStored(if (isPin) "pin" else "password")
    }
    // isRotating is cleared on every exit path before onRotated runs.
    isRotating.value = false
    onRotated()
}

/** Escalate a live 1:1 call into a group call by folding in [newParticipantId]. */
suspend fun addParticipantToCall(
    callManager: CallManager,
    newParticipantId: String
): Result<Call> {
    // A blank id is rejected before anything is torn down, so the 1:1 call stays intact.
    if (newParticipantId.isBlank()) {
        return Result.failure(IllegalArgumentException("addParticipantToCall requires a participant id"))
    }
    // A missing user id becomes "", which the self-filters below then compare against.
    val currentUserId = ApiClient.getUserId() ?: ""
    val oldConnector = callManager.directCallSession
    val oldCall = callManager.currentCall.value
    if (oldConnector == null || oldCall == null) {
        return Result.failure(IllegalStateException("No active 1:1 call to escalate"))
    }
    val existingOtherParticipants = oldCall.participantIds.filterNot { it == currentUserId }
    // Drops self and anyone already in the call, so this list may be empty and only existing peers
    // get signalled.
    val allSupplemental = listOf(newParticipantId)
        .filter { it != currentUserId && !existingOtherParticipants.contains(it) }
    val callId = oldCall.id
    val callType = oldCall.type

    // Disconnect the 1:1 call, then set up and connect the ad-hoc group call.
    try {
        // Disconnect errors are ignored so the escalation still proceeds.
        callManager.callService().disconnect()
    } catch (_: Throwable) {}

    // Each escalation gets its own key: "adhoc~" followed by a random UUID.
    val newCallKey = "adhoc~${java.util.UUID.randomUUID().toString()}"
    val setupResult = callManager.callService().requestCallSetup(newCallKey, callType)
    val setupError = setupResult.exceptionOrNull()
    if (setupError != null) {
        return Result.failure(setupError)
    }
    val setup = setupResult.getOrThrow()

    val connect = callManager.callService().connectCall(setup, callType)
    val connectError = connect.exceptionOrNull()
    if (connectError != null) {
        // Tears down the half-set-up group call before reporting the connect error.
        try { callManager.callService().disconnect() } catch (_: Throwable) {}
        return Result.failure(connectError)
    }
    // setup.callKey is used both as the signal callId and as the watchdog key.
    val roomName = setup.callKey
    callManager.callService().onDisconnected = {
        callManager.resetWatchdog(roomName)
    }

    val transitionInfo = GroupCallInfo(
        0,
        newCallKey,
        setup.roomName,
        setup.serverUrl,
        callType.name,
        setup.token
    )
    // Signal the peers of the 1:1 call first, then the newly added participant.
    for (peer in existingOtherParticipants) {
        // Existing peers are marked ad hoc; the newly added participant (below) is not.
        val msg = callManager.signalingMessageFactory.create(
            callId = roomName,
            callerId = currentUserId,
            targetUserId = peer,
            payload = transitionInfo,
            isAdhoc = true
        )
        callManager.sendSignal(msg, peer)
    }

    for (p in allSupplemental) {
        val msg = callManager.signalingMessageFactory.create(
            callId = roomName,
            callerId = currentUserId,
            targetUserId = p,
            payload = transitionInfo,
            isAdhoc = false
        )
        callManager.sendSignal(msg, p)
    }

    // The group call now held by the call service.
    val newConnector = callManager.callService().activeCall.value
    if (newConnector == null) {
        return Result.failure(IllegalStateException("No active group call"))
    }

    // Update CM state
    callManager.currentCall.value = newConnector
    callManager.publishCallState(newConnector, callType == CallType.VIDEO)

    // Set before the wait is launched; awaitActiveCall clears it in its finally block.
    callManager.isEscalating.set(true)
    // Runs in the application scope, so the wait outlives this call, which returns at once.
    AppScopes.applicationScope.launch(Dispatchers.IO) {
        awaitActiveCall(callManager, newCallKey, callType, callId, currentUserId)
    }

    return Result.success(newConnector)
}
