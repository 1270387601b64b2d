/*
 * Accepts a signaled call, forgetting its pending entry when acceptance fails, or passes call and
 * peer ids to processing.
 */
package app.core

suspend fun callCleanupCoroutine(
    manager: CallManager,
    request: SignalingMessage,
) {
    val result = manager.acceptCall(request.callId())
    result.exceptionOrNull()?.let { t ->
        t.message
        manager.pendingCalls.remove(request.callId())
    }
}

suspend fun callProcessCoroutine(
    manager: CallManager,
    request: SignalingMessage,
) {
    manager.processCall(request.callId(), request.peerId())
}
