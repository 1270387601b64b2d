/*
 * Renders one incoming group chat message as a bottom-aligned row: an avatar or an equal-width
 * spacer, a small gap, then a MessageBubble that fills the rest of the width. The selection,
 * expansion, reply and forward state belongs to the caller as MutableState, and the bubble's
 * callbacks write to it, which recomposes the list. Forward, reply, edit, pin, info and long-press
 * are passed only outside selection mode; inside it they are null and a tap toggles the message's
 * selection instead. Pinning and reactions run as coroutines in the caller's scope.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Item renderer for a single incoming group chat message: the sender's avatar
// (or a spacer keeping the indent) and the message bubble with the
// state-driven callbacks.
@Composable
internal fun LazyItemScope.GroupChatScreenContent(
    topPadding: Dp,
    uiState: GroupChatRepository,
    message: Message,
    showAvatar: Boolean,
    onSenderClick: (String) -> Unit,
    showSender: Boolean,
    editor: MessageEditor,
    infoSheet: MessageInfoSheet,
    messages: State<List<Message>>,
    scope: CoroutineScope,
    conversationId: String,
    listState: LazyListState,
    expandedMessageIds: MutableState<Set<String>>,
    mentionNames: Map<String, String>,
    onMentionClick: (String) -> Unit,
    highlightedIds: State<Set<String>>,
    isInSelectionMode: MutableState<Boolean>,
    selectedMessageIds: MutableState<Set<String>>,
    messagesById: Map<String, Message>,
    replyingTo: MutableState<Message?>,
    showForwardDialog: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    onOpenImage: (String) -> Unit,
    isStarred: Boolean = false,
) {
    // Bottom alignment lines the avatar up with the bubble's bottom edge, and topPadding from the
    // caller sets the gap above this row.
    Row(
        modifier = Modifier.padding(start = Dimens.spacingXs, top = topPadding),
        verticalAlignment = Alignment.Bottom,
    ) {
        // Falls back to the raw sender id when no contact name is known.
        val senderName = uiState.contactRepository.getContact(message.senderId)?.displayName ?: message.senderId
        // The photo id is remembered per sender id, so the lookup runs once per sender while the
        // item stays composed, not on every recomposition. It comes from the contact store, while
        // the name above comes from the repository on every recomposition.
        val senderPhid =
            remember(message.senderId) {
                ServiceLocator.contactStore().getContact(message.senderId)?.profilePhotoFileId
            }

        if (showAvatar) {
            Box(
                modifier =
                    Modifier.clickable {
                        onSenderClick(message.senderId)
                    },
            ) {
                ProfileAvatar(
                    name = message.senderId,
                    email = senderName,
                    avatarUrl = senderPhid,
                    size = Dimens.avatarSizeSm,
                    fontSize = 13.sp,
                    initialsCount = 1,
                )
            }
        } else {
            // Same width as the avatar, so bubbles without an avatar keep the same left edge as
            // bubbles with one.
            Spacer(Modifier.width(Dimens.avatarSizeSm))
        }

        Spacer(Modifier.width(Dimens.spacingSm))

        // weight(1f) gives the bubble all the width left after the avatar and the two spacers.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // isOwnMessage is fixed to false and isGroupChat to true because this row draws only
            // incoming group messages. The sender label is shown only when showSender is set.
            MessageBubble(
                message = message,
                isOwnMessage = false,
                isGroupChat = true,
                senderName = if (showSender) senderName else null,
                isHighlighted = message.id in highlightedIds.value,
                isStarred = isStarred,
                isSelected = message.id in selectedMessageIds.value,
                replyToMessage = message.replyToMessageId?.let { messagesById[it] },
                onForward =
                    if (!isInSelectionMode.value) {
                        { target: Message ->
                            selectedMessageIds.value = setOf(target.id)
                            // Forwarding reuses the selection set as its target list, so it holds
                            // just this one id while isInSelectionMode stays false.
                            showForwardDialog.value = true
                        }
                    } else null,
                onReply =
                    if (!isInSelectionMode.value) {
                        { target: Message -> replyingTo.value = target }
                    } else null,
                onEdit =
                    if (!isInSelectionMode.value) {
                        { target: Message -> editor.startEditing(target) }
                    } else null,
                isPinned = message.isPinned,
                onTogglePin =
                    if (!isInSelectionMode.value) {
                        { target: Message ->
                            scope.launch {
                                // The message is looked up again in the current list, because the
                                // captured target may hold an older pinned flag. If the message is
                                // gone, the target is used as it is.
                                val current = messages.value.firstOrNull { it.id == target.id } ?: target
                                PinMessageAction(scope, messages, snackbarHostState, conversationId, 0).invoke(current.id)
                                // current.isPinned is read before the toggle, so a pinned message
                                // reports "Message unpinned" and an unpinned one reports "Message
                                // pinned".
                                snackbarHostState.showSnackbar(
                                    if (current.isPinned) "Message unpinned" else "Message pinned",
                                )
                            }
                        }
                    } else null,
                onReactionSelected = { target: Message, emoji: String ->
                    scope.launch {
                        // The reaction is sent in the background, but selection mode is cleared at
                        // once without waiting for it, so a failed send does not bring the
                        // selection back.
                        sendGroupReaction(conversationId, target.id, emoji)
                    }
                    isInSelectionMode.value = false
                    selectedMessageIds.value = emptySet()
                },
                onReplyQuoteClick = { replyId: String ->
                    scope.launch {
                        // The reply's position in the messages list is used as the lazy list
                        // index. If the quoted message is not in the list, indexOfFirst returns -1
                        // and no scroll happens.
                        val index = messages.value.indexOfFirst { it.id == replyId }
                        if (index >= 0) listState.animateScrollToItem(index)
                    }
                },
                onClick =
                    if (isInSelectionMode.value) {
                        { selectedMessageIds.value =
                            if (message.id in selectedMessageIds.value)
                                // Tapping a selected message removes it, otherwise it is added.
                                // Removing the last one leaves an empty set, but this handler does
                                // not leave selection mode.
                                selectedMessageIds.value - message.id
                            else
                                selectedMessageIds.value + message.id
                        }
                    } else null,
                onLongClick =
                    if (!isInSelectionMode.value) {
                        {
                            // A long press enters selection mode with this message as the only
                            // selected one, so the next taps go to the onClick toggle above.
                            isInSelectionMode.value = true
                            selectedMessageIds.value = setOf(message.id)
                        }
                    } else null,
                onShowInfo =
                    if (!isInSelectionMode.value) {
                        { target: Message -> infoSheet.show(target) }
                    } else null,
                isSingleSelection =
                    selectedMessageIds.value.size == 1 && message.id in selectedMessageIds.value,
                showAvatar = showAvatar,
                isExpanded = message.id in expandedMessageIds.value,
                onExpandedChange = { expanded: Boolean ->
                    expandedMessageIds.value =
                        if (expanded)
                            expandedMessageIds.value + message.id
                        else
                            expandedMessageIds.value - message.id
                },
                mentionNames = mentionNames,
                onMentionClick = onMentionClick,
                onOpenImage = onOpenImage,
            )
        }
    }
}
