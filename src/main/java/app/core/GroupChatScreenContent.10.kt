/*
 * Builds the group chat composer as a vertical stack: a link preview card, optional strips for a
 * pending attachment, a reply target and an edit in progress, then a row with the text field and
 * an action slot. Each keystroke goes through onValueChange to onInputChange and
 * viewModel.updateDraft, along with the first link found in the text and the current mention list.
 * mentionQueryAt reads the caret to find an unfinished @ token, and suggestMembers ranks members
 * for it. Picking a member rewrites the text and appends a MessageMention to the draft.
 */
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageMention
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// This file shows part of the group chat screen content: the composer bar with the
// link preview, the reply, edit and attachment previews, the mention picker, the text
// field and the voice, stop and send buttons.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun GroupChatComposerBar(
    state: ChatUiState,
    input: TextFieldValue, onInputChange: (TextFieldValue) -> Unit,
    members: List<ChatMember>, contentUri: String?, pendingLinkPreviewUrl: String,
    pendingAttachment: Attachment?, replyTo: Message?, editing: Message?,
    p: AppPalette, sf: SecurePromptHost?, viewModel: GroupChatViewModel,
    snackbar: SnackbarHostState, scope: CoroutineScope,
    onSend: () -> Unit, onClearAttachment: () -> Unit, onCancelReply: () -> Unit,
    onCancelEdit: () -> Unit, onSaveEdit: () -> Unit, onAttachmentPicked: (Attachment) -> Unit,
    onStartVoice: (() -> Unit)?, onStopVoice: () -> Unit, voiceRecording: Boolean,
    recordingElapsedMs: Long,
) {
    val t = p.tokens
    val shape = AppTheme.cornerShape

    Column(modifier = Modifier.fillMaxWidth()) {
        // While an attachment is pending, the preview is given an empty string instead of
        // pendingLinkPreviewUrl. A queued file therefore suppresses the link preview input.
        val composerPrevState = LinkSafetyUi.rememberComposerLinkPreview(
            pendingLinkPreviewUrl.takeIf { pendingAttachment == null }.orEmpty()
        )
        LinkSafetyUi.ComposerLinkPreviewCard(state = composerPrevState)
        pendingAttachment?.let { att ->
            Surface(modifier = Modifier.fillMaxWidth(), color = t.surface4) {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.gap, vertical = Dimens.gap),
                    verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp),
                ) {
                    Icon(if (att.isImage) IconSet.image else IconSet.attachment, null, Modifier.size(16.dp), tint = t.muted)
                    // The file name is capped at 160dp and ellipsized, so a long name cannot push
                    // the remove button off the row.
                    Text(att.fileName, style = MaterialTheme.typography.labelMedium.copy(fontWeight = FontWeight.SemiBold), color = t.ink, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.widthIn(max = 160.dp))
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = onClearAttachment, modifier = Modifier.heightIn(min = 44.dp).padding(start = 4.dp)) { Icon(IconSet.close, Localization.strings.removeAttachmentCD, Modifier.size(16.dp), tint = t.muted) }
                }
            }
        }
        // The reply and edit strips are separate checks, so both appear if replyTo and editing are
        // set at once.
        if (replyTo != null) {
            Surface(modifier = Modifier.fillMaxWidth(), color = t.appSurface) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.gap), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    Icon(IconSet.reply, null, Modifier.size(16.dp), tint = t.accentInk)
                    // weight(1f) gives the one-line snippet the remaining width while keeping the
                    // close button visible at the row's end.
                    Text(ChatScreenHelpers.snippetFor(replyTo), style = MaterialTheme.typography.labelMedium, color = t.muted, maxLines = 1, overflow = TextOverflow.Ellipsis, modifier = Modifier.weight(1f).padding(horizontal = 6.dp))
                    IconButton(onClick = onCancelReply, modifier = Modifier.heightIn(min = 44.dp)) { Icon(IconSet.close, Localization.strings.cancelReplyCD, Modifier.size(16.dp), tint = t.muted) }
                }
            }
        }
        if (editing != null) {
            Surface(modifier = Modifier.fillMaxWidth(), color = t.appSurface) {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.gap), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    Icon(IconSet.edit, null, Modifier.size(16.dp), tint = t.warn)
                    Text(Localization.strings.editingMessage, style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.Bold), color = t.warn)
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = onCancelEdit, modifier = Modifier.heightIn(min = 44.dp)) { Icon(IconSet.close, Localization.strings.cancelEditCD, Modifier.size(16.dp), tint = t.muted) }
                }
            }
        }

        Row(modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 56.dp).padding(horizontal = Dimens.horizontalPadding, vertical = Dimens.gap), verticalAlignment = Alignment.CenterVertically) {
            // The sheet flag and sheet state are remembered inside this Row, so they persist
            // across recompositions but reset if the row leaves the composition.
            var showAttachSheet by remember { mutableStateOf(false) }
            val attachSheetState = rememberModalBottomSheetState()
            // The sheet opens only when sf is present. The attach icon that sets showAttachSheet
            // is also created only when sf is non-null.
            if (showAttachSheet && sf != null) {
                ModalBottomSheet(onDismissRequest = { showAttachSheet = false }, sheetState = attachSheetState, containerColor = t.appSurface, contentColor = t.ink) {
                    Column(modifier = Modifier.fillMaxWidth().padding(bottom = 32.dp)) {
                        // The flag is cleared first and the hide animation runs in scope before
                        // the file picker opens. A null file result shows a short snackbar and
                        // skips onAttachmentPicked.
                        TextButton(onClick = {
                            showAttachSheet = false; scope.launch { attachSheetState.hide() }
                            sf.openFilePicker { file -> if (file != null) onAttachmentPicked(Attachment(uri = file.uri, fileName = file.name, sizeBytes = file.sizeBytes, isImage = file.isImage)) else scope.launch { snackbar.showSnackbar("No file chosen", duration = SnackbarDuration.Short) } }
                        }, modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp), contentPadding = PaddingValues(horizontal = Dimens.horizontalPadding, vertical = Dimens.padding)) {
                            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(14.dp)) { Icon(IconSet.attachment, null, tint = t.accentInk); Text(Localization.strings.sharePickFile, style = MaterialTheme.typography.bodyLarge, color = t.ink) }
                        }
                    }
                }
            }
            // This is recomputed only when the text, selection or mention list changes. A null
            // result hides the picker.
            val mentionQuery = remember(input.text, input.selection, state.mentions) { mentionQueryAt(input.text, input.selection, state.mentions) }
            val suggestions = remember(mentionQuery, members) { mentionQuery?.let { suggestMembers(it, members) } ?: emptyList() }
            Column(modifier = Modifier.weight(1f)) {
                if (suggestions.isNotEmpty() && mentionQuery != null) {
                    // Replaces the typed @fragment with "@DisplayName" plus one space, unless the
                    // suffix already starts with a space or newline. For example, with "hi @al",
                    // trigger 3, endAt 6 and "Alice", the prefix is "hi " and the suffix is empty.
                    // This gives "hi @Alice " with the caret at 3+6+1=10, just past the space in
                    // both cases.
                    val applyPick = { member: ChatMember ->
                        val token = "@${member.displayName}"
                        val triggerIndex = mentionQuery.triggerAt
                        val prefix = input.text.substring(0, triggerIndex)
                        val rawSuffix = input.text.substring(mentionQuery.endAt)
                        val alreadySpaced = rawSuffix.startsWith(' ') || rawSuffix.startsWith('\n')
                        val newText = prefix + token + (if (alreadySpaced) rawSuffix else " $rawSuffix")
                        val newCaret = triggerIndex + token.length + 1
                        val newInput = TextFieldValue(text = newText, selection = TextRange(newCaret))
                        onInputChange(newInput)
                        val nextMentions = state.mentions + MessageMention(userId = member.userId, start = triggerIndex, end = triggerIndex + token.length)
                        viewModel.updateDraft(newInput.text, contentUri, LinkIndex.firstLinkUrl(newInput.text).orEmpty(), nextMentions)
                    }
                    // The picker is drawn above the text field inside the same weighted column, so
                    // it shares the field's width.
                    MentionPicker(suggestions = suggestions, query = mentionQuery.query, onPick = applyPick)
                    Spacer(Modifier.height(Dimens.gap))
                }
                // Every edit forwards the new value and refreshes the draft. The draft gets the
                // first link in the text, or an empty string, and the existing mentions as they
                // are.
                TextField(
                    value = input, onValueChange = { newField ->
                        onInputChange(newField)
                        viewModel.updateDraft(newField.text, contentUri, LinkIndex.firstLinkUrl(newField.text).orEmpty(), state.mentions)
                    },
                    modifier = Modifier.fillMaxWidth().heightIn(min = 44.dp, max = 120.dp).border(1.dp, t.line, shape),
                    placeholder = { Text(state.composerPlaceholder, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    trailingIcon = if (sf != null) { { IconButton(onClick = { showAttachSheet = true }, modifier = Modifier.heightIn(min = 44.dp), enabled = pendingAttachment == null) { Icon(IconSet.attachment, Localization.strings.shareAttachCD, tint = if (pendingAttachment != null) t.muted.copy(alpha = 0.4f) else t.accentInk) } } } else { null },
                    maxLines = 5,
                    shape = shape,
                    colors = TextFieldDefaults.colors(focusedTextColor = t.ink, unfocusedTextColor = t.ink, focusedContainerColor = t.field, unfocusedContainerColor = t.field, disabledContainerColor = t.field, cursorColor = t.accentInk, focusedIndicatorColor = Color.Transparent, unfocusedIndicatorColor = Color.Transparent, disabledIndicatorColor = Color.Transparent),
                )
            }
            Spacer(Modifier.width(Dimens.gap))
            // The send button appears while there is text, a link preview URL or a pending attachment.
            // Otherwise this slot holds the voice controls.
            if (input.text.isBlank() && pendingLinkPreviewUrl.isBlank() && pendingAttachment == null) {
                // Integer division truncates the elapsed time to whole seconds; 12,345 ms shows as
                // "12s".
                if (voiceRecording) {
                    Text("● ${recordingElapsedMs / 1000L}s", color = t.danger, style = MaterialTheme.typography.labelMedium)
                    Spacer(Modifier.width(Dimens.gap))
                    FilledIconButton(onClick = onStopVoice, shape = shape, colors = IconButtonDefaults.filledIconButtonColors(containerColor = MaterialTheme.colorScheme.error)) { Icon(IconSet.stop, Localization.strings.stopRecordingCD) }
                    // Leaving the Row lambda here keeps the start-voice button from being emitted
                    // next to the stop button.
                    return@Row
                }
                // With no start callback, the slot stays empty when there is nothing to send.
                onStartVoice?.let { start ->
                    IconButton(onClick = start, modifier = Modifier.sizeIn(minWidth = Dimens.iconButtonSize, minHeight = Dimens.iconButtonSize).testTag("group_chat_btn_voice"), enabled = !state.isSending) {
                        Icon(IconSet.info, Localization.strings.recordVoiceCD, tint = if (state.isSending) t.muted else t.accentInk)
                    }
                }
            } else {
                // The same button saves when an edit is active and sends otherwise. Its accessible
                // label comes from semantics because the icon itself has a null description.
                FilledIconButton(onClick = if (editing != null) onSaveEdit else onSend, modifier = Modifier.sizeIn(minWidth = Dimens.iconButtonSize, minHeight = Dimens.iconButtonSize).then(Modifier.composed { Modifier.semantics { contentDescription = Localization.strings.sendCD } }), shape = shape, colors = IconButtonDefaults.filledIconButtonColors(containerColor = MaterialTheme.colorScheme.primary, contentColor = MaterialTheme.colorScheme.onPrimary)) { Icon(IconSet.send, null) }
            }
        }
    }
}

