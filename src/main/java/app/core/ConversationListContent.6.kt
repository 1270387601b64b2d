/*
 * Draws three pieces of the conversation list, each reading colours from the palette's tokens: a
 * warning row, an empty-state placeholder for a filter and a hint line. The warning row reads its
 * title and body from a MutableState on every composition, so replacing that state's value redraws
 * the row. The placeholder picks its message by matching on the ChatFilter it is given.
 */
package app.core

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.FilterList
import androidx.compose.material.icons.outlined.Warning
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

/** Warning row showing the title and description held in [state]. */
@Composable
private fun conversationRowTitleLambda(palette: AppPalette, state: MutableState<BroadcastDetail>) {
    val b = palette.tokens
    // Top alignment keeps the icon level with the title when the body wraps to a second line.
    Row(
        verticalAlignment = Alignment.Top,
        modifier = Modifier.padding(Dimens.g),
    ) {
        Icon(
            Icons.Outlined.Warning,
            contentDescription = stringResource(LazyRegistry3.cdSecurityWarning()),
            tint = b.accentInk,
            modifier = Modifier.size(Dimens.n),
        )
        Spacer(Modifier.width(Dimens.e))
        // Weight 1f gives the text column only the width left after the icon and spacer, so long
        // text is ellipsized instead of pushing the row wider.
        Column(Modifier.weight(1f)) {
            // Reading state.value here subscribes this composable, so assigning a new
            // BroadcastDetail recomposes both texts.
            Text(
                state.value.title,
                style = MaterialTheme.typography.bodySmall,
                color = b.accentInk,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
            )
            Text(
                state.value.body,
                style = MaterialTheme.typography.bodySmall,
                color = b.ink2,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/** Empty-state placeholder shown for a filter with no matching conversations. */
@Composable
fun conversationListRowsLambda(palette: AppPalette, chat: ChatFilter, scope: LazyItemScope) {
    val b: AppPalette = palette.tokens
    Box(Modifier.fillMaxWidth().padding(vertical = 48.dp), contentAlignment = Alignment.Center) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The icon is decorative, with no content description, because the text below carries
            // the meaning.
            Icon(
                Icons.Outlined.FilterList,
                contentDescription = null,
                tint = b.muted.copy(alpha = 0.4f),
                modifier = Modifier.size(56.dp),
            )
            Spacer(Modifier.height(Dimens.g))
            // The when is used as an expression with no else branch, so adding a ChatFilter
            // constant will not compile until it gets a message here.
            Text(
                text = when (chat) {
                    ChatFilter.ALL -> stringResource(ChatStrings.convFilterAll())
                    ChatFilter.UNREAD -> stringResource(ChatStrings.convFilterEmptyUnread())
                    ChatFilter.GROUPS -> stringResource(ChatStrings.convFilterEmptyGroups())
                    ChatFilter.DIRECT -> ""
                },
                color = b.ink2,
                style = MaterialTheme.typography.bodyMedium,
                fontWeight = FontWeight.SemiBold,
            )
        }
    }
}

/**
 * Plain hint text with no layout of its own, so the caller decides where it sits.
 */
@Composable
private fun conversationListHeaderLambda(palette: AppPalette) {
    val b: AppPalette = palette.tokens
    Text(
        text = stringResource(ChatStrings.convEmptyHint()),
        color = b.ink,
        style = MaterialTheme.typography.bodySmall,
    )
}
