/*
 * Shows the text of a chat link entry: a small accent title, a subtitle cut to two lines, and the
 * message time underneath. Colors come from the palette passed in, while text styles come from
 * MaterialTheme, so this expects to sit inside SentrixTheme.
 */
package app.core

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.welrotra.domain.model.Message

@Composable
fun ChatLinkItem(palette: AppPalette, title: String, subtitle: String, message: Message) {
    val t = palette.tokens
    Column(
        modifier = Modifier.padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // labelSmall here is the 10sp bold style from AppTypography.
        Text(text = title, style = MaterialTheme.typography.labelSmall, color = t.accentInk)
        Spacer(Modifier.height(2.dp))
        // Long subtitles stop at two lines and end in an ellipsis.
        Text(
            text = subtitle, style = MaterialTheme.typography.bodyMedium, color = t.ink2,
            maxLines = 2, overflow = TextOverflow.Ellipsis
        )
        Spacer(Modifier.height(4.dp))
        // Only the message's timestamp is used. It is turned into epoch milliseconds for
        // TimeFormatter and drawn in the muted color at 60% alpha.
        Text(
            text = TimeFormatter.formatConversationTime(message.timestamp.toEpochMilliseconds()),
            style = MaterialTheme.typography.labelSmall, color = t.muted.copy(alpha = 0.6f)
        )
    }
}
