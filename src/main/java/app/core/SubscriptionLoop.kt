/*
 * Maps a subscriber count to sharing commands. A positive count emits START; zero or less emits
 * STOP, then waits Long.MAX_VALUE milliseconds before emitting STOP_AND_RESET_REPLAY_CACHE.
 */
package app.core

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class SubscriptionLoop(
    private val scope: kotlinx.coroutines.flow.SharingStarted
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    // Turns the current subscriber count into sharing commands.
    override suspend fun invoke(emitter: FlowCollector<SharingCommand>, threshold: Int) {
        if (threshold > 0) {
            emitter.emit(SharingCommand.START)
        } else {
            kotlinx.coroutines.delay(0)
            emitter.emit(SharingCommand.STOP)
            kotlinx.coroutines.delay(Long.MAX_VALUE)
            emitter.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
        }
    }
}
