/*
 * Renders a call-log entry in a chat as Compose UI in two forms. One is a tinted chip with a
 * call-type icon, outcome title, subtitle and timestamp; the other is a compact inline
 * icon-and-title row. Both forms share the same helpers: isMissedOrDeclined picks danger colours,
 * callIcon picks the direction or outcome arrow, and callLabelResource maps outcome, direction and
 * video flag to a string resource. Outcomes are compared as plain string literals. Any value not
 * named in a branch falls through to the direction-based or generic defaults.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Call
import androidx.compose.material.icons.outlined.CallMade
import androidx.compose.material.icons.outlined.CallMissed
import androidx.compose.material.icons.outlined.CallMissedOutgoing
import androidx.compose.material.icons.outlined.CallReceived
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * Call event chip placed inside a full-width box, aligned to the end for outgoing
 * messages and to the start otherwise.
 */
@Composable
fun CallEventBubble(
    message: Message,
    event: MessageContent.CallEvent,
    isOutgoing: Boolean,
    onClick: ((MessageContent.CallEvent) -> Unit)? = null,
) {
    val tokens = LocalSentrixPalette.current.tokens
    val shape = AppTheme.cornerShape
    // This one flag drives the circle background, the large icon tint, the title colour and the
    // small arrow tint, so all of them switch together.
    val missed = event.isMissedOrDeclined()
    val iconTint = if (missed) tokens.danger else tokens.accentInk
    val iconBg = if (missed) tokens.dangerSoft else tokens.accentSoft
    val title = callEventTitle(event)
    val subtitle = callEventSubtitle(event)
    val time = TimeFormatter.formatTime(message.timestamp.toEpochMilliseconds())
    // The whole chip gets one merged spoken description, which is why each icon below passes a
    // null contentDescription.
    val a11y = "$title, $subtitle, $time"
    // Click handling is attached only when a callback is given, so a chip without one gets no
    // ripple and no click semantics.
    val tapModifier =
        if (onClick != null) {
            Modifier.clickable { onClick(event) }
        } else {
            Modifier
        }

    // The box fills the row width only so that contentAlignment can push the narrower chip to the
    // end for outgoing messages and to the start otherwise.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = if (isOutgoing) Alignment.CenterEnd else Alignment.CenterStart) {
        // Modifier order matters here. Clip comes before background so the colour follows the
        // corner shape. The clickable is applied after clip so its ripple is clipped too. Padding
        // comes last so the padded area is still inside the tap target.
        Row(
            modifier =
                Modifier
                    .widthIn(max = 280.dp)
                    .clip(shape)
                    .background(if (isOutgoing) tokens.bubbleOut else tokens.bubbleIn)
                    .then(tapModifier)
                    .semantics { contentDescription = a11y }
                    .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A 36dp circle in the soft tint holds a video or voice glyph, chosen only by isVideo
            // and independent of outcome.
            Box(modifier = Modifier.size(36.dp).clip(CircleShape).background(iconBg), contentAlignment = Alignment.Center) {
                Icon(
                    imageVector = if (event.isVideo) Icons.Outlined.Videocam else Icons.Outlined.Call,
                    contentDescription = null,
                    modifier = Modifier.size(18.dp),
                    tint = iconTint,
                )
            }
            // The vertical padding value is reused here as the horizontal gap between the circle
            // and the text.
            Spacer(Modifier.width(Dimens.verticalPadding))
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(
                    text = title,
                    style = MaterialTheme.typography.bodyMedium,
                    color = if (missed) tokens.danger else tokens.ink,
                    fontWeight = FontWeight.SemiBold,
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = event.callIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = if (missed) tokens.danger else tokens.muted,
                    )
                    Spacer(Modifier.width(Dimens.iconGap))
                    Text(text = subtitle, fontSize = 12.sp, color = tokens.ink2)
                }
            }
            Spacer(Modifier.width(Dimens.horizontalPadding))
            // The timestamp is pinned to the bottom of the row rather than centred, so it lines up
            // with the subtitle line.
            Text(
                text = time,
                modifier = Modifier.align(Alignment.Bottom),
                fontSize = 11.sp,
                color = if (isOutgoing) tokens.bubbleOutMeta else tokens.muted,
            )
        }
    }
}

