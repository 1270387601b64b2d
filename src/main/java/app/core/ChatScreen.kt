package app.core

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material.icons.outlined.Timer
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrotra.domain.model.MediaType
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.File
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * The one-to-one chat: the conversation's messages, oldest first, and a text input that sends to
 * [peerId]. The title opens the contact ([onOpenContact]); the call buttons show when
 * [hasCallScreens]. Tapping a message opens its actions, whose info hands its id to
 * [onMessageAction]. With [highlightMessageId] set, the list opens scrolled to that message.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatScreen(
    conversationId: String,
    peerId: String,
    title: String,
    subtitle: String?,
    onBack: () -> Unit,
    onOpenContact: () -> Unit,
    onOpenConversationInfo: () -> Unit,
    onMessageAction: (String) -> Unit,
    onStartCall: () -> Unit,
    hasCallScreens: Boolean,
    onStartVideoCall: () -> Unit,
    onOpenConversation: (String) -> Unit,
    highlightMessageId: String?,
    onPlatformEvent: (String) -> Unit,
    callBridge: Any?,
    chatPlatformHost: Any?,
    mediaEditorHost: Any?,
    viewModel: ChatViewModel = viewModel { ChatViewModel() },
) {
    val palette = LocalSentrixPalette.current
    val messagesFlow = remember(conversationId) { viewModel.observeMessages(conversationId) }
    val messages by messagesFlow.collectAsState()
    val draftState = rememberSaveable(conversationId) { mutableStateOf("") }
    var draft by draftState
    val listState = rememberLazyListState()
    // The composer's states: a picked attachment lands in the platform host's state, and the send
    // (text, attachment or voice note) runs through MessageInputAction.
    val pickers = chatPlatformHost as? AndroidChatPlatformHost
    val attachment = pickers?.pickedAttachment ?: remember { mutableStateOf<Any?>(null) }
    val snackbarHost = remember { SnackbarHostState() }
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val voiceNote = remember(conversationId) { mutableStateOf<VoiceNote?>(null) }
    val editing = remember(conversationId) { mutableStateOf<Message?>(null) }
    val replyContext = remember(conversationId) { mutableStateOf<Message?>(null) }
    val replyTo = remember(conversationId) { mutableStateOf<Message?>(null) }
    val flags = remember(conversationId) { List(4) { mutableStateOf(false) } } // mic permission, sending voice, uploading, view once
    val sizeLimitMb = remember { mutableStateOf(25) }
    val permissionRequests = remember { mutableStateOf(0) }
    val linkPreview = rememberComposerLinkPreview(draft)
    val send = MessageInputAction(
        haptic, false, viewModel, conversationId, peerId, scope, linkPreview, flags[0], permissionRequests,
        voiceNote, flags[1], draftState, attachment, sizeLimitMb, snackbarHost, flags[2], flags[3],
        editing, replyContext, replyTo, listState,
    )
    // The mic: a tap asks for the microphone through the pickers' permission launcher when needed and records;
    // a second tap stops, and the note waits in its preview for send. Leaving the chat drops an unfinished one.
    val recorder = rememberVoiceRecorder()
    val recording = remember(conversationId) { mutableStateOf(false) }
    val recordingMillis = remember { mutableStateOf(0L) }
    val pendingMic = remember { mutableStateOf<Any?>(null) }
    val micPicker = pickers?.let { remember(it) { MediaPicker(it.context, pendingMic, it.permissionLauncher) } }
    val mic = ComposeActionLambda(recorder, recording, remember { mutableStateOf(false) }, voiceNote, micPicker, flags[0], 2)
    LaunchedEffect(pickers?.permissionResult?.value) { if (pickers?.permissionResult?.value == true) (pendingMic.value as? Function0<*>)?.invoke().also { pendingMic.value = null } }
    LaunchedEffect(recording.value) { recordingMillis.value = 0L; while (recording.value) { delay(1_000); recordingMillis.value += 1_000 } }
    DisposableEffect(recorder) { onDispose { recorder.stopRecording() } }
    // The peer's presence, fetched every ten seconds while the chat is open, read as online or last seen.
    LaunchedEffect(peerId) { launch { PollingTask(0, viewModel, peerId).run() }; RelayStatusCollector(1, null, peerId, viewModel).run(null) }
    val presence by viewModel.drafts.collectAsState()
    val selfId = ApiClient.getUserId() ?: "self"
    val starredStore = remember { StarredMessageStore(null) }
    val clipboard = rememberSensitiveClipboard()
    LaunchedEffect(starredStore) { starredStore.refreshStarredIds() }
    val starredIds = starredStore.starredIds.collectAsState().value as Set<*>
    val readReceipts = rememberActivePolicy().getBoolean(SecurityPolicies.readReceipts)
    // The self-destruct timer of the messages this chat sends next, chosen from the header's timer.
    var choosingTimer by remember(conversationId) { mutableStateOf(false) }
    if (choosingTimer) androidx.compose.material3.AlertDialog(
        onDismissRequest = { choosingTimer = false },
        title = { Text(stringResource(ChatStrings.chatSelfDestructTitle.value as StringResource)) },
        text = {
            Column {
                listOf(ChatStrings.chatSdOff to null, ChatStrings.chatSd5s to 5.seconds, ChatStrings.chatSd30s to 30.seconds, ChatStrings.chatSd1m to 1.minutes,
                    ChatStrings.chatSd5m to 5.minutes, ChatStrings.chatSd1h to 1.hours, ChatStrings.chatSd1d to 1.days, ChatStrings.chatSd1w to 7.days).forEach { (label, timer) ->
                    Text(stringResource(label.value as StringResource), Modifier.fillMaxWidth().clickable {
                        if (timer == null) viewModel.selfDestructTimers.remove(conversationId) else viewModel.selfDestructTimers[conversationId] = timer
                        choosingTimer = false
                    }.padding(vertical = 12.dp))
                }
            }
        },
        confirmButton = {},
    )
    // A tapped photo or file opens in the full-screen viewer, as the media gallery shows it; a voice note plays.
    var viewing by remember(conversationId) { mutableStateOf<String?>(null) }
    // The long texts opened in full (MessageBubble cuts the rest until its mark is tapped).
    var expandedIds by remember(conversationId) { mutableStateOf(emptySet<String>()) }
    viewing?.let { FullScreenAttachmentViewer(conversationId, it) { viewing = null } }
    // The open chat is the one MessageService alerts in the app instead of notifying, as the group screen does;
    // its notification goes as it opens.
    DisposableEffect(conversationId) {
        ActiveChat.enter(conversationId)
        onPlatformEvent(conversationId)
        onDispose { ActiveChat.leave(conversationId) }
    }

    // Opens at the highlighted message when there is one, else at the newest; a newer message scrolls to it
    // and, arriving while the chat is open, is read.
    val opened = remember(conversationId) { mutableStateOf<String?>(null) }
    LaunchedEffect(messages.lastOrNull()?.id, highlightMessageId) {
        if (messages.isEmpty()) return@LaunchedEffect
        viewModel.markRead(conversationId)
        val target = highlightMessageId?.takeIf { opened.value == null || opened.value == messages.last().id }
            ?.let { id -> messages.indexOfFirst { it.id == id } }?.takeIf { it >= 0 }
        listState.scrollToItem(target ?: messages.lastIndex)
        if (opened.value == null) opened.value = messages.last().id
    }

    // A picked photo opens in the media editor first; its send hands back the edited photo, caption and
    // view-once, which go out as the attachment.
    val picked = attachment.value as? AttachmentInfo
    if (mediaEditorHost is ComposableLambda && pickers != null && picked != null && picked.mimeType.startsWith("image/")) {
        val source = remember(picked) { Uri.fromFile(File(pickers.context.cacheDir, "editor_src.img").apply { writeBytes(picked.bytes) }) }
        mediaEditorHost(source, { attachment.value = null }, { uri: Uri, caption: String, once: Boolean ->
            attachment.value = if (uri == source) picked else ChatPlatformFactory.readUriAttachment(pickers.context, uri)
            draft = caption
            flags[3].value = once
            send()
        }, currentComposer, 0)
        return
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    Column(Modifier.clickable(onClick = onOpenContact)) {
                        AppBars.AppBarTitle(title)
                        val status = subtitle ?: presence
                        if (status.isNotBlank()) {
                            Text(status, style = MaterialTheme.typography.bodySmall, color = palette.tokens.muted)
                        }
                    }
                },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(AppIcons.back, contentDescription = null, tint = palette.tokens.ink2)
                    }
                },
                actions = {
                    IconButton(onClick = { choosingTimer = true }, modifier = Modifier.testTag("chat_self_destruct")) {
                        Icon(androidx.compose.material.icons.Icons.Outlined.Timer, contentDescription = stringResource(ChatStrings.chatSelfDestructTitle.value as StringResource), tint = palette.tokens.ink2)
                    }
                    if (hasCallScreens) {
                        IconButton(onClick = onStartCall, modifier = Modifier.testTag("chat_call")) {
                            Icon(AppIcons.Call, contentDescription = null, tint = palette.tokens.ink2)
                        }
                        IconButton(onClick = onStartVideoCall, modifier = Modifier.testTag("chat_video_call")) {
                            Icon(AppIcons.VideoCall, contentDescription = null, tint = palette.tokens.ink2)
                        }
                    }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        snackbarHost = { SnackbarHost(snackbarHost) },
        containerColor = palette.tokens.appGround,
        contentWindowInsets = stableScaffoldInsets(),
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).imePadding()) {
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth().testTag("chat_messages"),
                state = listState,
                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 3.dp),
                verticalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                items(messages, key = { it.id }) { message ->
                    val own = message.senderId == "self" || message.senderId == selfId
                    val text = (message.content as? MessageContent.Text)?.body
                    val call = message.content as? MessageContent.CallEvent
                    // A call event is its call chip; a tap calls back, by video or voice as that call was.
                    if (call != null) CallEventBubble(message, call, own) { if (it.isVideo) onStartVideoCall() else onStartCall() }
                    else MessageBubble(
                        message = message,
                        isOwnMessage = own,
                        isHighlighted = message.id == highlightMessageId,
                        isStarred = message.id in starredIds,
                        replyToMessage = message.replyToMessageId?.let { id -> messages.firstOrNull { it.id == id } },
                        isPinned = message.isPinned,
                        onReply = { replyTo.value = it; replyContext.value = it },
                        // A tap on the quote goes to the quoted message, as the group chat does.
                        onReplyQuoteClick = { id -> messages.indexOfFirst { it.id == id }.takeIf { it >= 0 }?.let { scope.launch { listState.animateScrollToItem(it) } } },
                        onEdit = if (own && text != null) { m -> editing.value = m; draft = text } else null,
                        onCopy = if (text != null) { m -> scope.launch { clipboard.copy(m, snackbarHost) } } else null,
                        onDelete = if (own) { m -> scope.launch(block = MessageDeletionJob(viewModel, m.id, conversationId)) } else null,
                        onToggleStar = { starredStore.toggleStarred(it.id) },
                        onShowInfo = { onMessageAction(it.id) },
                        readReceipts = readReceipts,
                        isExpanded = message.id in expandedIds,
                        onExpandedChange = { expandedIds = if (it) expandedIds + message.id else expandedIds - message.id },
                        onOpenImage = { openAttachment(scope, message) { viewing = message.id } },
                        // A failed own message is sent again (SendMessageAction: a file or voice note from its local copy).
                        onRetry = if (own) { m -> SwitchLambda(viewModel, conversationId, peerId, 12).invoke(m) } else null,
                    )
                }
            }
            ComposerLinkPreviewCard(linkPreview)
            if (recording.value) VoiceRecordingBar(recordingMillis.value, { ((recorder.target as VoiceRecorder).recorder?.maxAmplitude ?: 0) / 32767f }, true, { recorder.stopRecording(); recording.value = false })
            voiceNote.value?.let { VoiceNotePreview(it, flags[1].value, ServiceLocator.audioCache, { voiceNote.value = null }) }
            // An edit or a reply waits above the field, as in the group chat's input bar; its close drops it.
            editing.value?.let {
                ComposerTargetRow(palette, AppIcons.edit, stringResource(ChatStrings.chatEditingLabel.value as StringResource), "chat_cancel_edit") { editing.value = null; draft = "" }
            }
            replyTo.value?.let { target ->
                ComposerTargetRow(palette, AppIcons.replyIcon, (target.content as? MessageContent.Text)?.body.orEmpty(), "chat_cancel_reply") { replyTo.value = null; replyContext.value = null }
            }
            Row(
                Modifier.fillMaxWidth().background(palette.tokens.appSurface).padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextField(
                    value = draft,
                    onValueChange = { draft = it },
                    modifier = Modifier.weight(1f).testTag("chat_input"),
                    placeholder = { Text(stringResource(ChatStrings.chatInputHint.value as StringResource)) },
                    maxLines = 5,
                )
                if (pickers != null) {
                    IconButton(onClick = { pickers.attachmentLauncher.launch("*/*") }, modifier = Modifier.testTag("chat_attach")) {
                        Icon(AppIcons.attach.value, contentDescription = null, tint = palette.tokens.ink2)
                    }
                }
                if (draft.isBlank() && attachment.value == null && voiceNote.value == null) IconButton(onClick = { mic() }, modifier = Modifier.testTag("chat_voice_record")) {
                    Icon(AppIcons.voiceNote.value, contentDescription = null, tint = palette.tokens.accent)
                } else IconButton(
                    onClick = { send() },
                    enabled = draft.isNotBlank() || attachment.value != null || voiceNote.value != null,
                    modifier = Modifier.testTag("chat_send"),
                ) {
                    Icon(AppIcons.send.value, contentDescription = null, tint = palette.tokens.accent)
                }
            }
        }
    }
}

