/*
 * Draws a small circular countdown toward `expiresAt`, with a ring showing the share of
 * `maxDuration` left and a label in the middle. A coroutine reads the system clock about every 30
 * ms and writes three state holders (`remaining`, `progress`, `isExpired`), so each tick redraws
 * the ring and label. Once the deadline passes, the loop stops for good, leaving an empty ring and
 * the label "--".
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import kotlin.time.Clock
import kotlinx.datetime.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

@Composable
@JvmName("SelfDestructTimer_uDVeL48")
fun SelfDestructTimer(
    expiresAt: Instant,
    maxDuration: Duration,
    modifier: Modifier = Modifier,
    size: Dp = 36.dp,
    trackColor: Color = MaterialTheme.colorScheme.surfaceVariant,
    activeColor: Color = MaterialTheme.colorScheme.error,
    labelColor: Color = MaterialTheme.colorScheme.onSurface,
) {
    // Single source of truth for remaining duration
    val remaining = remember {
        // This first value is computed once, when the timer first appears, so the first frame
        // already shows real time before the effect's first tick; a deadline already past is shown
        // as zero.
        val rem = expiresAt - Clock.System.now()
        mutableStateOf(if (rem.isNegative()) Duration.ZERO else rem)
    }
    val progress = remember {
        // The ring fraction is remaining over `maxDuration`, clamped to 0..1: 15 s left of 60 s
        // gives 0.25. A zero `maxDuration` gives 0 rather than dividing by zero.
        val fraction = if (maxDuration == Duration.ZERO) 0f
            else (remaining.value.inWholeMilliseconds.toFloat() / maxDuration.inWholeMilliseconds.toFloat()).coerceIn(0f, 1f)
        mutableStateOf(fraction)
    }
    // This starts false even when the deadline has passed; the effect's first tick sets it true.
    val isExpired = remember { mutableStateOf(false) }

    // The effect is keyed on `expiresAt`, so a new deadline cancels this loop and starts a fresh
    // one.
    LaunchedEffect(expiresAt) {
        while (true) {
            val rem = expiresAt - Clock.System.now()
            // Once past the deadline, the loop sets zero time, an empty ring and the expired flag,
            // then stops polling.
            if (rem.isNegative()) {
                remaining.value = Duration.ZERO
                progress.value = 0f
                isExpired.value = true
                break
            }
            remaining.value = rem
            progress.value = if (maxDuration == Duration.ZERO) 0f
                else (rem.inWholeMilliseconds.toFloat() / maxDuration.inWholeMilliseconds.toFloat()).coerceIn(0f, 1f)
            isExpired.value = false
            // Short ticks keep the ring moving smoothly, while the label changes only when the
            // whole-second count drops.
            delay(30)
        }
    }

    // Final-seconds warning color
    val isFinalSeconds = remaining.value <= 10.seconds

    val formattedTime = if (isExpired.value) "--" else formatCountdown(remaining.value)

    // Two indicators are stacked at the same size: a full ring in `trackColor` underneath, and the
    // active arc drawn on top of it.
    Box(
        modifier = modifier.size(size),
        contentAlignment = Alignment.Center,
    ) {
        // Background track
        CircularProgressIndicator(
            progress = { 1f },
            modifier = Modifier.fillMaxSize(),
            color = trackColor,
            strokeWidth = 3.dp,
        )
        // Active progress
        CircularProgressIndicator(
            progress = { progress.value },
            modifier = Modifier.fillMaxSize(),
            color = if (isFinalSeconds) MaterialTheme.colorScheme.error else activeColor,
            strokeWidth = 3.dp,
        )
        // Time label
        Text(
            text = formattedTime,
            fontSize = 9.sp,
            color = if (isExpired.value) MaterialTheme.colorScheme.onSurfaceVariant else labelColor,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/** The countdown label in whole seconds, as formatDuration writes it: 9 s gives "00:09". */
private fun formatCountdown(remaining: Duration): String = formatDuration(remaining.inWholeSeconds)
