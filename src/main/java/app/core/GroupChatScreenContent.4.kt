/*
 * Composables for the group chat screen: one message row that turns shared MutableState holders
 * into the callbacks MessageBubble receives, and the parts of the dialog controlled by
 * showLeaveDialog. In the row, selectionMode decides which callbacks exist. Outside selection mode
 * the row offers actions such as reply, edit, delete, star and pin. In selection mode it offers
 * only toggling membership in selectedIds; reactions, quote scrolling and expansion are built in
 * both modes. Each dialog action clears showLeaveDialog before it starts any suspend work in the
 * given scope, and any failure of that work is shown as a snackbar with the exception message, or
 * an empty string if there is none.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

// One message row of the group chat list. Most message actions are only
// offered while selection mode is off.
@Composable
internal fun LazyItemScope.messageBubbleCell(
    topPadding: Dp,
    msg: Message,
    clipboard: ClipboardHandle,
    draftText: MutableState<String>,
    store: StarredMessageStore,
    messagesState: State<List<Message>>,
    scope: CoroutineScope,
    groupId: String,
    listState: LazyListState,
    readReceipts: Boolean,
    expandedIds: MutableState<Set<String>>,
    mediaNamesById: Map<String, String>,
    onOpenImage: (String) -> Unit,
    starredIds: State<Set<String>>,
    selectionMode: MutableState<Boolean>,
    selectedIds: MutableState<Set<String>>,
    messagesById: Map<String, Message>,
    replyTarget: MutableState<Message?>,
    editTarget: MutableState<Message?>,
    showDeleteDialog: MutableState<Boolean>,
    snack: SnackbarHostState,
) {
    // The Box only adds the per-row top padding; every value below is recomputed on each
    // recomposition from the current state sets.
    Box(Modifier.padding(top = topPadding), contentAlignment = Alignment.TopStart) {
        val expanded = msg.id in expandedIds.value
        val starred = msg.id in starredIds.value
        // In selection mode, null is passed instead of a lambda; the same pattern is used for each
        // optional action below.
        val onCopy: ((Message) -> Unit)? = if (!selectionMode.value) {
            remember(clipboard) { { m: Message -> clipboard.copy(m) } }
        } else {
            null
        }
        val pinned = msg.isPinned
        val selected = msg.id in selectedIds.value
        // This is true only when exactly one id is selected and it is this message's id; for
        // example, it is false when {a, b} is selected, even for a.
        val onlyThisSelected = selectedIds.value.size == 1 && msg.id in selectedIds.value
        // This is null when the message is not a reply or when the quoted message is missing from
        // messagesById.
        val replyKey = msg.replyToMessageId?.let(messagesById::get)
        val onReply: ((Message) -> Unit)? = if (!selectionMode.value) {
            remember { { m: Message -> replyTarget.value = m } }
        } else {
            null
        }
        // Editing is only built for Text content, because the lambda casts its argument to
        // MessageContent.Text and would throw for any other content type.
        val onEdit: ((Message) -> Unit)? = if (!selectionMode.value && msg.content is MessageContent.Text) {
            remember(draftText) {
                { m: Message ->
                    editTarget.value = m
                    // This preloads the draft with the original body so that the input field
                    // starts from the text being edited.
                    draftText.value = (m.content as MessageContent.Text).body
                }
            }
        } else {
            null
        }
        // Any earlier selection is replaced with just this id before the dialog opens, so
        // selectedIds holds exactly this message while the dialog is shown.
        val onDeleteRequest: ((Message) -> Unit)? = if (!selectionMode.value) {
            remember {
                { m: Message ->
                    selectedIds.value = setOf(m.id)
                    showDeleteDialog.value = true
                }
            }
        } else {
            null
        }
        val onToggleStar: ((Message) -> Unit)? = if (!selectionMode.value) {
            remember(store) { { m: Message -> store.toggleStarred(m.id) } }
        } else {
            null
        }
        // A new PinMessageAction is built on every tap and given the scope, the message list state
        // and the snackbar host; the call receives only the message id.
        val onTogglePin: ((Message) -> Unit)? = if (!selectionMode.value) {
            remember(messagesState, scope, groupId) {
                { m: Message ->
                    PinMessageAction(scope, messagesState, snack, groupId, 0).invoke(m.id)
                    // Returns Unit rather than the action's result so the lambda matches (Message) ->
                    // Unit.
                    Unit
                }
            }
        } else {
            null
        }
        // Tapping toggles this id: with {a} selected, tapping b gives {a, b}, and tapping a then
        // gives {b}.
        val onClickInSelection: (() -> Unit)? = if (selectionMode.value) {
            remember(msg) {
                {
                    selectedIds.value = if (msg.id in selectedIds.value) {
                        selectedIds.value - msg.id
                    } else {
                        selectedIds.value + msg.id
                    }
                }
            }
        } else {
            null
        }
        // A long press starts selection with only this message, discarding any ids left in
        // selectedIds.
        val onEnterSelectionMode: (() -> Unit)? = if (!selectionMode.value) {
            remember(msg) {
                {
                    selectionMode.value = true
                    selectedIds.value = setOf(msg.id)
                }
            }
        } else {
            null
        }
        // This is built in both modes. The send is launched without waiting for it, so selection
        // mode is cleared and the set emptied immediately, before the reaction finishes sending.
        val onReaction: (Message, String) -> Unit = remember(groupId, scope) {
            { m: Message, reaction: String ->
                scope.launch { sendGroupReaction(groupId, m.id, reaction) }
                selectionMode.value = false
                selectedIds.value = emptySet()
            }
        }
        // The position in messagesState is used as the lazy list item index; indexOfFirst returns
        // -1 for an unknown id, so no scroll happens.
        val onScrollToMessage: (String) -> Unit = remember(messagesState, scope, listState) {
            { id: String ->
                val index = messagesState.value.indexOfFirst { it.id == id }
                if (index >= 0) {
                    scope.launch { listState.animateScrollToItem(index) }
                }
                Unit
            }
        }
        // Expansion is stored by id in a shared set, so a row keeps its expanded state when it is
        // recomposed.
        val onToggleExpanded: (Boolean) -> Unit = remember(expandedIds, msg) {
            { expand: Boolean ->
                expandedIds.value = if (expand) expandedIds.value + msg.id else expandedIds.value - msg.id
            }
        }
        MessageBubble(
            message = msg,
            isOwnMessage = true,
            isStarred = starred,
            isSelected = selected,
            replyToMessage = replyKey,
            onDelete = onDeleteRequest,
            onReply = onReply,
            onEdit = onEdit,
            onCopy = onCopy,
            isPinned = pinned,
            onTogglePin = onTogglePin,
            onReactionSelected = onReaction,
            onReplyQuoteClick = onScrollToMessage,
            onClick = onClickInSelection,
            onLongClick = onEnterSelectionMode,
            onToggleStar = onToggleStar,
            isSingleSelection = onlyThisSelected,
            readReceipts = readReceipts,
            isExpanded = expanded,
            onExpandedChange = onToggleExpanded,
            mediaNamesById = mediaNamesById,
            onOpenImage = onOpenImage,
        )
    }
}

// Only shown when there are no other members to choose from.
@Composable
private fun addMembersFallback(
    updatedMembers: List<Pair<String, String>>,
    scope: CoroutineScope,
    onLeaveGroup: suspend () -> Unit,
    showLeaveDialog: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    qk: AppPalette,
) {
    // With any members present, this composable emits nothing.
    if (updatedMembers.isEmpty()) {
        // The dialog is closed first, and then leaving runs in the scope; runCatching turns a
        // thrown exception into a snackbar instead of letting it end the coroutine.
        val onConfirm = remember(scope, onLeaveGroup) {
            {
                showLeaveDialog.value = false
                scope.launch {
                    runCatching { onLeaveGroup() }
                        .onFailure { snackbarHostState.showSnackbar(it.message.orEmpty()) }
                }
                Unit
            }
        }
        // The button's label comes from AutoJoinCheckbox.
        TextButton(onClick = onConfirm) { AutoJoinCheckbox(qk) }
    }
}

/**
 * Renders a single accent-coloured text read from CheckboxStrings.blockLabelStarredTitle.
 */
