/*
 * Renders the mention-picker row for items at index, followed by an inset divider unless the row
 * is the final participant.
 */
package app.core

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun LazyItemScope.LazyDividerItem(
    items: List<ChatMember>,
    callId: String,
    rowContent: (ChatMember) -> Unit,
    participants: List<ChatMember>,
    theme: AppPalette,
    index: Int,
) {
    val item = items[index]
    MentionPickerRow(item, callId, rowContent)
    // No divider after the last participant.
    if (item != participants.last()) {
        HorizontalDivider(modifier = Modifier.padding(start = 56.dp), thickness = 0.5.dp, color = theme.tokens.divider)
    }
}
