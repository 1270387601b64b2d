package app.core

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope

// The message list of the group chat screen, below the top bar and above the input bar.

/**
 * The group's messages in the chat body: system notices as cards, this user's messages as own
 * bubbles and the other members' as incoming rows. [connected] false shows the danger banner
 * above the list. A member's message offers its info, which [onShowInfo] opens by message id, and
 * its forward, which opens the screen's forward picker ([showForwardPicker]).
 */
@Composable
fun GroupChatMessages(
    palette: AppPalette,
    listState: LazyListState,
    messages: State<List<Message>>,
    groupId: String,
    viewModel: GroupChatRepository,
    onOpenAttachment: (String) -> Unit,
    scrolledToUnread: MutableState<Boolean>,
    starredIds: State<Set<String>>,
    starredStore: StarredMessageStore,
    clipboard: ClipboardHandle,
    scope: CoroutineScope,
    namesById: Map<String, String>,
    onOpenLink: (String) -> Unit,
    draft: MutableState<String>,
    connected: State<Boolean>,
    selectionMode: MutableState<Boolean>,
    selectedIds: MutableState<Set<String>>,
    replyTarget: MutableState<Message?>,
    showDeleteDialog: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    editTarget: MutableState<Message?>,
    padding: PaddingValues,
    onShowInfo: (String) -> Unit,
    showForwardPicker: MutableState<Boolean>,
) {
    // Expanded long messages, by id; kept for this screen only.
    val expandedIds = remember(groupId) { mutableStateOf(emptySet<String>()) }
    val readReceipts = rememberActivePolicy().getBoolean(SecurityPolicies.readReceipts)
    val noHighlights = remember { mutableStateOf(emptySet<String>()) }
    // A tapped photo or file opens in the full-screen viewer, as in the 1:1 chat and the media gallery; a voice note plays.
    val viewing = remember(groupId) { mutableStateOf<String?>(null) }
    viewing.value?.let { FullScreenAttachmentViewer(groupId, it) { viewing.value = null } }
    groupChatBody(palette, listState, messages, connected, padding) { messagesById ->
        items(messages.value) { msg ->
            // The same test as the message list builder: the "system" sender or a "sys_" id.
            if (msg.senderId == "system" || msg.id.startsWith("sys_")) {
                systemMessageItem(msg, groupId)
            } else if (msg.senderId != "self" && msg.senderId != ApiClient.getUserId()) {
                // Another member's message: the incoming row, with the sender's avatar and name; a tap
                // on the avatar opens their contact page (the route hands that on as onOpenLink).
                GroupChatScreenContent(
                    Dimens.spacingXs, viewModel, msg, true, onOpenLink, true, { editTarget.value = it }, { onShowInfo(it.id) }, messages, scope, groupId,
                    listState, expandedIds, namesById, {}, noHighlights, selectionMode, selectedIds, messagesById, replyTarget,
                    showForwardPicker, snackbarHostState, { openAttachment(scope, msg) { viewing.value = msg.id } },
                    // A member's message starred from the selection bar shows its star, as one's own does.
                    isStarred = msg.id in starredIds.value,
                )
            } else {
                messageBubbleCell(
                    Dimens.spacingXs, msg, clipboard, draft, starredStore, messages, scope, groupId, listState,
                    readReceipts, expandedIds, namesById, { openAttachment(scope, msg) { viewing.value = msg.id } }, starredIds, selectionMode, selectedIds,
                    messagesById, replyTarget, editTarget, showDeleteDialog, snackbarHostState,
                )
            }
        }
    }
}