/** Inline variant: outcome icon followed by the call title. */
@Composable
fun CallEventInline(event: MessageContent.CallEvent) {
    // The inline form has no timestamp, background or click handling; it reuses only the missed
    // tint, the arrow icon and the title.
    val tokens = LocalSentrixPalette.current.tokens
    val missed = event.isMissedOrDeclined()
    Row(verticalAlignment = Alignment.CenterVertically) {
        Icon(
            imageVector = event.callIcon(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = if (missed) tokens.danger else tokens.ink2,
        )
        Spacer(Modifier.width(Dimens.inlineIconGap))
        Text(text = callEventTitle(event), style = MaterialTheme.typography.bodyMedium, color = if (missed) tokens.danger else tokens.ink)
    }
}

/**
 * Only MISSED and DECLINED count here, so BUSY, NO_ANSWER and CANCELLED calls keep the normal
 * colours.
 */
fun MessageContent.CallEvent.isMissedOrDeclined(): Boolean =
    outcome == "MISSED" || outcome == "DECLINED"

/**
 * Branch order decides the icon. An outgoing declined call hits the first branch and shows
 * CallMissed. An outgoing BUSY call shows CallMissedOutgoing. An incoming call shows CallReceived
 * whatever its outcome is, unless that outcome is MISSED or DECLINED.
 */
fun MessageContent.CallEvent.callIcon(): ImageVector =
    when {
        outcome == "MISSED" || outcome == "DECLINED" -> Icons.Outlined.CallMissed
        isOutgoing && outcome != "ANSWERED" -> Icons.Outlined.CallMissedOutgoing
        isOutgoing -> Icons.Outlined.CallMade
        else -> Icons.Outlined.CallReceived
    }

/**
 * Missed and declined take precedence over direction. For example, an outgoing video call with
 * outcome BUSY yields call_label_outgoing_video_call.
 */
fun callLabelResource(event: MessageContent.CallEvent): StringResource =
    when {
        event.outcome == "MISSED" -> {
            if (event.isVideo) Res.string.call_label_missed_video_call else Res.string.call_label_missed_call
        }

        event.outcome == "DECLINED" -> {
            if (event.isVideo) Res.string.call_label_declined_video_call else Res.string.call_label_declined_call
        }

        event.isOutgoing -> {
            if (event.isVideo) Res.string.call_label_outgoing_video_call else Res.string.call_label_outgoing_call
        }

        else -> {
            if (event.isVideo) Res.string.call_label_incoming_video_call else Res.string.call_label_incoming_call
        }
    }

@Composable
fun callEventTitle(event: MessageContent.CallEvent): String {
    // This has to be composable because stringResource resolves the text during composition.
    return stringResource(callLabelResource(event))
}

@Composable
private fun callEventSubtitle(event: MessageContent.CallEvent): String =
    when (event.outcome) {
        "ANSWERED" -> {
            // Negative durations are clamped to zero. For example, 3725 seconds gives hours 1,
            // minutes 2, seconds 5, which renders as "1:02:05". 65 seconds renders as "1:05",
            // because minutes are zero-padded to two digits only when hours are shown.
            val total = event.durationSeconds.coerceAtLeast(0L)
            val hours = total / 3600
            val minutes = (total % 3600) / 60
            val seconds = total % 60
            val mStr = minutes.toString().padStart(if (hours > 0) 2 else 1, '0')
            val sStr = seconds.toString().padStart(2, '0')
            if (hours > 0) "$hours:$mStr:$sStr" else "$mStr:$sStr"
        }

        "BUSY" -> {
            stringResource(Res.string.call_sub_busy)
        }

        "CANCELLED" -> {
            stringResource(Res.string.call_sub_cancelled)
        }

        "NO_ANSWER" -> {
            stringResource(Res.string.call_sub_no_answer)
        }

        else -> {
            // MISSED and DECLINED, along with any unrecognised outcome, land here and get the
            // generic subtitle.
            stringResource(Res.string.call_sub_generic)
        }
    }
