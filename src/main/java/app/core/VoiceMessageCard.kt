/*
 * Draws one voice note as a rounded card: a play/pause button beside a column holding a progress
 * bar over a time label. Nothing here plays audio. The caller owns playback and passes its state
 * in as isPlaying, progress and done. It receives taps through onPlay and recomposes the card as
 * that state changes.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Pause
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Message
import org.jetbrains.compose.resources.stringResource

/**
 * One voice note of the gallery's Voice tab: play/pause button, progress bar and length. While
 * the note plays, the time shown is the elapsed part of [durationMs]; [done] marks the card that
 * was just started.
 */
@Composable
fun VoiceMessageCard(
    conversationId: String,
    message: Message,
    isPlaying: Boolean,
    progress: Float,
    durationMs: Long,
    done: Boolean,
    onPlay: () -> Unit,
) {
    // Read from LocalSentrixPalette, so outside the theme this is the default flavour's dark
    // palette.
    val palette = LocalSentrixPalette.current
    // The test tag carries the message id, so each card in the gallery list can be found on its
    // own.
    Surface(
        color = palette.tokens.surface1,
        shape = RoundedCornerShape(20.dp),
        tonalElevation = 2.dp,
        modifier = Modifier.fillMaxWidth().testTag("gallery_voice_${message.id}"),
    ) {
        Row(
            modifier = Modifier.padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(onClick = onPlay) {
                // The icon and its content description switch together on isPlaying: pause while
                // the note plays, play otherwise.
                Icon(
                    if (isPlaying) Icons.Filled.Pause else Icons.Filled.PlayArrow,
                    contentDescription = stringResource(if (isPlaying) Strings.pauseDescription else Strings.playDescription),
                    modifier = Modifier.size(22.dp),
                    tint = palette.tokens.accentInk,
                )
            }
            Spacer(Modifier.width(8.dp))
            // weight(1f) gives this column all the width left after the button and spacer.
            Column(modifier = Modifier.weight(1f)) {
                // Clamping keeps an out-of-range progress at an empty or full bar, e.g. 1.3 draws
                // as full.
                LinearProgressIndicator(
                    progress = { progress.coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth(),
                    color = palette.tokens.accentInk,
                    trackColor = palette.tokens.accentSoft,
                )
                Spacer(Modifier.height(4.dp))
                // A negative estimate (a payload shorter than its header) shows as 0:00.
                val shownMs = if (isPlaying || done) (progress * durationMs).toLong() else durationMs
                // While playing or just started, the label is the elapsed time, e.g. progress 0.25
                // of 8000 ms shows 2000 ms; otherwise it shows the full 8000 ms.
                Text(
                    formatDurationMs(shownMs.coerceAtLeast(0L)),
                    color = palette.tokens.muted,
                    fontSize = 12.sp,
                )
            }
        }
    }
}
