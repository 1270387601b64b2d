package app.core

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

/**
 * Row content for the chat list's items call: draws the conversation at the given index, each
 * callback receiving that conversation's id.
 */
fun ChatItemLambda(
        chats: List<Any>,
        selectedIds: Set<String>,
        onChatClick: (String) -> Unit,
        onChatLongClick: (String) -> Unit,
        onChatSelected: suspend (String) -> Boolean,
        onChatMenu: (String) -> Unit,
        onChatArchive: (String) -> Unit,
        onChatPin: (String) -> Unit,
        onChatDelete: (String) -> Unit,
        onChatMute: (String) -> Unit,
        pageState: MutableState<Int>,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val chat = chats[index] as ConversationSummary
    val id = chat.id
    val scope = rememberCoroutineScope()
    ConversationRow(
            conversation = chat,
            isSelected = id in selectedIds,
            onClick = { onChatClick(id) },
            onConfirm = { onChatDelete(id) },
            onDurationSelected = { onChatMute(id) },
            onLongClick = { onChatLongClick(id) },
            onToggleRead = { scope.launch { onChatSelected(id) } },
            onSwipeAction = { onChatArchive(id) },
            onTogglePin = { onChatPin(id) },
            onMoreClick = { onChatMenu(id) },
    )
}
