/*
 * Renders the group chat's top bar while messages are selected: a reply button, a star toggle,
 * delete and forward buttons, and an overflow menu of per-message actions. None of the buttons
 * acts on the chat directly; each either flips a MutableState held by the caller (reply target,
 * edit target, dialog flags, menu state, selection) or calls a store or handler, and the caller's
 * composition reacts. The same message, selectedIds and menuExpanded holders flow from
 * topBarActions into overflowMenuItems. Almost every action ends with onBack to leave selection,
 * while "select all" only closes the menu so selection stays active.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.outlined.SelectAll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.style.TextOverflow
import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

// Top bar actions of the group chat screen while messages are selected,
// the overflow menu entries, and their small icon and label helpers.

@Composable
internal fun unreadCountLabel(count: Int) {
    // Shows the count on one line; a number wider than its slot is cut with an ellipsis instead of
    // wrapping.
    Text(count.toString(), overflow = TextOverflow.Ellipsis, maxLines = 1)
}

@Composable
internal fun closeSelectionButton(onBack: () -> Unit) {
    // Tapping only calls onBack, so what closing selection means is decided by the caller.
    IconButton(onClick = onBack) {
        Icon(Icons.Filled.Close, contentDescription = null)
    }
}

@Composable
internal fun RowScope.topBarActions(
    count: Int,
    selectionMode: Boolean,
    message: Message?,
    starredStore: StarredMessageStore,
    policy: PolicyBundle,
    onBack: () -> Unit,
    replyTarget: MutableState<Message?>,
    selectedIds: MutableState<Set<String>>,
    starredIds: State<Set<String>>,
    palette: AppPalette,
    showDeleteDialog: MutableState<Boolean>,
    showForwardDialog: MutableState<Boolean>,
    menuExpanded: MutableState<Boolean>,
    canCopy: Boolean,
    clipboardHandle: ClipboardHandle,
    scope: CoroutineScope,
    allowed: Boolean,
    copied: Boolean,
    editing: MutableState<Boolean>,
    messages: State<List<Message>>,
    label: String,
    onRemove: (Message) -> Unit,
    snackbarState: SnackbarHostState,
    editTarget: MutableState<Message?>,
) {
    // Reply appears only for exactly one selected message outside selectionMode, and it sets the
    // reply target before calling onBack.
    if (count == 1 && !selectionMode) {
        IconButton(
            onClick = {
                replyTarget.value = message
                onBack()
            },
        ) {
            Icon(Icons.AutoMirrored.Filled.Reply, contentDescription = null)
        }
    }
    // Example: selected {a, b}, starred {a} gives allStarred false, so the tap stars both. With
    // both already starred, the same tap unstars both.
    if (count >= 1) {
        // True when every selected message is already starred (also for an empty selection)
        val allStarred = selectedIds.value.all { it in starredIds.value }
        IconButton(
            onClick = {
                starredStore.setStarred(selectedIds.value, !allStarred)
                onBack()
            },
        ) {
            // The icon receives allStarred, so its tint and description match what the next tap
            // will do.
            selectionIcon(allStarred, palette)
        }
    }
    // Delete is shown only when the policy grants DELETE_MESSAGES. It does not delete anything; it
    // raises showDeleteDialog for the caller and stays disabled while nothing is selected.
    if (policy.allows(Capability.DELETE_MESSAGES)) {
        IconButton(
            onClick = { showDeleteDialog.value = true },
            enabled = selectedIds.value.isNotEmpty(),
        ) {
            Icon(Icons.Filled.Delete, contentDescription = null)
        }
    }
    // Forward is always shown, follows the same enablement rule, and only raises
    // showForwardDialog.
    IconButton(
        onClick = { showForwardDialog.value = true },
        enabled = selectedIds.value.isNotEmpty(),
    ) {
        forwardIcon(palette)
    }
    // The button and its menu share one Box, so the menu is laid out next to the button that opens
    // it.
    Box {
        IconButton(
            onClick = { menuExpanded.value = true },
        ) {
            Icon(Icons.Filled.MoreVert, contentDescription = null)
        }
        // The menu is visible while menuExpanded is true, and dismissing it resets the flag.
        BrandMenu(menuExpanded.value, { menuExpanded.value = false }) {
            overflowMenuItems(
                count = count,
                canCopy = canCopy,
                policy = policy,
                message = message,
                clipboardHandle = clipboardHandle,
                scope = scope,
                allowed = allowed,
                copied = copied,
                editing = editing,
                selectionMode = selectionMode,
                messages = messages,
                label = label,
                onRemove = onRemove,
                onBack = onBack,
                snackbarState = snackbarState,
                editTarget = editTarget,
                selectedIds = selectedIds,
                menuExpanded = menuExpanded,
            )
        }
    }
}

@Composable
private fun selectionIcon(selected: Boolean, palette: AppPalette) {
    Icon(
        imageVector = AppIcons.star,
        contentDescription = stringResource(if (selected) Res.string.unstar_selected else Res.string.star_selected),
        tint = if (selected) palette.tokens.starred else LocalContentColor.current,
    )
}

@Composable
private fun forwardIcon(palette: AppPalette) {
    Icon(
        AppIcons.forward,
        contentDescription = stringResource(Res.string.forward_selected),
        tint = palette.tokens.actionIcon,
    )
}

@Composable
private fun ColumnScope.overflowMenuItems(
    count: Int,
    canCopy: Boolean,
    policy: PolicyBundle,
    message: Message?,
    clipboardHandle: ClipboardHandle,
    scope: CoroutineScope,
    allowed: Boolean,
    copied: Boolean,
    editing: MutableState<Boolean>,
    selectionMode: Boolean,
    messages: State<List<Message>>,
    label: String,
    onRemove: (Message) -> Unit,
    onBack: () -> Unit,
    snackbarState: SnackbarHostState,
    editTarget: MutableState<Message?>,
    selectedIds: MutableState<Set<String>>,
    menuExpanded: MutableState<Boolean>,
) {
    // Copy needs a single selection, canCopy, and the policy's copy permission. The copy runs in a
    // coroutine on scope, so onBack fires at once without waiting for it.
    if (count == 1 && canCopy && policy.getBoolean(SecurityPolicies.allowCopyFromMessages)) {
        BrandMenuItem(
            stringResource(Res.string.copy_message),
            AppIcons.copy,
            {
                scope.launch { clipboardHandle.copy(message, snackbarState) }
                onBack()
            },
        )
    }
    // Edit needs allowed, canCopy and copied all true. Both editTarget and editing are set before
    // onBack, so the caller sees them together.
    if (count == 1 && allowed && canCopy && copied) {
        BrandMenuItem(
            stringResource(Res.string.edit_message),
            AppIcons.edit,
            {
                editTarget.value = message
                editing.value = true
                onBack()
            },
        )
    }
    // Pin uses the same visibility rule as reply: one message and not selectionMode.
    if (count == 1 && !selectionMode) {
        BrandMenuItem(
            if (message?.isPinned == true) stringResource(Res.string.unpin_message) else stringResource(Res.string.pin_message),
            AppIcons.pin,
            {
                // The label switches on the message's current pin state; a null message shows the
                // pin label. The tap pins or unpins the message in the group ([label] holds the
                // group id) as the message's own pin action does, then leaves selection.
                message?.let { PinMessageAction(scope, messages, snackbarState, label, 0).invoke(it.id) }
                onBack()
            },
        )
    }
    // Remove needs a single selection and allowed. A null message skips onRemove but still leaves
    // selection.
    if (count == 1 && allowed) {
        BrandMenuItem(
            stringResource(Res.string.remove_message),
            AppIcons.remove,
            {
                message?.let(onRemove)
                onBack()
            },
        )
    }
    // Select all is always offered. It replaces the selection with the ids of every message in
    // messages, and toSet collapses duplicate ids. It closes only the menu, not selection.
    BrandMenuItem(
        stringResource(Res.string.select_all),
        Icons.Outlined.SelectAll,
        {
            selectedIds.value = messages.value.map { it.id }.toSet()
            menuExpanded.value = false
        },
    )
}
