/*
 * Applies a new status to the live call held by a CallManager, holding that manager's mutex so
 * updates run one at a time. invoke drops updates meant for an absent or different call, and also
 * drops repeats of the current status. It stamps a start time on the first CONNECTED and publishes
 * the updated call to callState. Connected and terminal states cancel the manager's timers, and a
 * failure before connecting schedules a delayed cleanup.
 */
package app.core

import com.welrotra.domain.model.CallStatus
import kotlinx.coroutines.launch
import java.util.Objects

internal class CallStatusUpdate(
    private val callIdInit: String,
    private val newStatusInit: CallStatus,
    private val storeInit: CallManager,
) {
    private val callId = callIdInit
    private val newStatus = newStatusInit
    private val store = storeInit

    suspend operator fun invoke() {
        Analytics.log(1, "ICE_STATUS_AWAIT_LOCK", callIdInit, "newStatus=${newStatusInit}")
        val mutex = store.mutex
        mutex.lock()
        try {
            val curStatus = store.callSession?.call?.status
            Analytics.log(1, "ICE_STATUS_LOCKED", callId, "newStatus=${newStatus} live=${curStatus}")
            val session = store.callSession
            // Returning here still unlocks through finally, so an update for an earlier call never
            // overwrites the current session.
            if (session == null || !Objects.equals(session.call.id, callId)) {
                return
            }
            // A repeated status is a no-op. The exception is CONNECTED with no startedAt, which
            // continues so the start time gets set.
            if (session.call.status == newStatus && (newStatus != CallStatus.CONNECTED || session.call.startedAt != null)) {
                return
            }
            val call2 = session.call
            val callUpdated = call2.copy(
                status = newStatus,
                startedAt = call2.startedAt ?: run {
                    // An existing startedAt is kept. For example, FAILED after CONNECTED keeps the
                    // earlier time, and only a CONNECTED with no prior start reads the clock.
                    if (newStatus == CallStatus.CONNECTED) {
                        AppContainer.clock.now()
                    } else {
                        null
                    }
                }
            )
            // The session and the observable state are both written while the lock is held, so
            // observers never see a status the session lacks.
            store.callSession = session.copy(call = callUpdated)
            store.callState.value = callUpdated
            val hasStarted = if (callUpdated.startedAt != null) true else false
            Analytics.log(1, "ICE_STATUS_APPLIED", callId, "status=${newStatus} startedAt=${hasStarted}")
            java.lang.String.valueOf(newStatus)
            if (newStatus == CallStatus.CONNECTED || newStatus == CallStatus.FAILED || newStatus == CallStatus.ENDED) {
                store.cancelWatchdogTimer()
                store.cancelCallTimers()
            }
            // This branch covers only calls that failed before ever connecting. It scans the
            // effective ICE servers for a turn: or turns: URL.
            if (newStatus == CallStatus.FAILED && callUpdated.startedAt == null) {
                val iceServers = store.effectiveIceServers()
                var hasTurn = false
                if (iceServers != null && !iceServers.isEmpty()) {
                    loop@ for (iceServer in iceServers) {
                        for (url in iceServer.urls) {
                            if (url.startsWith("turn:") || url.startsWith("turns:")) {
                                hasTurn = true
                                break@loop
                            }
                        }
                    }
                }
                if (!hasTurn) {
                    store.effectiveIceServers().size
                }
                // The cleanup is launched on AppSession.scope, so it runs without blocking invoke
                // and outside this lock.
                AppSession.scope.launch { DelayedCallCleanup(1, store, callId).run() }
            }
        } finally {
            mutex.unlock()
        }
    }
}
