package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageMention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The input row of the group chat screen, inside the bar groupChatScaffoldContent draws.

/**
 * Reply preview, @mention suggestions, the text field and the send button. Typing stores the text
 * in [draft] and [fieldValue]; an "@" word at the end of the text lists the [members] whose name
 * starts with it, and a pick puts "@name " in its place. Send hands the trimmed text, quoting the
 * reply target and with each picked member whose "@name" it still holds as a mention, to
 * [repository] and clears the field, the draft and the reply; while [editTarget]
 * holds a message, send replaces that message's text instead, here and for the other members (EditMessageCoroutine).
 * With the platform's pickers ([attachmentLauncher]), the attach button opens the attachment sheet while
 * [attachmentMenuOpen] is set; a picked file or a camera photo goes to the group as it lands.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
@Composable
internal fun groupChatInputBar(
    palette: AppPalette,
    pendingAttachment: MutableState<*>,
    draft: MutableState<*>,
    attachmentMenuOpen: MutableState<*>,
    editTarget: MutableState<*>,
    replyTarget: MutableState<*>,
    attachmentLauncher: MarkerInterface?,
    input: TextFieldValue,
    suggestions: List<*>,
    members: List<*>,
    haptics: HapticFeedback,
    repository: GroupChatRepository,
    groupId: String,
    mentionSuggestions: MutableState<*>,
    recorder: EventMarker,
    inCall: Boolean,
    policy: PolicyBundle,
    scope: CoroutineScope,
    fieldValue: MutableState<*>,
    clipboard: ClipboardHandle,
    isRecording: MutableState<*>,
    recordingMillis: MutableState<*>,
) {
    val draftText = draft as MutableState<String>
    val field = fieldValue as MutableState<TextFieldValue>
    val reply = replyTarget as MutableState<Message?>
    val edit = editTarget as MutableState<Message?>
    val mentionState = mentionSuggestions as MutableState<List<ChatMember>>
    val memberList = members as List<ChatMember>
    // The members picked from the suggestions since the last send.
    val picked = remember(groupId) { mutableStateOf(emptyList<ChatMember>()) }
    val onInput: (TextFieldValue) -> Unit = { value ->
        field.value = value
        draftText.value = value.text
        // The word being typed, when it is an "@" word at the end of the text.
        val word = value.text.substringAfterLast(' ').substringAfterLast('\n')
        mentionState.value = if (word.startsWith("@")) {
            memberList.filter { it.displayName.startsWith(word.drop(1), ignoreCase = true) }
        } else {
            emptyList()
        }
    }
    val host = attachmentLauncher as? AndroidChatPlatformHost
    val menuOpen = attachmentMenuOpen as MutableState<Boolean>
    if (host != null) {
        val sheetState = rememberModalBottomSheetState()
        val cameraRequested = remember { mutableStateOf(false) }
        if (menuOpen.value) {
            ModalBottomSheet(onDismissRequest = { menuOpen.value = false }, sheetState = sheetState) {
                attachmentOptionsSheet(palette, policy, scope, sheetState, host, cameraRequested, pendingAttachment as MutableState<Any?>)
            }
        }
        // A tile hides the sheet before its pick, which ends the menu.
        LaunchedEffect(sheetState.isVisible) { if (!sheetState.isVisible) menuOpen.value = false }
        LaunchedEffect(cameraRequested.value) {
            if (cameraRequested.value) {
                cameraRequested.value = false
                host.cameraPermissionLauncher.launch(android.Manifest.permission.CAMERA)
            }
        }
        listOf(host.pickedAttachment, host.capturedAttachment).forEach { picked ->
            LaunchedEffect(picked.value) {
                val info = picked.value as? AttachmentInfo ?: return@LaunchedEffect
                picked.value = null
                scope.launch { repository.sendMediaMessage(groupId, info.fileName, info.mimeType, info.bytes, "") }
            }
        }
    }
    Column(modifier = Modifier.fillMaxWidth()) {
        edit.value?.let {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(AppIcons.edit, contentDescription = null, tint = palette.warning)
                Spacer(Modifier.weight(1f))
                IconButton(onClick = { edit.value = null; onInput(TextFieldValue("")) }) {
                    Icon(AppIcons.close, contentDescription = null, tint = palette.muted)
                }
            }
        }
        reply.value?.let { target ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = (target.content as? MessageContent.Text)?.body.orEmpty(),
                    modifier = Modifier.weight(1f),
                    color = palette.muted,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.labelMedium,
                )
                IconButton(onClick = { reply.value = null }) {
                    Icon(AppIcons.close, contentDescription = null, tint = palette.muted)
                }
            }
        }
        (suggestions as List<ChatMember>).forEach { member ->
            Text(
                text = "@${member.displayName}",
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        val text = input.text
                        val start = text.lastIndexOf('@')
                        val newText = text.substring(0, start) + "@${member.displayName} "
                        picked.value = picked.value + member
                        onInput(TextFieldValue(newText, TextRange(newText.length)))
                    }
                    .padding(horizontal = Dimens.horizontalPadding, vertical = 6.dp),
                color = palette.ink,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.gap),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextField(
                value = input,
                onValueChange = onInput,
                modifier = Modifier.weight(1f).heightIn(min = 44.dp, max = 120.dp),
                maxLines = 5,
            )
            if (host != null) {
                IconButton(onClick = { menuOpen.value = true }, modifier = Modifier.testTag("group_attach")) {
                    Icon(AppIcons.attachIcon, contentDescription = null, tint = palette.muted)
                }
            }
            val text = input.text.trim()
            IconButton(
                onClick = {
                    val editing = edit.value
                    if (editing != null) {
                        scope.launch { EditMessageCoroutine(repository, editing.id, text, groupId).run() }
                        edit.value = null
                    } else {
                        val mentions = picked.value.distinct().mapNotNull { member ->
                            text.indexOf("@${member.displayName}").takeIf { it >= 0 }?.let { MessageMention(member.userId, it, member.displayName.length + 1) }
                        }
                        repository.sendText(groupId, text, reply.value?.id, mentions = mentions)
                    }
                    haptics.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                    onInput(TextFieldValue(""))
                    picked.value = emptyList()
                    reply.value = null
                },
                enabled = text.isNotEmpty(),
            ) {
                Icon(Icons.AutoMirrored.Filled.Send, contentDescription = null, tint = palette.accentInk)
            }
        }
    }
}
