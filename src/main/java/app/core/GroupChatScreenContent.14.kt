package app.core

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.welrotra.domain.model.Message
import kotlinx.coroutines.CoroutineScope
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
        fun groupChatRowContent(palette: AppPalette, scope: RowScope) = rowContentBody(palette, scope)

        // The content body takes the palette first, then the state.
        @JvmStatic
@Composable
        fun groupChatStateContent(showMenu: MutableState<Boolean>, palette: AppPalette) = stateContentBody(palette, showMenu)

        /**
         * Forwards all six arguments in the same order; the messages list and isSending state go
         * to the body itself, not copies made here.
         */
        @JvmStatic
@Composable
        fun groupChatSnackbarContent(palette: AppPalette, messages: ArrayList<Pair<String, String>>, coroutineScope: CoroutineScope, sendLock: suspend (String) -> Unit, isSending: MutableState<Boolean>, snackbarHostState: SnackbarHostState) = TransferPickerMemberList(palette, messages, coroutineScope, sendLock, isSending, snackbarHostState)

        /**
         * Arguments are passed by position in declaration order. Many neighbours share a type
         * (Boolean, MutableState<Boolean>, State<Boolean>), so a reordering here or in
         * messageRowBody still compiles but silently swaps flags.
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
            writeFailed: MutableState<Boolean>,
            rowState: MutableState<Boolean>,
            showDropdown: State<Boolean>,
            palette: AppPalette,
            showMenu: MutableState<Boolean>,
            isExpanded: MutableState<Boolean>,
            showQrDialog: MutableState<Boolean>,
            onExpandToggle: Boolean,
            clipboard: ClipboardManager,
            coroutineScope: CoroutineScope,
            isStarred: Boolean,
            isEdited: Boolean,
            swipeState: MutableState<Boolean>,
            swipeProgress: State<Boolean>,
            groupId: String,
            onIndexChange: (Any?) -> Any?,
            snackbarHostState: SnackbarHostState,
            replyTarget: MutableState<String?>,
            scope: RowScope
        ) = messageRowBody(pos, highlighted, msg, starredStore, policyBundle, actionCallback, writeFailed, rowState, showDropdown, palette, showMenu, isExpanded, showQrDialog, onExpandToggle, clipboard, coroutineScope, isStarred, isEdited, swipeState, swipeProgress, groupId, onIndexChange, snackbarHostState, replyTarget, scope)

    }
}
