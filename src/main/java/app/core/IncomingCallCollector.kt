/*
 * Handles flow values in one of two roles chosen by mode, casting the constructor fields to
 * different types for each role. In mode 0 each value is a call. Calls started by the own user,
 * and ids already in the seen set, are skipped. Otherwise it navigates to that call's screen and
 * cancels its notification. In any other mode it cancels and joins the job started for the
 * previous value, then launches one for the current value and stores it in the shared reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import android.app.NotificationManager
import com.welrotra.domain.model.Call
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.launch
import androidx.navigation.NavHostController

class IncomingCallCollector (
    private val state: Serializable?,
    private val seenCallIds: Any?,
    private val callFlow: Any?,
    private val notifier: Any?,
    private val mode: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (mode == 0.toByte()) {
            val call = value as Call
            val ownUserId = state as String?

            if (ownUserId != null && call.initiatorId == ownUserId) {
                // own outgoing call, nothing to do
            } else if (!(seenCallIds as MutableSet<String>).add(call.id)) {
                // call already handled
            } else {
                SafeNavigation.navigateSafely(callFlow as NavHostController, "incoming_call/".plus(call.id), ActionDispatcher(6.toByte()))

                val callScreens = notifier as CallScreens?
                if (callScreens != null) {
                    val callId = call.id
                    val androidCallScreens = callScreens as AndroidCallNavigation
                    // Any failure while cancelling the notification is swallowed, so the
                    // navigation already done still stands.
                    try {
                        val systemService = androidCallScreens.context.getSystemService(NotificationManager::class.java)
                        if (systemService != null) {
                            // The notification id is taken from the hash of the call id, so only a
                            // notification posted under that same hash is removed.
                            systemService.cancel(callId.hashCode())
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
        } else {
            // Cancel and wait for the collector started for the previous value
            val previousJob = (state as Ref.ObjectRef<*>).element as Job?
            if (previousJob != null) {
                previousJob.cancel(ChildCancelledException())
                // Joining makes the previous job finish before the next is launched, so two never
                // run at once.
                previousJob.join()
            }

            val signal = state as Ref.ObjectRef<Job?>
            val scope = seenCallIds as CoroutineScope
            val flow = callFlow as ChannelFlowTransformLatest<*, *>
            val collector = notifier as FlowCollector<Any?>

            // UNDISPATCHED runs the new block on the current thread up to its first suspension
            // before emit returns.
            signal.element = scope.launch(start = CoroutineStart.UNDISPATCHED,
                block = CallStateCollector2(flow, collector, value, null) as suspend CoroutineScope.() -> Unit)
        }
    }
}
