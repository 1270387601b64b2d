/*
 * Renders one row of a lazy list of search results: the result at an index is matched to a
 * conversation summary by conversation id, drawn as a result row, then followed by an indented
 * divider.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class GroupMemberItem(
    members: List<SearchResult>,
    overrides: Map<String, ConversationSummary>,
    onAction: Function2<SearchResult, Int, Unit>,
    theme: AppPalette,
    searchQuery: MutableState<String>
) {

    private val members = members

    private val overrides = overrides

    private val onAction = onAction

    private val theme = theme

    private val searchQuery = searchQuery

    @Composable
    fun LazyItemScope.invoke(index: Int) {
        val item = this@GroupMemberItem.members[index]
        val roster = this@GroupMemberItem.overrides[item.conversationId]
        // With no summary for the conversation, the raw conversation id becomes the label and the
        // subtitle is null.
        val label = roster?.title ?: item.conversationId

        // Reading searchQuery.value here makes the row recompose when the query changes; a click
        // hands the result and its index to onAction.
        ConversationListContent.messageSearchResultRowDefault(
            label = label,
            subtitle = roster?.avatarKey,
            matchedText = item.matchedText,
            query = this@GroupMemberItem.searchQuery.value,
            timestamp = item.timestamp,
            onClick = { this@GroupMemberItem.onAction(item, Integer.valueOf(index)) }
        )
        HorizontalDivider(modifier = Modifier.padding(start = 78.dp), thickness = 0.5.dp, color =
    this@GroupMemberItem.theme.tokens.outlineColor
  )
    }
}
