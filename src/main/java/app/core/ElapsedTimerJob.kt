/*
 * Writes elapsed whole seconds into a shared MutableLongState until its coroutine is cancelled,
 * and does nothing at all when not running.
 */
package app.core

import androidx.compose.runtime.MutableLongState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ElapsedTimerJob(
    val isRunning: Boolean,
    val startTime: Long?,
    val elapsedSeconds: MutableLongState,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (!isRunning) {
            return
        }
        // Ticks once a second; counts from startTime when one is given
        while (true) {
            // startTime is compared with epoch millis, so a start 4500 ms ago yields 4; without it
            // the count only adds one per delay.
            elapsedSeconds.longValue =
                if (startTime != null) (kotlin.time.Clock.System.now().toEpochMilliseconds() - startTime) / 1000L
                else elapsedSeconds.longValue + 1L
            delay(1000L)
        }
    }
}
