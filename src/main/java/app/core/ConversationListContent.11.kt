/*
 * Renders two stateless Compose rows for conversation search, both styled from LocalSentrixPalette
 * colors and Dimens sizes. MessageSearchResultRow shows a matched message with avatar, sender
 * name, formatted time and a two-line body preview where each query match is highlighted, and
 * reports taps through onClick. SearchEntryField looks like a search input but holds no text and
 * only forwards a click, so the caller decides what opening search does.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import org.jetbrains.compose.resources.stringResource

/**
 * Because clickable comes before padding, the whole row, padding included, responds to taps.
 */
@Composable
internal fun MessageSearchResultRow(
    name: String,
    photo: String?,
    body: String,
    query: String,
    timestamp: Long,
    onClick: () -> Unit,
) {
    val palette = LocalSentrixPalette.current
    val colors = palette.colors
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surface)
            .testTag("message_search_result_row")
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingMedium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ProfileAvatar(name, name, photo, Dimens.avatarMedium)
        // Weight 1 gives this column all the width left after the avatar, so long names and bodies
        // ellipsize instead of widening the row.
        Column(modifier = Modifier.weight(1.0f)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The name takes the weighted space while the timestamp keeps its natural width,
                // so a long name is cut before the time is.
                Text(
                    text = name,
                    modifier = Modifier.weight(1.0f),
                    color = colors.textPrimary,
                    fontWeight = FontWeight.SemiBold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The timestamp is in seconds; the formatter expects milliseconds.
                Text(
                    text = TimeFormatter.formatTimestamp(1000L * timestamp),
                    color = colors.textTertiary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            Spacer(Modifier.height(Dimens.spacingXSmall))
            val highlightColor = colors.primary
            // Every case-insensitive match of the trimmed query is shown in bold.
            val highlighted = buildAnnotatedString {
                // The blank check guarantees the trimmed query has at least one character, so
                // start always advances and the loop ends; an empty needle would match at the same
                // position forever.
                if (!query.isBlank()) {
                    // Matching ignores case directly on the original body, and the appended text
                    // is cut from that body, so matched words keep their own casing.
                    var start = 0
                    while (true) {
                        // For body "Hello hello" and query " hello ", the needle has length 5:
                        // index 0 styles "Hello" and sets start to 5, index 6 appends " " then
                        // styles "hello" and sets start to 11, and the next search returns -1,
                        // leaving an empty tail.
                        val index = body.indexOf(query.trim(), start, ignoreCase = true)
                        if (index < 0) {
                            append(body.substring(start))
                            break
                        }
                        append(body.substring(start, index))
                        withStyle(SpanStyle(color = highlightColor, fontWeight = FontWeight.Bold)) {
                            // A case-insensitive match spans exactly the query's length in the
                            // body, so this substring is the matched text; it is also tinted with
                            // the palette's primary color.
                            append(body.substring(index, query.trim().length + index))
                        }
                        // Searching resumes after the whole match, so overlapping matches are
                        // skipped: for body "aaa" and query "aa" only the first two characters are
                        // styled.
                        start = query.trim().length + index
                    }
                } else {
                    append(body)
                }
            }
            Text(
                text = highlighted,
                color = colors.textSecondary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

/**
 * Clipping before background, border and clickable keeps the fill and the click ripple inside the
 * rounded shape.
 */
@Composable
fun SearchEntryField(onClick: () -> Unit, modifier: Modifier = Modifier) {
    val palette = LocalSentrixPalette.current
    val shape = cornerShape
    val colors = palette.colors
    Row(
        modifier = modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.searchFieldHeight)
            .clip(shape)
            .background(colors.inputBackground)
            .border(Dimens.borderThin, colors.border, shape)
            .clickable(onClickLabel = stringResource(Res.string.search_conversations), onClick = onClick)
            .testTag("conversations_search_open")
            .padding(horizontal = Dimens.spacingMedium),
        horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No content description is needed because the click label and hint text already describe
        // the control.
        Icon(
            imageVector = AppIcons.search,
            contentDescription = null,
            modifier = Modifier.size(Dimens.iconSmall),
            tint = colors.textTertiary,
        )
        Text(
            text = stringResource(Res.string.search_hint),
            color = colors.textTertiary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
