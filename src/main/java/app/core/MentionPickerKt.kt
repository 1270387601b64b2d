/*
 * Shows a mention suggestion card: an uppercased title above a list that scrolls within a capped
 * height, with one row per member. Each row shows an avatar, the member's name with the first
 * match of the query tinted in the accent colour, an optional handle line and an optional badge
 * chip. Tapping a row passes that member to onSelect. The highlighted label is remembered per row,
 * so it is rebuilt only when the query, the name or the accent colour changes.
 */
@file:JvmName("MentionPickerKt")
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource

/**
 * Typeahead list shown for an `@` mention. Renders nothing when [members] is empty; each row
 * highlights the trimmed [query] inside the member's name.
 */
@Composable
fun MentionPicker(
    members: List<ChatMember>,
    query: String,
    onSelect: (ChatMember) -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty list returns before the Surface is emitted, so the picker takes no space at all.
    if (members.isEmpty()) return
    val palette = AppTheme.current
    val t = palette.tokens
    val shape = AppTheme.cornerShape

    // The shadow uses clip = false, so it is drawn outside the rounded shape and the card's
    // content is not cut to it.
    Surface(
        shape = shape,
        color = t.appSurface,
        border = BorderStroke(0.5.dp, t.lineStrong),
        modifier = modifier
            .fillMaxWidth()
            .shadow(elevation = 8.dp, shape = shape, clip = false)
            .testTag("mention_picker"),
    ) {
        Column {
            Text(
                text = stringResource(Res.string.mention_picker_title).uppercase(),
                style = AppTextStyles.kicker,
                color = t.accentInk,
                modifier = Modifier.padding(
                    start = Dimens.horizontalPadding,
                    end = Dimens.horizontalPadding,
                    top = Dimens.verticalPadding,
                    bottom = Dimens.bottomPadding,
                ),
            )
            // The list is capped at 232.dp; a longer list scrolls inside the card instead of
            // growing it.
            LazyColumn(
                modifier = Modifier.heightIn(max = 232.dp),
            ) {
                // Rows are keyed by member id, so ids must be unique within the list, and a row
                // keeps its state when the list changes.
                items(members, key = { it.id }) { member ->
                    MentionPickerRow(member = member, query = query, onSelect = onSelect)
                }
            }
        }
    }
}

@Composable
fun MentionPickerRow(member: ChatMember, query: String, onSelect: (ChatMember) -> Unit) {
    val palette = AppTheme.current
    val t = palette.tokens

    val name = member.name
    // The memo is keyed on query, name and accentInk, so typing rebuilds only those rows whose
    // result depends on the new query.
    val label = remember(query, name, t.accentInk) {
        val needle = query.trim()
        // A blank query gives -1, so the plain name is shown; otherwise only the first
        // case-insensitive match counts. Example: query " ali " trims to "ali", and in "Natalie"
        // it is found at index 3.
        val at = if (needle.isEmpty()) -1 else name.indexOf(needle, ignoreCase = true)
        if (at < 0) {
            AnnotatedString(name)
        } else {
            buildAnnotatedString {
                append(name)
                // The span covers needle.length characters from the match. In the example that is
                // 3 to 6, which tints "ali".
                addStyle(SpanStyle(color = t.accentInk), at, at + needle.length)
            }
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onSelect(member) }
            .padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.verticalPadding)
            .testTag("mention_option_${member.id}"),
    ) {
        ProfileAvatar(
            name = member.id,
            email = member.name,
            avatarUrl = member.photo,
            size = 32.dp,
            fontSize = 12.sp,
        )
        Spacer(Modifier.width(Dimens.horizontalPadding))
        // weight(1f) lets the name column fill the space left over, so long text ends in an
        // ellipsis and the badge stays at the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
                color = t.ink,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            // A blank handle leaves out the second line, so that row holds only the name.
            if (member.handle.isNotBlank()) {
                Text(
                    text = member.handle,
                    style = AppTextStyles.mono.copy(fontSize = 11.sp),
                    color = t.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }
        // The badge chip is added only when badge is non-null, and its text is shown uppercased.
        member.badge?.let { badge ->
            Spacer(Modifier.width(Dimens.verticalPadding))
            Text(
                text = badge.uppercase(),
                style = AppTextStyles.kicker.copy(fontSize = 9.sp),
                color = t.accentInk,
                modifier = Modifier
                    .background(t.accentSoft, AppTheme.cornerShape)
                    .padding(horizontal = Dimens.chipPadding, vertical = 2.dp),
            )
        }
    }
}
