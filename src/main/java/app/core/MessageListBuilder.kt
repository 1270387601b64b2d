/*
 * Turns the current message list into chat list items. When invoked with a LazyListScope, it
 * copies the messages state and adds one item per message, chosen as a system notice, an incoming
 * row or an own row. Whether a message is grouped with its neighbours decides the avatar, the
 * first-in-group flag and the top gap. The shared mutable UI states are handed on to the row
 * composables, which read and set them.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope

/** Emits one lazy-list item per message: system notices, incoming rows and the user's own rows. */
class MessageListBuilder(
    private val messages: State<List<Message>>,
    private val conversationId: String,
    private val viewModel: ChatViewModel,
    private val onMessageClick: (Message) -> Unit,
    private val palette: ChatPalette,
    private val formatter: MessageFormatter,
    private val coroutineScope: CoroutineScope,
    private val listState: LazyListState,
    private val highlightedMessageId: MutableState<String?>,
    private val attachmentStates: Map<String, Any?>,
    private val onAttachmentClick: (Any?) -> Unit,
    private val audioPlayback: State<Any?>,
    private val replyTarget: MutableState<Message?>,
    private val editTarget: MutableState<Message?>,
    private val reactionsByMessage: Map<String, Any?>,
    private val menuMessage: MutableState<Message?>,
    private val reactionPickerFor: MutableState<Message?>,
    private val snackbar: SnackbarHostState,
    private val deleteCandidate: MutableState<Message?>,
    private val retryCandidate: MutableState<Message?>
) : (LazyListScope) -> Unit {
    override fun invoke(listScope: LazyListScope) {
        // The copy lets the neighbour lookups by index read one snapshot.
        val list = messages.value.toList()
        list.forEachIndexed { idx, msg ->
            val currentUserId = SessionManager.currentUserId() ?: "self"
            // When no user id is available, the fallback makes only the literal sender "self"
            // count as own.
            val isMe = msg.senderId == "self" || msg.senderId == currentUserId
            // This test wins over isMe in the branch below, so a message with id "sys_x" from
            // "self" still renders as a notice.
            val isSystem = msg.senderId == "system" || msg.id.startsWith("sys_")
            // getOrNull yields null past the last message here, and for idx - 1 = -1 on the first
            // message, so no lookup goes out of range.
            val chainedToNext = SessionUiState.isGroupedWith(msg, list.getOrNull(idx + 1))
            // The avatar appears only on the last message of a chain.
            val showAvatar = !chainedToNext
            val firstInGroup = !SessionUiState.isGroupedWith(msg, list.getOrNull(idx - 1))
            // The gap depends on the next message, not the previous one.
            val topPadding: Dp = if (!chainedToNext) Dimens.groupSpacing else 0.dp
            if (isSystem) {
                listScope.item {
                    ChatBubble(message = msg, conversationId = conversationId)
                }
            } else if (!isMe) {
                listScope.item {
                    // Incoming rows get the view model, click handler and avatar flag, and the
                    // trailing this is the item's scope.
                    SessionUiState.IncomingMessageItem(
                        topPadding, viewModel, msg, firstInGroup, onMessageClick, showAvatar, palette, formatter,
                        messages, coroutineScope, conversationId, listState, highlightedMessageId, attachmentStates,
                        onAttachmentClick, audioPlayback, replyTarget, editTarget, reactionsByMessage, menuMessage,
                        reactionPickerFor, snackbar, this
                    )
                }
            } else {
                listScope.item {
                    // Own rows get the delete and retry candidates instead of the view model,
                    // click handler and avatar flag.
                    SessionUiState.OwnMessageItem(
                        topPadding, msg, palette, deleteCandidate, formatter, messages, coroutineScope,
                        conversationId, listState, firstInGroup, highlightedMessageId, attachmentStates,
                        onAttachmentClick, audioPlayback, replyTarget, editTarget, reactionsByMessage, menuMessage,
                        retryCandidate, reactionPickerFor, snackbar, this
                    )
                }
            }
        }
    }
}
