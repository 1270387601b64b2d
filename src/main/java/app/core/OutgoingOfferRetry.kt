/*
 * Re-sends an outgoing call's offer every 5 s, after a 5 s initial wait, for at most 10 attempts.
 */
package app.core

import com.welrotra.domain.model.Call
import com.welrotra.domain.model.CallStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class OutgoingOfferRetry(
    private val owner: CallManager,
    private val call: Call,
    private val callId: String
) {
    suspend fun run(scope: CoroutineScope) {
        delay(5000)
        var attempt = 0
        while (true) {
            val active = owner.currentSession
            // Stops once the session is gone, belongs to another call, or has left INITIATING.
            if (attempt >= 10 || active == null ||
                active.call.id != call.id || active.call.status != CallStatus.INITIATING) break
            attempt++
            Analytics.log(1, "OUT_OFFER_RETRY", call.id,
                "attempt=$attempt/10 status=${active.call.status}")
            call.id
            // A failed send is swallowed so the next attempt still runs.
            runCatching { owner.sendOffer(call, callId) }.onFailure { e ->
                call.id
                e.message
            }
            delay(5000)
        }
    }
}
