/*
 * Builds the group chat screen by keeping its state in remembered holders and passing the same
 * holders to the top bar, input bar, message list and dialogs, which read and write them directly.
 * Opening a group joins it, reports the opening, marks it as the active chat, and marks messages
 * read whenever the message count changes. Selection, reply, edit, search, recording and every
 * dialog flag are shared MutableState, so a change made in one part shows in the others on the
 * next recomposition. Mute, leave, ownership transfer, delete and forward run from dialogs that
 * appear over the scaffold when their flags are set.
 */
package app.core

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.core.generated.resources.*
import com.welrotra.domain.model.Message
import kotlinx.coroutines.delay
import com.welrotra.android.service.MessageService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.pluralStringResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun GroupChatScreen(
    groupId: String,
    groupName: String = "",
    memberCount: Int = 0,
    groupPhotoFileId: String? = null,
    onBack: () -> Unit = {},
    onOpenInfo: () -> Unit = {},
    onOpenAttachment: (String) -> Unit = {},
    onVoiceCall: () -> Unit = {},
    onVideoCall: () -> Unit = {},
    canCall: Boolean = true,
    onOpenSearch: () -> Unit = {},
    onOpenMembers: () -> Unit = {},
    isMuted: Boolean = false,
    onMute: (Long) -> Unit = {},
    onUnmute: () -> Unit = {},
    isAdmin: Boolean = false,
    isOwner: Boolean = false,
    onTransferOwnershipAndLeave: suspend (String) -> Unit = {},
    onLeaveGroup: suspend () -> Unit = {},
    onOpenMemberProfile: (String) -> Unit = {},
    onForwardMessages: (String) -> Unit = {},
    onGroupOpened: (String) -> Unit = {},
    onOpenLink: (String) -> Unit = {},
    activeCall: Flow<Any?>? = null,
    attachmentLauncher: MarkerInterface? = null,
    viewModel: GroupChatRepository = viewModel { GroupChatRepository() },
) {
    val colors = LocalSentrixPalette.current
    val haptics = LocalHapticFeedback.current
    val clipboard = rememberSensitiveClipboard()
    val activePolicy = rememberActivePolicy()
    val scope = rememberCoroutineScope()
    // Keyed on groupId, so switching groups reloads the draft. The draft is the pending draft
    // stored for this group, or "" when there is no draft store or no entry for the group.
    val draft = remember(groupId) {
        mutableStateOf(AppServices.draftStore?.let { it.pendingDrafts[groupId] } ?: "")
    }
    val fieldValue = remember(groupId) { mutableStateOf(TextFieldValue("")) }
    val mentionSuggestions = remember(groupId) { mutableStateOf(emptyList<ChatMember>()) }
    // The field keeps its own selection only while its text still matches the stored draft.
    val inputValue = if (fieldValue.value.text == draft.value) fieldValue.value
        else TextFieldValue(draft.value, TextRange(draft.value.length))
    // Suggestions belong to the text the field last held. If the draft changed elsewhere, for
    // example to "hi" while the field still shows "h", the field is rebuilt with its cursor at 2
    // and the suggestions are dropped.
    val suggestions = if (fieldValue.value.text == draft.value) mentionSuggestions.value else emptyList()
    val replyTarget = remember { mutableStateOf<Message?>(null) }
    val editTarget = remember { mutableStateOf<Message?>(null) }
    // Set when an edit starts from the selection menu, next to editTarget.
    val editing = remember { mutableStateOf(false) }
    // Recomposes whenever the group's message list emits. Every size-keyed effect and list below
    // reads this value.
    val messages = viewModel.messages(groupId).collectAsState()
    val title = if (groupName.isBlank()) stringResource(Res.string.group_untitled) else groupName
    val snackbarHostState = remember { SnackbarHostState() }
    val currentOnGroupOpened by rememberUpdatedState(onGroupOpened)
    val selectionMode = remember { mutableStateOf(false) }
    val selectedIds = remember { mutableStateOf(emptySet<String>()) }
    // The handler is enabled only in selection mode. Back then leaves selection and clears the
    // picks instead of leaving the screen.
    AppBackHandler(selectionMode.value) {
        selectionMode.value = false
        selectedIds.value = emptySet()
    }
    val showDeleteConfirm = remember { mutableStateOf(false) }
    val showForwardPicker = remember { mutableStateOf(false) }
    val presence = remember { StarredMessageStore(null) }
    presence.refreshStarredIds()
    // onlineUsers is the store's starredIds flow read as a set of ids and collected for the top
    // bar and message list.
    val onlineUsers = (presence.starredIds as MutableStateFlow<Set<String>>).asStateFlow().collectAsState()
    val contacts = AppServices.contactStore().observeContacts().collectAsState(initial = emptyList())
    val contactsViewModel = viewModel { ChatViewModel() }
    val listState = rememberLazyListState()
    val connectionState = ApiClient.connectedState.collectAsState()
    val searchActive = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    val searchResults = remember { mutableStateOf(emptyList<Message>()) }
    val scrolledToUnread = rememberSaveable(groupId) { mutableStateOf(false) }
    val showMutePicker = remember { mutableStateOf(false) }
    val showLeaveConfirm = remember { mutableStateOf(false) }
    val showTransferPicker = remember { mutableStateOf(false) }

    LaunchedEffect(groupId) {
        viewModel.tryJoinGroup(groupId)
    }

    // Through rememberUpdatedState, a new onGroupOpened lambda does not restart this effect, but
    // the latest one is still called. Only a change of groupId calls it again.
    LaunchedEffect(groupId) {
        currentOnGroupOpened(groupId)
    }

    // When groupId changes, onDispose runs for the old id before the effect enters the new one, so
    // enter and leave always come in pairs.
    DisposableEffect(groupId) {
        ActiveChat.enter(groupId)
        onDispose {
            ActiveChat.leave(groupId)
        }
    }

    val pendingAttachment = remember { mutableStateOf<Any?>(null) }
    val attachmentMenuOpen = remember { mutableStateOf(false) }
    val isRecording = remember { mutableStateOf(false) }
    val recordingMillis = remember { mutableStateOf(0L) }
    val voiceRecorder = rememberVoiceRecorder()
    // With no activeCall flow, a flow of a single null stands in, so inCall stays false.
    val activeCallState by (activeCall ?: flowOf(null)).collectAsState(initial = null)
    val inCall = activeCallState != null

    LaunchedEffect(inCall) {
        // A call takes the microphone, so an unfinished voice note is dropped.
        if (inCall && isRecording.value) {
            voiceRecorder.stopRecording()
            isRecording.value = false
        }
    }

    // The effect restarts each time the flag flips, which resets the counter to 0. While
    // recording, the counter grows in whole seconds, so 3.5 s of recording shows 3000 ms. Stopping
    // cancels the loop at its delay.
    LaunchedEffect(isRecording.value) {
        recordingMillis.value = 0L
        while (isRecording.value) {
            delay(1_000)
            recordingMillis.value += 1_000
        }
    }

    // Keyed on the count only, so an edit that keeps the size does not scroll. Any growth or
    // shrink jumps to the last item; a message arriving while the group is open is read.
    LaunchedEffect(messages.value.size) {
        // An empty list has no last index to scroll to, and there is nothing to mark read.
        if (messages.value.isNotEmpty()) {
            viewModel.markRead(groupId)
            listState.animateScrollToItem(messages.value.lastIndex)
        }
    }

    // Read once per groupId. Membership changes made while the screen stays on the same group are
    // not picked up here.
    val memberIds = remember(groupId) {
        AppServices.groupRepository?.getGroup(groupId)?.memberIds ?: emptyList()
    }
    val creatorBadge = stringResource(Res.string.group_creator)
    val contactList = contacts.value
    // Other members with a known contact; the creator is tagged with a badge.
    val memberRows = remember(memberIds, contactList) {
        // When no user is signed in, the id is "" and no member is filtered out as self.
        val myId = ApiClient.getUserId() ?: ""
        val creatorId = AppServices.groupRepository?.getGroup(groupId)?.creatorId ?: ""
        memberIds.filter { it != myId }.mapNotNull { memberId ->
            val contact = AppServices.contactStore().getContact(memberId)
            // Members without a contact entry get no row, so they cannot be mention suggestions.
            if (contact == null) {
                null
            } else {
                ChatMember(
                    memberId,
                    contact.displayName,
                    handle = contact.directorySubtitle,
                    photo = contact.profilePhotoFileId,
                    badge = if (memberId == creatorId && !creatorId.isBlank()) creatorBadge else null
                )
            }
        }
    }
    // Sender names by user id, including the signed-in user.
    val namesById = remember(memberRows) {
        // The signed-in user's own entry is added last, so it wins any duplicate key. It is
        // skipped when either the id or the name is blank.
        val myId = ApiClient.getUserId() ?: ""
        val myName = ApiClient.displayName ?: ""
        memberRows.associate { it.userId to it.displayName } +
            if (!myId.isBlank() && !myName.isBlank()) mapOf(myId to myName) else emptyMap()
    }
    val insets = stableScaffoldInsets()

    // The top bar, bottom input bar and message list all receive the same state holders. A
    // selection made in the list, for example, drives the top bar's actions and the delete and
    // forward dialogs below.
    Scaffold(
        topBar = {
            GroupChatTopBar(
                groupId, memberCount, colors, selectionMode, selectedIds, messages, presence, activePolicy,
                replyTarget, onlineUsers, editTarget, showDeleteConfirm, clipboard, scope, showForwardPicker,
                { viewModel.deleteMessages(setOf(it.id)) }, snackbarHostState, editing, onOpenMembers, onBack, canCall, onVideoCall,
                onVoiceCall, title, groupPhotoFileId.orEmpty(), connectionState, onOpenSearch, onOpenInfo, isMuted, onUnmute,
                searchActive, searchQuery, searchResults, showMutePicker, showLeaveConfirm
            )
        },
        bottomBar = {
            groupChatScaffoldContent(
                colors, pendingAttachment, draft, attachmentMenuOpen, editTarget, replyTarget, attachmentLauncher,
                inputValue, suggestions, memberRows, haptics, viewModel, groupId, mentionSuggestions, voiceRecorder,
                inCall, activePolicy, scope, fieldValue, clipboard, isRecording, recordingMillis
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        contentWindowInsets = insets,
    ) { padding ->
        GroupChatMessages(
            colors, listState, messages, groupId, viewModel, onOpenAttachment, scrolledToUnread, onlineUsers,
            presence, clipboard, scope, namesById, onOpenLink, draft, connectionState, selectionMode, selectedIds,
            replyTarget, showDeleteConfirm, snackbarHostState, editTarget, padding,
            // The route hands the message info screen on in this slot.
            onOpenMemberProfile, showForwardPicker,
        )
    }

    if (showMutePicker.value) {
        val options = listOf(
            "8h" to stringResource(Res.string.mute_8_hours),
            "1w" to stringResource(Res.string.mute_1_week),
            "always" to stringResource(Res.string.mute_always),
        )
        // Durations in milliseconds. "8h" is 8 × 3,600,000 = 28,800,000 and "1w" is 7 × 86,400,000
        // = 604,800,000. "always" passes Long.MAX_VALUE to onMute.
        val durations = remember {
            mapOf("8h" to 28_800_000L, "1w" to 604_800_000L, "always" to Long.MAX_VALUE)
        }
        OptionPickerSheet(
            stringResource(Res.string.mute_notifications),
            options,
            "",
            { key -> durations[key]?.let(onMute) },
            { showMutePicker.value = false },
        )
    }

    if (showLeaveConfirm.value) {
        BrandDialog(
            stringResource(Res.string.leave_group_title),
            stringResource(Res.string.leave_group_message),
            stringResource(Res.string.leave_group_confirm),
            {
                showLeaveConfirm.value = false
                // The owner has to hand the group over before leaving.
                if (isOwner) {
                    showTransferPicker.value = true
                } else {
                    // Any failure from leaving shows its message in the snackbar, or an empty
                    // snackbar when the throwable has no message.
                    scope.launch {
                        runCatching { onLeaveGroup() }
                            .onFailure { snackbarHostState.showSnackbar(it.message.orEmpty()) }
                    }
                }
            },
            { showLeaveConfirm.value = false },
            stringResource(Res.string.cancel),
            AppIcons.warning,
            true,
        )
    }

    if (showTransferPicker.value) {
        // Recomputed on each recomposition while the picker is open.
        val myId = ApiClient.getUserId() ?: ""
        val groupMemberIds = AppServices.groupRepository?.getGroup(groupId)?.memberIds ?: emptyList()
        // Unlike memberRows, members without a contact stay in the list, labelled with their raw
        // id.
        val candidates = groupMemberIds.filter { it != myId }.map { memberId ->
            memberId to (viewModel.contactRepository.getContact(memberId)?.displayName ?: memberId)
        }
        AlertDialog(
            onDismissRequest = { showTransferPicker.value = false },
            confirmButton = {
                TransferPickerConfirmButton(
                    candidates, scope, onLeaveGroup, showTransferPicker, snackbarHostState, colors
                )
            },
            dismissButton = {
                TextButton(onClick = { showTransferPicker.value = false }) {
                    Text(stringResource(Res.string.cancel))
                }
            },
            title = { Text(stringResource(Res.string.transfer_ownership_title)) },
            text = {
                TransferPickerMemberList(
                    colors, candidates, scope, onTransferOwnershipAndLeave, showTransferPicker, snackbarHostState
                )
            },
        )
    }

    if (showDeleteConfirm.value) {
        // The title is pluralised by the number of selected messages and shows that same number.
        BrandDialog(
            pluralStringResource(
                Res.plurals.delete_messages_title,
                selectedIds.value.size,
                selectedIds.value.size
            ),
            stringResource(Res.string.delete_messages_message),
            stringResource(Res.string.delete),
            {
                // Deletion gets the current set before the selection is replaced with an empty
                // one. Clearing first would delete nothing.
                viewModel.deleteMessages(selectedIds.value)
                showDeleteConfirm.value = false
                selectionMode.value = false
                selectedIds.value = emptySet()
            },
            {
                showDeleteConfirm.value = false
                selectionMode.value = false
                selectedIds.value = emptySet()
            },
            stringResource(Res.string.cancel),
            AppIcons.delete,
            true,
        )
    }

    if (showForwardPicker.value) {
        val allContacts = contacts.value
        // Blocked contacts are left out. The second sort is stable, so contacts end up ordered by
        // department with names A–Z inside each one, and contacts with no department sort first as
        // "".
        val forwardCandidates = remember(allContacts) {
            allContacts.filter { !it.isBlocked }
                .sortedBy { it.displayName.lowercase() }
                .sortedBy { it.department ?: "" }
        }
        // The branch leaves composition when the flag drops, so each opening of the picker starts
        // with no picks, an empty query, an empty note and sending off.
        val pickedIds = remember(showForwardPicker.value) { mutableStateOf(emptySet<String>()) }
        val sending = remember(showForwardPicker.value) { mutableStateOf(false) }
        val query = remember(showForwardPicker.value) { mutableStateOf("") }
        val note = remember(showForwardPicker.value) { mutableStateOf("") }
        val queryText = query.value
        // Matches name, user id, department or position, ignoring case.
        val visibleContacts = remember(forwardCandidates, queryText) {
            // Reads the same text as queryText. Surrounding spaces are trimmed, and a blank query
            // shows every candidate.
            val needle = query.value.trim().lowercase()
            if (needle.isEmpty()) {
                forwardCandidates
            } else {
                forwardCandidates.filter { contact ->
                    contact.displayName.lowercase().contains(needle) ||
                        contact.userId.lowercase().contains(needle) ||
                        contact.department?.lowercase()?.contains(needle) == true ||
                        contact.position?.lowercase()?.contains(needle) == true
                }
            }
        }
        // Back closes the picker, taps outside do not, and the platform's default width is turned
        // off.
        Dialog(
            onDismissRequest = { showForwardPicker.value = false },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = false,
                usePlatformDefaultWidth = false
            )
        ) {
            ForwardPickerContent(
                colors, visibleContacts, pickedIds, note, sending, query, showForwardPicker, selectedIds,
                forwardCandidates, contactsViewModel, messages, onForwardMessages, selectionMode
            )
        }
    }
}