/** The row above the composer for the message being edited or replied to: [icon], [text] and a close that runs [onClose]. */
@Composable
private fun ComposerTargetRow(palette: AppPalette, icon: androidx.compose.ui.graphics.vector.ImageVector, text: String, closeTag: String, onClose: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, contentDescription = null, tint = palette.tokens.accentInk)
        Text(text, Modifier.weight(1f).padding(start = 8.dp), color = palette.tokens.muted, maxLines = 1, overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis)
        IconButton(onClick = onClose, modifier = Modifier.testTag(closeTag)) {
            Icon(AppIcons.close, contentDescription = null, tint = palette.tokens.muted)
        }
    }
}

/** The chat's back button, as its top bar shows it. */
@Composable
fun bubbleSlot(onBack: () -> Unit): Any = IconButton(onClick = onBack) {
    Icon(AppIcons.back, contentDescription = null, tint = LocalSentrixPalette.current.tokens.ink2)
}

/** The chat's text input, as its input bar shows it: [draft] holds the text being written. */
@Composable
fun inputBarSlot(palette: AppPalette, viewModel: ChatViewModel, draft: MutableState<String>): Any = TextField(
    value = draft.value,
    onValueChange = { draft.value = it },
    modifier = Modifier.testTag("chat_input"),
    placeholder = { Text(stringResource(ChatStrings.chatInputHint.value as StringResource), color = palette.tokens.muted) },
    maxLines = 5,
)

