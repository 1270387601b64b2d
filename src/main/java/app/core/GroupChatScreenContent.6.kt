/*
 * Builds the top of a group chat screen: an app bar for message selection, or a group header with
 * an optional message search bar, plus small text and icon composables for dialogs and search.
 * GroupChatTopBar reads selectionMode to pick a branch. In selection mode it works out the single
 * selected message, whether it is the user's own, its content type and whether it is still within
 * the edit window, then hands these to topBarActions with the shared state holders. Otherwise it
 * shows ChatHeader in a bordered surface and, while searchVisible is true, GroupSearchBar, which
 * writes searchQuery and searchResults. All of this state lives in MutableState objects owned by
 * the caller.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlin.time.Clock
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.stringResource

/**
 * Close icon tinted with the palette's primary text color, labelled by the close_dialog string
 * resource.
 */
@Composable
private fun DialogCloseIcon(palette: AppPalette) {
    Icon(
        imageVector = AppIcons.close,
        contentDescription = stringResource(Res.string.close_dialog),
        tint = palette.colors.textPrimary,
    )
}

@Composable
private fun DialogTitle(palette: AppPalette) {
    Text(
        text = stringResource(Res.string.dialog_title),
        color = palette.colors.textSecondary,
    )
}

@Composable
internal fun DialogToggleIcon(palette: AppPalette, toggled: MutableState<Boolean>) {
    // Reading toggled.value during composition subscribes this icon to the state, so it recomposes
    // and swaps between toggleOn and toggleOff whenever the value flips.
    val icon = if (toggled.value) {
        AppIcons.toggleOn
    } else {
        AppIcons.toggleOff
    }
    Icon(
        imageVector = icon,
        contentDescription = stringResource(Res.string.search_toggle),
        tint = palette.colors.textPrimary,
    )
}

/**
 * Declared on LazyItemScope, so it can only be called where a lazy list item scope is the
 * receiver; padding comes from the shared Dimens values.
 */
@Composable
private fun LazyItemScope.DialogSectionHeader(palette: AppPalette) {
    Text(
        text = stringResource(Res.string.dialog_section_header),
        modifier = Modifier.padding(
            start = Dimens.headerStartPadding,
            top = Dimens.headerTopPadding,
            bottom = Dimens.paddingVertical,
        ),
        color = palette.colors.textSecondary,
        style = MaterialTheme.typography.labelMedium,
    )
}

