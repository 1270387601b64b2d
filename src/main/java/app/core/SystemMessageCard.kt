/*
 * Draws a centered, translucent pill for a system message, with up to three lines of its text and
 * then a muted subline built from its timestamp. formatDayAndTime turns the timestamp into a
 * localized day-and-time string. buildSubline adds a pluralized unread count when a positive count
 * is given.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.pluralStringResource
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

@Composable
internal fun SystemMessageCard(message: Message, unreadCount: Int? = null) {
    val colors = LocalSentrixPalette.current
    // Only text content is shown. Any other content type returns before anything is composed, so
    // the card takes no space.
    val text = (message.content as? MessageContent.Text)?.body ?: return
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 6.dp),
        contentAlignment = Alignment.Center,
    ) {
        Surface(
            shape = AppTheme.cornerShape,
            color = colors.tokens.appGround.copy(alpha = 0.55f),
            modifier = Modifier.wrapContentWidth(Alignment.CenterHorizontally),
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(2.dp),
            ) {
                Text(
                    text = text,
                    color = colors.tokens.ink,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    maxLines = 3,
                )
                // The timestamp is converted to epoch milliseconds because the helpers below take
                // a Long.
                val subline = buildSubline(message.timestamp.toEpochMilliseconds(), unreadCount)
                if (subline.isNotBlank()) {
                    Text(
                        text = subline,
                        color = colors.tokens.muted,
                        fontSize = 11.sp,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@Composable
private fun buildSubline(timestamp: Long, unreadCount: Int?): String {
    val time = formatDayAndTime(timestamp)
    // A null, zero or negative count leaves just the time. For example, 3 is passed both as the
    // plural quantity and as the formatted argument.
    return if (unreadCount != null && unreadCount > 0) {
        stringResource(
            Res.string.system_message_subline,
            time,
            pluralStringResource(
                ChatPlurals.unreadCount,
                unreadCount,
                unreadCount,
            ),
        )
    } else {
        time
    }
}

@Composable
private fun formatDayAndTime(timestamp: Long): String {
    // Both dates use the device's current zone, so the labels follow calendar days there and not
    // 24-hour spans. A message sent at 23:50 and read at 00:10 is labelled yesterday.
    val zone = TimeZone.currentSystemDefault()
    val messageDate = Instant.fromEpochMilliseconds(timestamp).toLocalDateTime(zone).date
    val today = Clock.System.now().toLocalDateTime(zone).date
    // The when compares the message date by equality against today and the day before. Older or
    // future dates fall through to TimeFormatter.formatDay.
    val day = when (messageDate) {
        today -> stringResource(Res.string.system_message_today)
        today.plus(-1L, DateTimeUnit.DAY) -> stringResource(Res.string.system_message_yesterday)
        else -> TimeFormatter.formatDay(timestamp)
    }
    val time = TimeFormatter.formatTime(timestamp)
    // The day label and the clock time are joined by a localized template instead of being
    // concatenated.
    return stringResource(Res.string.system_message_day_at_time, day, time)
}