/** The chat's small slot pieces (icons and hint texts) that take only the palette, for callers outside this file. */
object ChatActions {
    @JvmStatic
    @Composable
    fun buildReplyPreview(palette: AppPalette): Any = Icon(AppIcons.replyIcon, contentDescription = null, tint = palette.accent)

    @JvmStatic
    @Composable
    fun buildDayHeader(palette: AppPalette): Any =
        Text(stringResource(ChatStrings.chatPinnedMessage.value as StringResource), color = palette.muted, style = MaterialTheme.typography.labelSmall)

    @JvmStatic
    @Composable
    fun chatHeaderSlot(palette: AppPalette): Any = Icon(AppIcons.back, contentDescription = null, tint = palette.ink2)

    @JvmStatic
    @Composable
    fun footerSlot(palette: AppPalette): Any = Text(stringResource(ChatStrings.chatInputHint.value as StringResource), color = palette.muted)

    @JvmStatic
    @Composable
    fun chatContentSlot(palette: AppPalette): Any = Text(stringResource(ChatStrings.chatSearchHint.value as StringResource), color = palette.muted)

    @JvmStatic
    @Composable
    fun chatEmptyState(palette: AppPalette): Any = Text(stringResource(ChatStrings.chatNoMessages.value as StringResource), color = palette.muted)

