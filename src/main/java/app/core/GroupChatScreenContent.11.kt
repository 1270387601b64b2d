/*
 * Private composables draw an attachment's row and a reply preview, and hold no state of their
 * own. AttachmentRow draws a 40 dp accent tile with the badge from AttachmentTypeBadge, then the
 * file name and a size label computed from the attachment's byte array. At its end it shows either
 * a spinner or a remove button, depending on the caller's busy flag. ReplyPreviewRow shows an
 * accent bar, a "replying to" label and a one-line excerpt of the quoted message. Removing and
 * clearing are left to the onRemove and onClear callbacks the caller supplies.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material.icons.outlined.Reply
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import java.util.Locale
import org.jetbrains.compose.resources.stringResource

// Private composable helpers that draw an attachment row, a file-type badge and a reply preview
// in the group chat screen.
@Composable
private fun AttachmentRow(palette: AppPalette, attachment: AttachmentInfo, busy: Boolean, onRemove: () -> Unit) {
        Row(Modifier.padding(Dimens.gap), verticalAlignment = Alignment.CenterVertically) {
            Surface(modifier = Modifier.size(40.dp), shape = AppTheme.cornerShape, color = palette.tokens.accentSoft) {
                AttachmentTypeBadge(attachment = attachment, palette = palette)
            }
            Spacer(Modifier.width(Dimens.gap))
            // weight(1f) gives the name and size column all leftover width, which keeps the
            // spinner or button pinned to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(attachment.fileName, maxLines = 1, style = androidx.compose.material3.MaterialTheme.typography.bodyMedium)
                // Human-readable size; MB and GB are shown with at most one decimal place.
                val byteCount = attachment.bytes.size.toLong()
                // Thresholds are powers of 1024, so 1024 bytes is 1 KB. The KB tier uses integer
                // division, so 1536 bytes shows as "1 KB" and 1048575 bytes as "1023 KB".
                val sizeLabel =
                    if (byteCount < 1024L) {
                        "$byteCount B"
                    } else if (byteCount < 1048576L) {
                        "${byteCount / 1024L} KB"
                    } else if (byteCount < 1073741824L) {
                        // Scaling by 10, cutting to Long and dividing by 10 truncates rather than
                        // rounds. For example, 1572864 bytes gives 15.0 / 10 = 1.5, shown as "1.5
                        // MB". A value of 1101004 bytes gives 10.5, cut to 10, so 1.0, which
                        // prints as "1 MB" through the whole-number branch rather than "1.0 MB".
                        val megabytes = (byteCount / 1048576.0 * 10.0).toLong() / 10.0
                        val wholeMegabytes = megabytes.toLong()
                        (if (megabytes == wholeMegabytes.toDouble()) wholeMegabytes.toString() else megabytes.toString()) + " MB"
                    } else {
                        // There is no tier above GB, so 1099511627776 bytes shows as "1024 GB".
                        val gigabytes = (byteCount / 1073741824.0 * 10.0).toLong() / 10.0
                        val wholeGigabytes = gigabytes.toLong()
                        (if (gigabytes == wholeGigabytes.toDouble()) wholeGigabytes.toString() else gigabytes.toString()) + " GB"
                    }
                Text(sizeLabel, color = palette.tokens.ink2, style = androidx.compose.material3.MaterialTheme.typography.bodySmall)
            }
            // While busy, the close button is replaced by the spinner, so onRemove cannot be
            // triggered until busy turns false.
            if (busy) {
                CircularProgressIndicator(modifier = Modifier.size(Dimens.progressSize), strokeWidth = 2.dp)
            } else {
                IconButton(onClick = onRemove) { Icon(Icons.Outlined.Close, contentDescription = stringResource(Res.string.removeAttachment)) }
            }
        }
    }
    
    @Composable
    private fun AttachmentTypeBadge(attachment: AttachmentInfo, palette: AppPalette) {
        // The empty default means a name with no dot, or one ending in a dot, yields "". For
        // "archive.tar.gz" only the last part is taken, giving "GZ". Locale.ROOT keeps the
        // uppercasing the same on every device locale.
        val ext = attachment.fileName.substringAfterLast('.', "").uppercase(Locale.ROOT)
        val label =
            if (ext.isNotEmpty() && ext.length <= 4) {
                ext
            } else {
                stringResource(Res.string.fileTypeLabel)
            }
        Box(contentAlignment = Alignment.Center) {
            Text(label, color = palette.tokens.accentInk, style = androidx.compose.material3.MaterialTheme.typography.labelSmall)
        }
    }
    
    @Composable
    private fun ReplyPreviewRow(palette: AppPalette, message: Message, onClear: () -> Unit) {
        Row(
            Modifier.padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.gap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The 4 by 36 dp strip at 70% accent alpha marks the row as a quote.
            Box(Modifier.width(4.dp).height(36.dp).clip(AppTheme.cornerShape).background(palette.tokens.accent.copy(alpha = 0.7f)))
            Spacer(Modifier.width(Dimens.barGap))
            // The null description treats the icon as decorative, since the "replying to" label
            // next to it already says the same thing.
            Icon(Icons.Outlined.Reply, modifier = Modifier.size(18.dp), contentDescription = null, tint = palette.tokens.accentInk)
            Spacer(Modifier.width(Dimens.gap))
            Column(Modifier.weight(1f)) {
                Text(
                    text = stringResource(Res.string.replyingTo),
                    style = androidx.compose.material3.MaterialTheme.typography.labelSmall,
                    color = palette.tokens.accentInk,
                    fontWeight = FontWeight.SemiBold,
                )
                // Only text messages preview their body. Any other MessageContent shows the
                // attachment placeholder string instead.
                val preview =
                    when (val content = message.content) {
                        is MessageContent.Text -> content.body
                        else -> stringResource(Res.string.attachmentPlaceholder)
                    }
                // A long body is cut to one line ending in an ellipsis, so the preview row keeps a
                // fixed height.
                Text(
                    text = preview,
                    style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                    color = palette.tokens.ink2,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The button only calls onClear. The caller must drop the reply target for this row to
            // disappear.
            IconButton(onClick = onClear) {
                Icon(Icons.Outlined.Close, contentDescription = stringResource(Res.string.closeIconDescription), modifier = Modifier.size(18.dp), tint = palette.tokens.muted)
            }
        }
    }