/**
 * Returns the @ token the caret is currently completing, as the trigger index, caret index and the
 * text between them. It returns null for a non-collapsed selection or an out-of-range caret.
 */
private fun mentionQueryAt(text: String, selection: TextRange, mentions: List<MessageMention>): MentionQuery? {
    if (!selection.collapsed) return null; val caret = selection.start; if (caret < 0 || caret > text.length) return null
    // A caret after a mention's start and up to its end counts as inside a finished mention, so
    // that mention is not reopened for completion.
    if (mentions.any { caret > it.start && caret <= it.end }) return null
    // Scans backwards from just before the caret. In "hi @al" with the caret at 6, it passes 'l'
    // and 'a' and finds '@' at 3, giving query "al". Any character for which isMentionBoundary is
    // true ends the scan with no query.
    var i = caret - 1; while (i >= 0) {
        val ch = text[i]; if (ch == '@') {
            // An @ directly after a letter, digit, '_' or '.' is ignored, so text such as "a@b"
            // opens no picker.
            val before = text.getOrNull(i - 1); if (before != null && (before.isLetterOrDigit() || before == '_' || before == '.')) return null
            // An @ that lies inside an existing mention is rejected. A fragment longer than 32
            // characters also yields no query.
            if (mentions.any { i >= it.start && i < it.end }) return null; val q = text.substring(i + 1, caret); if (q.length > 32) return null; return MentionQuery(i, caret, q)
        }; if (ch.isMentionBoundary()) return null; i--
    }; return null
}