    @JvmStatic
    @Composable
    fun buildHeaderRow(palette: AppPalette): Any = Icon(AppIcons.Call, contentDescription = null, tint = palette.ink2)

    @JvmStatic
    @Composable
    fun chatTopBar(palette: AppPalette): Any = Icon(AppIcons.VideoCall, contentDescription = null, tint = palette.ink2)

    @JvmStatic
    @Composable
    fun headerSlot(palette: AppPalette): Any = Icon(AppIcons.Search, contentDescription = null, tint = palette.ink2)

    @JvmStatic
    @Composable
    fun buildInfoRow(palette: AppPalette): Any = Icon(AppIcons.Info, contentDescription = null, tint = palette.muted)

    @JvmStatic
    @Composable
    fun buildEmptyState(palette: AppPalette): Any = Text(stringResource(ChatStrings.chatNoMessagesE2ee.value as StringResource), color = palette.muted)

    @JvmStatic
    @Composable
    fun chatScaffold(palette: AppPalette): Any = Icon(AppIcons.send.value, contentDescription = null, tint = palette.accent)

    @JvmStatic
    @Composable
    fun buildAvatarRow(palette: AppPalette): Any = Icon(AppIcons.Person, contentDescription = null, tint = palette.ink2)

    @JvmStatic
    @Composable
    fun buildTypingIndicator(palette: AppPalette): Any = Icon(AppIcons.voiceNote.value, contentDescription = null, tint = palette.accent)
}

/** Hides [sheet], then clears [visible] and runs [then] (a picker or the camera). */
@OptIn(ExperimentalMaterial3Api::class)
fun hideSheetThen(scope: kotlinx.coroutines.CoroutineScope, sheet: androidx.compose.material3.SheetState, visible: MutableState<Boolean>, then: () -> Any?) {
    scope.launch { sheet.hide() }.invokeOnCompletion {
        visible.value = false
        then()
    }
}

/** Opens a tapped media or file [message]: a voice note (not a view-once one) plays, fetched as the media gallery fetches it; anything else goes to [view]. */
fun openAttachment(scope: kotlinx.coroutines.CoroutineScope, message: Message, view: () -> Unit) {
    val media = message.content as? MessageContent.Media
    if (media?.mediaType != MediaType.AUDIO || media.isViewOnce) return view()
    scope.launch { runCatching { ServiceLocator.messageStore.downloadMedia(media.fileId) }.getOrNull()?.let { ServiceLocator.audioCache?.play(it, "m4a") } }
}

/** Clears the flag held in [state]. */
fun clearFlag(state: MutableState<Boolean>) {
    state.value = false
}
