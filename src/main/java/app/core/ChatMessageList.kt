/*
 * Builds the rows of a lazy chat list from a bundle of captured screen state, passed in whole when
 * the object is created. When invoked with the list's builder scope, it first adds an optional
 * typing row and then one row per message. Each message row hands every captured value, plus the
 * item scope and index, to messageList, which draws that row. No state is changed here: the
 * mutable holders are only passed through to messageList.
 */
package app.core

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

/**
 * Stands in as the content lambda of a lazy list, so every constructor value is fixed for one
 * build pass and a new instance is needed to show new messages or flags.
 */
internal class ChatMessageList(
    private val isTyping: Boolean,
    private val messages: List<Message>,
    private val isGroupChat: Boolean,
    private val selectedIds: Set<String>,
    private val chatTitle: String,
    private val pinnedIds: Set<String>,
    private val filter: ChatPalette,
    private val unreadCount: Int,
    private val searchQuery: MutableState<String>,
    private val isSearchActive: MutableState<Boolean>,
    private val draftText: MutableState<String>,
    private val currentUserName: String,
    private val isEditMode: Boolean,
    private val onSendClick: ActionCallback,
    private val onRetryClick: ActionCallback,
    private val replyTarget: MutableState<Message?>,
    private val layoutState: StarredMessageStore,
    private val isOnline: State<Boolean>,
    private val placeholderText: String,
    private val coroutineScope: CoroutineScope,
    private val dateFormatter: ChatViewModel,
    private val subtitle: String,
    private val itemRenderer: Callback,
    private val theme: ClipboardHandle,
    private val listState: LazyListState,
    private val expandedState: MutableState<Any?>,
    private val highlightState: MutableState<Any?>,
    private val scrollEnabled: State<Any?>,
    private val menuOpen: MutableState<Any?>,
    private val attachments: Map<String, Any?>,
    private val errorMessage: MutableState<Any?>,
    private val pendingCount: MutableState<Any?>,
    private val focusRequested: MutableState<Any?>,
    private val snackbarHostState: SnackbarHostState,
    private val isDialogOpen: MutableState<Any?>
) : Callback {
    override fun invoke(p1: Any?) {
        // The argument arrives untyped through Callback; anything other than a LazyListScope makes
        // this cast throw ClassCastException.
        p1 as LazyListScope
        if (isTyping) {
            val typingIndicator = BatchReadReceipt.SwitchingFunction(
                0,
                isGroupChat
            )
            // Added before the message rows, so it sits at list position 0. Compose requires
            // unique keys, so no message key may equal this fixed string.
            p1.item(
                key = "__typing__",
                content = typingIndicator,
            )
        }
        // With an empty messages list this adds no rows, leaving at most the typing row. Keys come
        // from ListItemLookup over the same list. For example, three messages and typing on give
        // four rows, with message index 0 at list position 1.
        p1.items(
            count = messages.size,
            key = ListItemLookup(messages, 0),
        ) { index ->
            messageList(
                messages,
                selectedIds,
                chatTitle,
                pinnedIds,
                filter,
                unreadCount,
                searchQuery,
                isSearchActive,
                draftText,
                currentUserName,
                isEditMode,
                onSendClick,
                onRetryClick,
                replyTarget,
                layoutState,
                isOnline,
                placeholderText,
                coroutineScope,
                dateFormatter,
                subtitle,
                itemRenderer,
                theme,
                listState,
                expandedState,
                highlightState,
                scrollEnabled,
                menuOpen,
                attachments,
                errorMessage,
                pendingCount,
                focusRequested,
                snackbarHostState,
                isDialogOpen,
                this,
                index,
            )
        }
    }
}