/**
 * Ranks members against the trimmed query and returns at most 8 of them.
 */
private fun suggestMembers(query: MentionQuery, members: List<ChatMember>): List<ChatMember> {
    val byId = members.associateBy { it.userId }
    val candidates = members.map { m -> MemberCandidate(m.userId, m.displayName, m.safetyNumberShort) }
    val q = query.query.trim()
    // An empty query, as right after typing "@", lists the first 8 members by case-insensitive
    // name.
    val ordered = if (q.isEmpty()) candidates.sortedBy { it.displayName.lowercase() }.take(8) else {
        val scored = ArrayList<Pair<Int, MemberCandidate>>()
        for (c in candidates) {
            // Lower scores rank first, and all comparisons ignore case. For query "ann", "Ann"
            // scores 0 and "Ann Lee" scores 1 through a space-separated word. A matching safety
            // number prefix scores 2, and "Joanna" scores 3 by containment. Members matching none
            // of these are dropped.
            val n = c.displayName; val score = when {
                n.equals(q, true) -> 0; n.split(' ').any { it.equals(q, true) } -> 1; c.safetyNumberPrefix.equals(q, true) -> 2; n.contains(q, true) -> 3; else -> null
            }; if (score != null) scored.add(score to c)
        }; scored.sortedWith(compareBy({ it.first }, { it.second.displayName.lowercase() })).map { it.second }.take(8)
    }
    // Candidates are mapped back to ChatMember by userId. When a userId repeats, associateBy keeps
    // the last member with that id.
    return ordered.mapNotNull { byId[it.userId] }
}
