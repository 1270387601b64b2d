/*
 * Draws the voice-note parts of the chat input: a live level meter while recording and a preview
 * row for a finished recording. VoiceRecordingBar samples its amplitude callback every 80 ms into
 * a list capped at 40 entries and hands it to LiveWaveform, which turns each level into a WaveBar
 * height. VoiceNotePreview keeps its own playing flag and keeps it in step with the player's
 * playback state, the sending flag and the note's lifetime. Both rows show times through
 * formatDurationMs.
 */
@file:JvmName("VoiceNoteComponents")

package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Circle
import androidx.compose.material.icons.filled.Mic
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

/** Animated level bars; the newest amplitudes are right-aligned, missing ones are padded with zero. */
@Composable
fun LiveWaveform(
    amplitudes: List<Float>,
    color: Color,
    modifier: Modifier = Modifier,
    barCount: Int = 40,
    minHeight: Float = 0.12f,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Number of leading zero bars. With barCount 40 and 10 amplitudes it is 30, so bars 30..39
        // show amplitudes 0..9 and the last one lands at the right. With more than barCount
        // amplitudes it is 0 and only the first barCount entries are drawn.
        val padded = (barCount - amplitudes.size).coerceAtLeast(0)
        for (index in 0 until barCount) {
            // Indexes below padded give a negative position, which getOrElse turns into 0f. With
            // minHeight 0.12, amplitude 0.5 maps to 0.88 * 0.5 + 0.12 = 0.56 of the row height,
            // and amplitude 0 maps to 0.12.
            val amplitude = amplitudes.getOrElse(index - padded) { 0f }
            // Map the amplitude onto [minHeight, 1] so silent bars stay visible.
            val target = ((1f - minHeight) * amplitude + minHeight).coerceIn(0f, 1f)
            // Each bar gets its own animation state, labeled by position. The 90 ms tween is
            // slightly longer than the 80 ms sampling step in VoiceRecordingBar, so a bar is
            // usually still moving when its next target arrives.
            val height by animateFloatAsState(target, tween(90), label = "wave_bar_$index")
            WaveBar(this, height, color)
        }
    }
}
/**
 * Draws one bar inside the caller's Row. weight(1f) gives every bar an equal share of the width,
 * and fillMaxHeight(fraction) sets its height as a share of the row's height. The RowScope is
 * passed in because weight is only available inside that scope.
 */
@Composable
@JvmName("waveBar") // ComposableRowLambda2 (Java) redraws a bar through this name
fun WaveBar(
    scope: RowScope,
    fraction: Float,
    color: Color,
) {
    Box(
        modifier = with(scope) { Modifier.weight(1f) }.fillMaxHeight(fraction)
            .clip(AppTheme.cornerShape)
            .background(color),
    )
}

/**
 * Preview row for a recorded voice note, with optional playback through
 * [player], the note's duration and a delete button (or a progress
 * indicator while sending).
 */
@Composable
fun VoiceNotePreview(
    note: VoiceNote,
    sending: Boolean,
    player: UiStateMarker?,
    onDelete: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val palette = LocalSentrixPalette.current
    // Local flag for whether this note is playing. It drives the icon and the time text, and the
    // effects below clear it once playback can no longer be running.
    var playing by remember { mutableStateOf(false) }
    // If player is non-null but not a VoicePlayer, this cast throws a ClassCastException.
    val voicePlayer = player as VoicePlayer?
    val state = voicePlayer?.playbackState?.value

    // Stops playback when the note changes or the row leaves composition.
    DisposableEffect(note) {
        onDispose { voicePlayer?.stop() }
    }
    // Starting to send stops playback, and the play button below is disabled while sending.
    LaunchedEffect(sending) {
        if (sending) {
            voicePlayer?.stop()
            playing = false
        }
    }
    // Clears the flag once the player reports it has stopped, for example at the end of the note.
    // Because the effect is keyed on the value, it reruns only when isPlaying changes, not on
    // every progress update.
    LaunchedEffect(state?.isPlaying) { if (state?.isPlaying == false) playing = false }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(8.dp)
            .testTag("chat_voice_preview"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Box(
            modifier = Modifier.size(40.dp).clip(AppTheme.cornerShape).background(palette.accentSoft),
            contentAlignment = Alignment.Center,
        ) {
            // Without a player, the tinted 40 dp tile is still drawn, just empty.
            if (player != null) {
                IconButton(
                    onClick = {
                        if (playing) {
                            playing = false
                            voicePlayer?.stop()
                        } else {
                            playing = true
                            voicePlayer?.play(note)
                        }
                    },
                    modifier = Modifier.testTag("chat_voice_preview_play"),
                    enabled = !sending,
                ) {
                    Icon(
                        if (playing) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                        contentDescription = stringResource(
                            if (playing) Strings.pauseDescription else Strings.playDescription,
                        ),
                        modifier = Modifier.size(22.dp),
                        tint = palette.accentInk,
                    )
                }
            }
        }
        Spacer(Modifier.width(10.dp))
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                Icon(
                    Icons.Filled.Mic,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = palette.ink2,
                )
                Spacer(Modifier.width(6.dp))
                Text(
                    stringResource(Strings.recordingLabel),
                    color = palette.ink,
                    fontSize = 14.sp,
                    maxLines = 1,
                )
            }
            Spacer(Modifier.height(2.dp))
            Text(
                if (playing) {
                    // Shows the elapsed position as progress times duration. For example, 0.5 of a
                    // 65000 ms note gives 32500 ms, shown as 0:32. With no playback state yet, it
                    // shows 0:00.
                    formatDurationMs(((state?.progress ?: 0f) * note.durationMs).toLong())
                } else {
                    formatDurationMs(note.durationMs)
                },
                color = palette.muted,
                fontSize = 12.sp,
            )
        }
        // While sending, a spinner takes the place of the delete button.
        if (sending) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp).testTag("chat_voice_sending"),
                color = palette.accentInk,
                strokeWidth = 2.dp,
            )
        } else {
            IconButton(
                onClick = onDelete,
                modifier = Modifier.testTag("chat_voice_delete"),
            ) {
                Icon(
                    AppIcons.delete,
                    contentDescription = stringResource(Strings.deleteDescription),
                    tint = palette.danger,
                )
            }
        }
    }
}

