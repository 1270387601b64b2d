package app.core

import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livekit.LivekitRtc.Ping
import livekit.LivekitRtc.SignalRequest

/** Collects the channel's incoming flow; never returns normally. */
fun collectIncomingSignals(channel: SignalChannel): suspend CoroutineScope.() -> Unit = {
    channel.incomingFlow.collect(SignalFlowCollector(channel, 0))
}

/**
 * Every [SignalChannel.pingInterval] ms sends a ping and a ping request carrying the last RTT,
 * and starts a response job if none is running.
 */
fun runPingLoop(channel: SignalChannel): suspend CoroutineScope.() -> Unit = {
    while (true) {
        // The delay comes first, so the first ping goes out one interval after start. Cancellation
        // surfaces here and ends the loop.
        delay(channel.pingInterval)
        // One timestamp goes into both requests and into the response wait, tying them to the same
        // tick.
        val time = Date().time
        channel.sendRequest(SignalRequest.newBuilder().setPing(time).build())
        val ping = Ping.newBuilder()
            .setRtt(channel.rtt)
            .setTimestamp(time)
            .build()
        channel.sendRequest(SignalRequest.newBuilder().setPingReq(ping).build())
        // A job still pending from an earlier tick is kept, so only that tick's time is awaited.
        if (channel.pendingPingJob == null) {
            channel.pendingPingJob = channel.coroutineScope.launch {
                channel.awaitPingResponse(time)
            }
        }
    }
}

/** Collects the channel's outgoing flow; never returns normally. */
fun collectOutgoingSignals(channel: SignalChannel): suspend CoroutineScope.() -> Unit = {
    channel.outgoingFlow.collect(SignalFlowCollector(channel, 1))
}
