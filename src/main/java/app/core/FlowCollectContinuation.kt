package app.core

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun startWebRtc(cm: app.core.CallManager) {
    // The caller suspends until cm.start() returns on IO.
    withContext(Dispatchers.IO) { cm.start() }
}

suspend fun collectStateFlow(cm: app.core.CallManager) {
    cm.stateFlow.collect { }
}

/** The two bodies above as the launch block Java builds: kind 0 starts WebRTC, any other kind collects the state flow. */
class FlowCollectContinuation(
    val cm: app.core.CallManager,
    completion: kotlin.coroutines.Continuation<Any?>?,
    val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        if (kind == 0.toByte()) startWebRtc(cm) else collectStateFlow(cm)
    }
}
