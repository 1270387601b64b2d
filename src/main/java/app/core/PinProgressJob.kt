package app.core

import androidx.compose.runtime.MutableState
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Clock
import kotlinx.datetime.Instant

/**
 * One suspend block with three behaviours chosen by kind. first to fourth are untyped and cast
 * back in invoke, so each constructor must be paired with its kind.
 */
class PinProgressJob : suspend (CoroutineScope) -> Unit {
    val kind: Byte
    val callId: Long
    val total: Duration
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    constructor(
        deadline: Instant,
        total: Duration,
        remainingState: MutableState<Duration>,
        progressState: MutableState<Float>,
        expiredState: MutableState<Boolean>
    ) {
        // Always the countdown branch; callId stays 0 there and is not read.
        kind = 2
        callId = 0L
        this.total = total
        first = deadline
        second = remainingState
        third = progressState
        fourth = expiredState
    }

    /**
     * Callers pass kind 0 or 1. Any other kind takes the countdown branch, which casts first to
     * Instant.
     */
    constructor(callId: Long, first: String, second: String, third: String, fourth: String, kind: Byte) {
        this.kind = kind
        this.callId = callId
        total = Duration.ZERO
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            // The record id is "unpin_<callId>_<first>", so 42 and "a" give "unpin_42_a". first
            // and second also swap places compared with kind 1.
            0 -> {
                try {
                    val unpinCallRecord = CallRecord(
                        callId,
                        "unpin_" + callId + "_" + (first as String),
                        second as String,
                        first as String,
                        third as String,
                        fourth as String
                    )
                    ApiClient.sendRelayMessage(unpinCallRecord)
                } catch (e: Exception) {
                    // Failures are ignored.
                }
            }
            1 -> {
                try {
                    val unpinCallRecord = CallRecord(
                        callId,
                        "unpin_" + callId,
                        first as String,
                        second as String,
                        third as String,
                        fourth as String
                    )
                    ApiClient.sendRelayMessage(unpinCallRecord)
                } catch (e: Exception) {
                    // Failures are ignored.
                }
            }
            else -> {
                val deadline = first as Instant
                val remainingState = second as MutableState<Duration>
                val progressState = third as MutableState<Float>
                val expiredState = fourth as MutableState<Boolean>
                // Updates about once a second until the deadline passes. It then sets remaining to
                // zero, progress to 0 and expired to true, and ends.
                while (true) {
                    val remaining: Duration = deadline - Clock.System.now()
                    var fraction = 0.0f
                    if (remaining.isNegative() || remaining == Duration.ZERO) {
                        remainingState.value = Duration.ZERO
                        progressState.value = 0.0f
                        expiredState.value = true
                        return
                    }
                    remainingState.value = remaining
                    val current: Duration = remainingState.value
                    // Progress is remaining over total, clamped to 0..1: 15 s left of 60 s gives
                    // 0.25. A zero total leaves 0 instead of dividing by zero.
                    if (total != Duration.ZERO) {
                        fraction = (current.inWholeMilliseconds.toFloat() / total.inWholeMilliseconds)
                            .coerceIn(0.0f, 1.0f)
                    }
                    progressState.value = fraction
                    // Cancelling the calling scope stops the loop at this point.
                    delay(1000L)
                }
            }
        }
    }
}