/**
 * Bar shown while recording: cancel button on the left, a blinking dot,
 * the elapsed time, a live waveform and an optional label.
 */
@Composable
fun VoiceRecordingBar(
    elapsedMs: Long,
    amplitude: () -> Float,
    active: Boolean,
    onCancel: () -> Unit,
    modifier: Modifier = Modifier,
    label: String? = null,
) {
    val palette = LocalSentrixPalette.current
    // Rolling window of sampled levels, kept across recompositions. It is not cleared when
    // recording stops, so the waveform freezes on the last samples.
    val levels = remember { mutableStateListOf<Float>() }
    var dotVisible by remember { mutableStateOf(true) }
    // Restarted whenever active changes. With active false the loop body never runs, so sampling
    // and blinking pause.
    LaunchedEffect(active) {
        while (active) {
            // The amplitude lambda is read at each tick rather than during composition, and its
            // result is clamped to [0, 1].
            levels += amplitude().coerceIn(0f, 1f)
            // Dropping the oldest entry past 40 matches LiveWaveform's default barCount, so the
            // newest sample is always the rightmost bar.
            if (levels.size > 40) levels.removeAt(0)
            // The dot toggles on every 80 ms tick, blinking between full and 35% alpha.
            dotVisible = !dotVisible
            delay(80)
        }
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 4.dp)
            .testTag("chat_voice_recording_bar"),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        IconButton(
            onClick = onCancel,
            modifier = Modifier.testTag("chat_voice_cancel"),
        ) {
            Icon(
                AppIcons.cancel,
                contentDescription = stringResource(Strings.cancelDescription),
                tint = palette.ink2,
            )
        }
        Icon(
            Icons.Filled.Circle,
            contentDescription = null,
            modifier = Modifier.size(10.dp),
            tint = if (dotVisible) palette.danger else palette.danger.copy(alpha = 0.35f),
        )
        Spacer(Modifier.width(8.dp))
        Text(
            formatDurationMs(elapsedMs),
            modifier = Modifier.testTag("chat_voice_timer"),
            color = palette.danger,
            fontSize = 13.sp,
        )
        Spacer(Modifier.width(10.dp))
        // weight(1f) lets the waveform take whatever width the cancel button, dot, timer and label
        // leave.
        LiveWaveform(levels, color = palette.accentInk, modifier = Modifier.weight(1f).height(28.dp))
        label?.let {
            Spacer(Modifier.width(8.dp))
            Text(
                it,
                color = palette.muted,
                fontSize = 11.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** Formats milliseconds as minutes and zero-padded seconds, e.g. "1:05". */
fun formatDurationMs(ms: Long): String {
    // Integer division truncates, so 59999 ms shows 0:59, and 605000 ms gives 605 s, shown as
    // 10:05.
    val totalSeconds = (ms / 1000L).toInt()
    return "${totalSeconds / 60}:${(totalSeconds % 60).toString().padStart(2, '0')}"
}

// The restart lambda WaveformComposable replays LiveWaveform from Java, which can't call its
// mangled name.
@Composable
@JvmName("LiveWaveform_8V94_ZQ")
fun liveWaveformBridge(
    amplitudes: List<Float>,
    color: Color,
    modifier: Modifier = Modifier,
    barCount: Int = 40,
    minHeight: Float = 0.12f,
) = LiveWaveform(amplitudes, color, modifier, barCount, minHeight)