@Composable
private fun AutoJoinCheckbox(qk: AppPalette) {
    Text(
        text = stringResource(CheckboxStrings.blockLabelStarredTitle),
        color = qk.tokens.accent,
    )
}

/**
 * A cancel button that only clears showLeaveDialog and starts no other work.
 */
@Composable
private fun leaveGroupButton(
    showLeaveDialog: MutableState<Boolean>,
) {
    val onDismiss = remember {
        {
            showLeaveDialog.value = false
        }
    }
    TextButton(onClick = onDismiss) { Text(stringResource(Res.string.cancel)) }
}

// Lists the other group members; tapping one runs onTransferAdmin for that member.
@Composable
private fun ListState(
    qk: AppPalette,
    members: List<Pair<String, String>>,
    scope: CoroutineScope,
    onTransferAdmin: suspend (String) -> Unit,
    showLeaveDialog: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The value held by UiStrings.groupChooseAdminBody is cast to StringResource, so it must
        // hold one or the cast throws.
        val input = stringResource(UiStrings.groupChooseAdminBody.value as StringResource)
        Text(
            text = input, color = qk.tokens.textSecondary, style = MaterialTheme.typography.bodyMedium,
        )
        Spacer(Modifier.height(Dimens.itemSpacing))
        // With an empty list, a no-other-members notice is shown in place of the rows.
        if (members.isEmpty()) {
            Text(
                text = stringResource(CheckboxStrings.groupNoOtherMembers),
                color = qk.tokens.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            // Each pair is destructured as id first, then display name.
            members.forEach { (memberId, memberName) ->
                val contactPhotoId = remember(memberId) {
                    // The contact store is queried once per memberId and cached by remember; a
                    // member with no contact, or with no photo set, gets a null photo id.
                    val contact = ServiceLocator.contactStore().getContact(memberId)
                    contact?.profilePhotoFileId
                }
                // As with leaving, the dialog closes before the transfer is launched, and a failed
                // transfer is reported through the snackbar.
                val onMemberClick = remember(scope, onTransferAdmin, memberId) {
                    {
                        showLeaveDialog.value = false
                        scope.launch {
                            runCatching { onTransferAdmin(memberId) }
                                .onFailure { snackbarHostState.showSnackbar(it.message.orEmpty()) }
                        }
                        Unit
                    }
                }
                // A transparent full-width Surface makes the whole row the click target without
                // drawing a background.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = onMemberClick),
                    color = Color.Transparent,
                ) { ListState(memberId, memberName, contactPhotoId, qk) }
            }
        }
    }
}

/**
 * Draws one member row: a 40 dp avatar built from the member's name, id and photo id, followed by
 * the display name.
 */
@Composable
private fun ListState(
    memberId: String,
    displayName: String,
    contactPhotoId: String?,
    qk: AppPalette,
) {
    Row(
        modifier = Modifier.padding(vertical = Dimens.rowVerticalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // initialsCount = 1 limits the avatar's fallback text to a single initial.
        ProfileAvatar(
            email = displayName,
            name = memberId,
            avatarUrl = contactPhotoId,
            size = 40.dp,
            initialsCount = 1,
        )
        // The name is kept to one line and cut with an ellipsis when it is too long.
        Text(
            text = displayName,
            color = qk.tokens.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