@Composable
internal fun DialogFooterText(palette: AppPalette) {
    Text(
        text = stringResource(Res.string.dialog_footer),
        color = palette.colors.textSecondary,
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun GroupChatTopBar(
    groupId: String,
    memberCount: Int,
    palette: AppPalette,
    selectionMode: MutableState<Boolean>,
    selectedIds: MutableState<Set<String>>,
    messages: State<List<Message>>,
    starredStore: StarredMessageStore,
    chatActions: PolicyBundle,
    replyTo: MutableState<Message?>,
    starredIds: State<Set<String>>,
    editing: MutableState<Message?>,
    showDeleteDialog: MutableState<Boolean>,
    clipboard: ClipboardHandle,
    scope: CoroutineScope,
    showForwardDialog: MutableState<Boolean>,
    onMessageAction: (Message) -> Unit,
    snackbarHostState: SnackbarHostState,
    showInfoDialog: MutableState<Boolean>,
    onNavigateBack: () -> Unit,
    onHeaderClick: () -> Unit,
    callsEnabled: Boolean,
    onVoiceCall: () -> Unit,
    onVideoCall: () -> Unit,
    groupName: String,
    groupSubtitle: String,
    typingState: State<Boolean>,
    onOpenSearch: () -> Unit,
    onOpenMenu: () -> Unit,
    isMuted: Boolean,
    onToggleMute: () -> Unit,
    searchVisible: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    searchResults: MutableState<List<Message>>,
    headerMenuExpanded: MutableState<Boolean>,
    showLeaveDialog: MutableState<Boolean>,
) {
    // Prefers the size of the repository's member list and falls back to memberCount when the
    // repository is null, the group is not found or memberIds is null; for example, five stored
    // ids show 5 even if memberCount is 3. This is not remembered, so it is looked up again on
    // every recomposition.
    val groupMemberCount = AppServices.groupRepository?.getGroup(groupId)?.memberIds?.size ?: memberCount
    Column {
        if (selectionMode.value) {
            val selectedCount = selectedIds.value.size
            // Keyed on the selected set and the message list, so the lookup reruns only when one
            // of them changes; it yields null unless exactly one id is selected.
            val selectedMessage = remember(selectedIds.value, messages.value) {
                if (selectedCount == 1) {
                    messages.value.firstOrNull { it.id == selectedIds.value.first() }
                } else {
                    null
                }
            }
            // Messages sent before pairing may carry the "self" placeholder as sender id.
            val selfId = ApiClient.getUserId() ?: "self"
            // False whenever no single message is selected. A sender of "self" always counts as
            // own; when getUserId returns null, selfId is also "self", so only that placeholder
            // matches.
            val isOwnMessage = selectedMessage != null &&
                (selectedMessage.senderId == "self" || selectedMessage.senderId == selfId)
            val isText = selectedMessage?.content is MessageContent.Text
            val isDeleted = selectedMessage?.content is MessageContent.Deleted
            // Messages stay editable for 15 minutes after sending.
            val withinEditWindow = selectedMessage != null &&
                Clock.System.now().toEpochMilliseconds() - selectedMessage.timestamp.toEpochMilliseconds() < 900000L
            // Remembered inside the selection branch, so it leaves the composition when selection
            // ends and starts at false the next time selection begins.
            val actionsMenuExpanded = remember { mutableStateOf(false) }
            // Clears the selection flag, the selected ids and the actions menu together. The same
            // lambda serves the close icon and is also passed to topBarActions.
            val exitSelection: () -> Unit = remember {
                {
                    selectionMode.value = false
                    selectedIds.value = emptySet()
                    actionsMenuExpanded.value = false
                }
            }
            // The title is the number of selected ids, even when more than one is selected and
            // selectedMessage is null.
            TopAppBar(
                title = { Text(text = selectedCount.toString()) },
                navigationIcon = {
                    IconButton(onClick = exitSelection) {
                        Icon(imageVector = AppIcons.close, contentDescription = null)
                    }
                },
                actions = {
                    topBarActions(
                        selectedCount, isDeleted, selectedMessage, starredStore, chatActions, exitSelection,
                        replyTo, selectedIds, starredIds, palette, showDeleteDialog, showForwardDialog, actionsMenuExpanded,
                        isText, clipboard, scope, isOwnMessage, withinEditWindow, showInfoDialog, messages,
                        groupId, onMessageAction, snackbarHostState, editing,
                    )
                },
                colors = AppBars.appToolbarColors(),
            )
        } else {
            // Flat header surface: no shadow, only a 0.5 dp border in the palette's border color.
            Surface(
                modifier = Modifier.fillMaxWidth(),
                color = palette.colors.headerBackground,
                shadowElevation = 0.dp,
                border = BorderStroke(0.5.dp, palette.colors.border),
            ) {
                // showMenu is fixed to false and onMenuRemove does nothing. The leave entry only
                // sets showLeaveDialog, and searchVisible is passed as searchMode. The pollsSheet,
                // renameDialog and rulesDialog states are remembered here, so the caller never
                // sees them, and they reset whenever this branch leaves the composition.
                ChatHeader(
                    name = groupName, avatarText = groupSubtitle, avatarUrl = groupId, memberCount = groupMemberCount,
                    unread = typingState, showCalls = callsEnabled, p = palette, onBack = onNavigateBack, onCall = onVoiceCall,
                    onVideo = onVideoCall, onTitleClick = onHeaderClick, showMenu = false, onMenuInfo = onOpenMenu,
                    onMenuLeave = { showLeaveDialog.value = true }, onMenuRemove = {}, muteDialog = headerMenuExpanded,
                    pollsSheet = remember { mutableStateOf(false) }, searchMode = searchVisible,
                    renameDialog = remember { mutableStateOf(false) }, rulesDialog = remember { mutableStateOf(false) },
                )
            }
            // Search can only appear outside selection mode, and it follows the same searchVisible
            // state that ChatHeader receives.
            if (searchVisible.value) {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    color = palette.colors.searchBarBackground,
                ) {
                    GroupSearchBar(palette, messages, searchVisible, searchQuery, searchResults)
                }
            }
        }
    }
}

@Composable
private fun GroupSearchBar(
    palette: AppPalette,
    messages: State<List<Message>>,
    searchVisible: MutableState<Boolean>,
    searchQuery: MutableState<String>,
    searchResults: MutableState<List<Message>>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.paddingHorizontal, vertical = Dimens.paddingVertical),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Resets visibility, query and results in one step, so search starts empty the next time
        // it opens.
        val closeSearch: () -> Unit = remember {
            {
                searchVisible.value = false
                searchQuery.value = ""
                searchResults.value = emptyList()
            }
        }
        IconButton(onClick = closeSearch) {
            SearchCloseIcon(palette)
        }
        val colors = palette.colors
        // Keyed on the messages State object, not its list. The lambda reads messages.value each
        // time it runs, so it filters the current list, but results are only recomputed when the
        // query changes. A blank query such as "  " clears the results. Otherwise only Text bodies
        // are matched, case-insensitively; for example, "hi" matches "Hi there", and non-text
        // messages never match.
        val onQueryChange: (String) -> Unit = remember(messages) {
            { query ->
                searchQuery.value = query
                searchResults.value = if (query.isBlank()) {
                    emptyList()
                } else {
                    messages.value.filter {
                        (it.content as? MessageContent.Text)?.body?.contains(query, ignoreCase = true) == true
                    }
                }
            }
        }
        // weight(1f) gives the field the row width left after the close button and the result
        // count. Transparent borders and containers let the surrounding surface color show
        // through.
        OutlinedTextField(
            value = searchQuery.value,
            onValueChange = onQueryChange,
            modifier = Modifier.weight(1f),
            textStyle = MaterialTheme.typography.bodyMedium.copy(color = colors.textPrimary),
            placeholder = { SearchPlaceholder(palette) },
            singleLine = true,
            colors = OutlinedTextFieldDefaults.colors(
                focusedContainerColor = Color.Transparent,
                unfocusedContainerColor = Color.Transparent,
                cursorColor = colors.cursor,
                focusedBorderColor = Color.Transparent,
                unfocusedBorderColor = Color.Transparent,
            ),
        )
        // The count appears only when there is at least one match, so an empty search shows no
        // "0".
        if (searchResults.value.isNotEmpty()) {
            Text(
                text = searchResults.value.size.toString(),
                color = colors.textSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
private fun SearchCloseIcon(palette: AppPalette) {
    // Reuses the search_toggle string as its description and takes the palette's muted icon tint.
    Icon(
        imageVector = AppIcons.close,
        contentDescription = stringResource(Res.string.search_toggle),
        tint = palette.colors.iconMuted,
    )
}

@Composable
private fun SearchPlaceholder(palette: AppPalette) {
    // Placeholder shown while the query is empty, in secondary text color with the bodyMedium
    // style.
    Text(
        text = stringResource(Res.string.search_placeholder),
        color = palette.colors.textSecondary,
        style = MaterialTheme.typography.bodyMedium,
    )
}
