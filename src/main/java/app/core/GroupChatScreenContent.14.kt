package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.ui.platform.ClipboardManager

import java.util.ArrayList

/**
 * Static entry points for pieces of the group chat screen; each one forwards
 * its arguments unchanged to the matching content body.
 */

abstract class GroupChatScreenContent {

    companion object {

        @JvmStatic
@Composable
        fun groupChatRowContent(palette: AppPalette, scope: RowScope) = DialogFooterText(palette)

        // The content body takes the palette first, then the state.
        @JvmStatic
@Composable
        fun groupChatStateContent(showMenu: MutableState<Boolean>, palette: AppPalette) = DialogToggleIcon(palette, showMenu)

        /**
         * Forwards all six arguments in the same order; the messages list and isSending state go
         * to the body itself, not copies made here.
         */
        @JvmStatic
@Composable
        fun groupChatSnackbarContent(palette: AppPalette, messages: ArrayList<Pair<String, String>>, coroutineScope: CoroutineScope, sendLock: suspend (String) -> Unit, isSending: MutableState<Boolean>, snackbarHostState: SnackbarHostState) = TransferPickerMemberList(palette, messages, coroutineScope, sendLock, isSending, snackbarHostState)

        /**
         * Arguments are passed by position in declaration order. Many neighbours share a type
         * (Boolean, MutableState<Boolean>), so a reordering here or in
         * topBarActions still compiles but silently swaps flags.
         */
        @JvmStatic
@Composable
        fun messageItem(
            pos: Int,
            highlighted: Boolean,
            msg: Message,
            starredStore: StarredMessageStore,
            policyBundle: PolicyBundle,
            actionCallback: () -> Unit,
            writeFailed: MutableState<Message?>,
            rowState: MutableState<Set<String>>,
            showDropdown: State<Set<String>>,
            palette: AppPalette,
            showMenu: MutableState<Boolean>,
            isExpanded: MutableState<Boolean>,
            showQrDialog: MutableState<Boolean>,
            onExpandToggle: Boolean,
            clipboard: ClipboardHandle,
            coroutineScope: CoroutineScope,
            isStarred: Boolean,
            isEdited: Boolean,
            swipeState: MutableState<Boolean>,
            swipeProgress: State<List<Message>>,
            groupId: String,
            onIndexChange: (Message) -> Unit,
            snackbarHostState: SnackbarHostState,
            replyTarget: MutableState<Message?>,
            scope: RowScope
        ) = scope.topBarActions(pos, highlighted, msg, starredStore, policyBundle, actionCallback, writeFailed, rowState, showDropdown, palette, showMenu, isExpanded, showQrDialog, onExpandToggle, clipboard, coroutineScope, isStarred, isEdited, swipeState, swipeProgress, groupId, onIndexChange, snackbarHostState, replyTarget)

        /** Sets [state] to [value]. */
        @JvmStatic
        fun setBooleanState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /** Sets [state] to [value]. */
        @JvmStatic
        fun setFlagState(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /** The attachment sheet's "pick a file" option: runs [onClick]. */
        @JvmStatic
        @Composable
        fun attachmentOption(onClick: () -> Unit): Any {
            val t = LocalSentrixPalette.current.tokens
            return TextButton(onClick = onClick, modifier = Modifier.fillMaxWidth()) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) { Icon(IconSet.attachment, null, tint = t.accentInk); Text(stringResource(AttachmentStrings.documentLabel), style = MaterialTheme.typography.bodyLarge, color = t.ink) }
            }
        }

        /**
         * Sends [text] (a reaction or a pin control text) of group [groupId] to every member except
         * the signed-in user, one job per member; nothing is sent when the group is not known.
         */
        @JvmStatic
        fun sendReactionToMembers(groupId: String, scope: CoroutineScope, text: String) {
            val selfId = ApiClient.getUserId() ?: "self"
            val memberIds = ServiceLocator.groupRepository?.getGroup(groupId)?.memberIds ?: return
            for (memberId in memberIds) {
                if (memberId != selfId) scope.launch { PinRecordJob(memberId, selfId, groupId, text, null, 2)(this) }
            }
        }

    }
}
