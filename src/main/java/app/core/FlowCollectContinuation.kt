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
