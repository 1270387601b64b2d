/*
 * Draws one chat row for a media message as a voice message: a round play button, a label with a
 * status line, and the file name. A click handler built from the media, player, scope and three
 * shared state holders is remembered and given to the button, while the icon content reads the
 * same elapsed and error states. Because playingFileId is shared, only the row whose file id
 * matches it shows the now-playing line, and every other row shows its timestamp.
 */
package app.core

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

class MediaMessageRow(
    private val t: AppPalette,
    private val player: Phase,
    private val scope: CoroutineScope,
    private val media: MessageContent.Media,
    private val playingFileId: MutableState<String?>,
    private val playError: MutableState<Long>,
    private val elapsedSeconds: MutableState<Float>,
    private val showProgress: Boolean,
    private val message: Message,
) {

    /**
     * As an invoke operator, the row renders by calling the instance itself, for example
     * MediaMessageRow(...)().
     */
    @Composable
    operator fun invoke() {
        val colors = t.colors
        Row(
            modifier = Modifier.fillMaxWidth().padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val buttonColors = IconButtonDefaults.filledIconButtonColors(
                containerColor = colors.surface1,
                contentColor = colors.onAccent,
            )
            // The handler is rebuilt only when player, scope or media change, so recompositions
            // reuse the same instance and its state holders.
            val onClick = remember(player, scope, media) {
                PlaybackToggleHandler(media, player, scope, playingFileId, playError, elapsedSeconds)
            }
            FilledIconButton(
                onClick = onClick,
                modifier = Modifier.size(40.dp),
                shape = AppShapes.round,
                colors = buttonColors,
            ) {
                // The icon content gets the progress flag and the shared elapsed and error states,
                // and is built and drawn in one expression.
                PlayIconContent(showProgress, t, elapsedSeconds, playError)()
            }
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives this column the width left over, so the file name at the end keeps
            // its own width.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = stringResource(AppStrings.voiceMessage),
                    style = MaterialTheme.typography.bodyMedium,
                )
                // Reading the state here recomposes the row when it changes: with playingFileId
                // "a" and fileId "a" the status says now playing, and with null it shows the
                // timestamp.
                if (playingFileId.value == media.fileId) {
                    Text(
                        text = stringResource(AppStrings.nowPlaying),
                        color = colors.accent,
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    Text(
                        text = TimeFormatter.formatTimestamp(message.timestamp.toEpochMillis()),
                        color = colors.muted,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
            }
            Text(
                text = media.fileName,
                color = colors.muted,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
