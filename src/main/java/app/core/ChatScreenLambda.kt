/*
 * Runs six chat-screen event handlers from one Callback class: the kind byte picks the branch that
 * invoke runs, and seven captured values sit in the positional fields first through seventh. Each
 * branch casts those fields back in the same order its secondary constructor stored them, so a
 * constructor's argument order and its branch's casts must change together. Handlers publish
 * results by writing Compose MutableState holders shared with the screen. The mention-insert and
 * text-change branches update draft mentions, the text field value and the draft text together,
 * then save the draft for the chat id. The route branch returns a ContentTransform; every other
 * branch returns Unit.
 */
package app.core

import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

import com.welrotra.domain.model.MessageMention

import kotlinx.coroutines.launch

/**
 * Chat-screen lambdas sharing one class. [kind] selects the body:
 *   0 = start recording, 1 = insert mention, 2 = text change,
 *   3 = call accept after the microphone permission result, 4 = media list items,
 *   5 = route content transform.
 */
class ChatScreenLambda private constructor(
    val kind: Byte,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val fifth: Any?,
    val sixth: Any?,
    val seventh: Any?,
) : Callback {
    // kind 0 = start recording
    constructor(
        recorder: EventMarker,
        micPermission: MarkerInterface?,
        isRecording: MutableState<Boolean>,
        micPermissionGranted: MutableState<Boolean>,
        recordingUiVisible: MutableState<Boolean>,
        recordingSeconds: MutableFloatState,
        recordingAmplitude: MutableFloatState,
    ) : this(0, recorder, micPermission, isRecording, micPermissionGranted, recordingUiVisible, recordingSeconds, recordingAmplitude)

    // kind 1 = insert mention
    constructor(
        textFieldValue: TextFieldValue,
        mentions: List<MessageMention>,
        query: MentionQuery,
        chatId: String,
        draftMentions: MutableState<List<MessageMention>>,
        textFieldState: MutableState<TextFieldValue>,
        draftText: MutableState<String>,
    ) : this(1, textFieldValue, mentions, query, chatId, draftMentions, textFieldState, draftText)

    // kind 2 = text change
    constructor(
        textFieldValue: TextFieldValue,
        mentions: List<MessageMention>,
        chatId: String,
        draftText: MutableState<String>,
        clipboard: ClipboardHandle,
        draftMentions: MutableState<List<MessageMention>>,
        textFieldState: MutableState<TextFieldValue>,
    ) : this(2, textFieldValue, mentions, chatId, draftText, clipboard, draftMentions, textFieldState)

    // kind 3 = call accept after the microphone permission result
    constructor(
        callController: CallController,
        onDeclined: ActionCallback,
        callHost: CallHost,
        permissionCallback: Callback,
        onAccept: Callback,
        pendingCall: MutableState<String?>,
        needsExtraPermission: MutableState<Boolean>,
    ) : this(3, callController, onDeclined, callHost, permissionCallback, onAccept, pendingCall, needsExtraPermission)

    // kind 4 = media list items
    constructor(
        mediaAttachments: List<*>,
        theme: ChatTheme,
        sharedMediaBytes: MutableState<*>,
        showVideoPlayer: UiStateMarker,
        scope: FlowScope,
        hlsPlaylistContent: MutableState<*>,
        hlsPlaylistUri: MutableState<*>,
    ) : this(4, mediaAttachments, theme, sharedMediaBytes, showVideoPlayer, scope, hlsPlaylistContent, hlsPlaylistUri)

    // kind 5 = route content transform
    constructor(
        zIndices: MutableObjectFloatMap<String>,
        navigator: ComposableNavigator,
        enterTransition: Callback,
        exitTransition: Callback,
        sizeTransform: Callback,
        animatedEntries: State<*>,
        goingBack: MutableState<Boolean>,
    ) : this(5, zIndices, navigator, enterTransition, exitTransition, sizeTransform, animatedEntries, goingBack)

    /**
     * The type of p depends on kind: kind 0 ignores it, 1 expects a ChatMember, 2 a
     * TextFieldValue, 3 a Boolean permission result, 4 a LazyListScope, and any other kind an
     * AnimatedContentTransitionScope; a mismatch throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p: Any?): Any? {
        // Any kind other than 0 to 4 runs the route-transform branch, not only 5.
        when (kind.toInt()) {
            0 -> {
                val recorder = first as EventMarker
                val micPermission = second as MarkerInterface?
                val isRecording = third as MutableState<Boolean>
                val micPermissionGranted = fourth as MutableState<Boolean>
                val recordingUiVisible = fifth as MutableState<Boolean>
                val recordingSeconds = sixth as MutableFloatState
                val recordingAmplitude = seventh as MutableFloatState
                // Check mic permission first
                if (micPermission != null) {
                    // The grant action is built once and used on both paths below, so an immediate
                    // grant and a dialog grant run the same code.
                    val onGranted = PermissionCallback(recorder, isRecording, micPermissionGranted, 1)
                    // A non-null micPermission must be a MicPermissionRequester; any other
                    // MarkerInterface implementation fails this cast.
                    val requester = micPermission as MicPermissionRequester
                    // A result of 0 is PackageManager.PERMISSION_GRANTED, so an already granted
                    // microphone starts recording without showing a dialog.
                    if (PermissionChecks.checkSelfPermission(requester.context, "android.permission.RECORD_AUDIO") == 0) {
                        // Already granted — proceed with recording
                        onGranted.invoke()
                    } else {
                        // The action is stored before the dialog is launched, so it is already in
                        // place when the permission result comes back.
                        requester.pendingGrantAction.value = onGranted
                        requester.permissionLauncher.launch("android.permission.RECORD_AUDIO")
                    }
                }
                // This reads isRecording after the permission step. When the dialog was launched
                // instead, the check sees the value as it stood before any grant. When
                // micPermission is null, no permission step runs and only this check happens.
                if (isRecording.value) {
                    recordingUiVisible.value = true
                    recordingSeconds.floatValue = 0f
                    recordingAmplitude.floatValue = 0f
                }
                return Unit
            }

            1 -> {
                // Insert @name into draft text
                val textFieldValue = first as TextFieldValue
                val mentions = second as List<MessageMention>
                val query = third as MentionQuery
                val chatId = fourth as String
                val draftMentions = fifth as MutableState<List<MessageMention>>
                val textFieldState = sixth as MutableState<TextFieldValue>
                val draftText = seventh as MutableState<String>
                val member = p as ChatMember
                val currentText = textFieldValue.text
                val memberId = member.userId
                val displayName = member.displayName
                val queryStart = query.start
                val queryEnd = query.end
                val trimmedName = displayName.trim()
                // A blank display name falls back to the user id: displayName "  " with userId
                // "u7" gives "@u7".
                val mentionText = "@" + (if (trimmedName.isEmpty()) memberId else trimmedName)
                // Replace mention query range (@...) with the selected name + trailing space
                val after = if (queryEnd < currentText.length && currentText[queryEnd] == ' ') mentionText else "$mentionText "
                val updated = currentText.substring(0, queryStart) + after + currentText.substring(queryEnd)
                // Drop any mention overlapping the replaced query text and shift all mentions
                // after it by the length delta.
                val lengthDelta = after.length - (queryEnd - queryStart)
                // Mentions are compared by their old offsets against the query range, so those
                // offsets must refer to textFieldValue.text.
                val kept = ArrayList<MessageMention>()
                for (m in mentions) {
                    when {
                        m.end <= queryStart -> kept.add(m) // unaffected
                        m.start >= queryEnd -> kept.add(m.copy(start = m.start + lengthDelta)) // shift after
                        else -> { /* overlaps replaced query — drop */
                        }
                    }
                }
                // Cursor goes one past the inserted mention.
                val cursorPos = mentionText.length + queryStart + 1
                // The list is re-sorted after the new mention is appended, because that mention
                // can sit before mentions that were kept.
                draftMentions.value = (kept + MessageMention(memberId, queryStart, mentionText.length)).sortedWith(MentionComparator(2))
                textFieldState.value = TextFieldValue(updated, TextRange(cursorPos))
                draftText.value = updated
                // When draftStore is null, the draft lives only in the state holders.
                ServiceLocator.draftStore?.saveDraft(chatId, updated)
                return Unit
            }

            2 -> {
                val previous = first as TextFieldValue
                val mentions = second as List<MessageMention>
                val chatId = third as String
                val draftText = fourth as MutableState<String>
                val clipboard = fifth as ClipboardHandle
                val draftMentions = sixth as MutableState<List<MessageMention>>
                val textFieldState = seventh as MutableState<TextFieldValue>
                val value = p as TextFieldValue
                val newText = value.text
                // Block a paste of the clipboard contents while paste is not allowed.
                if (newText != draftText.value) {
                    val oldDraft = draftText.value
                    val flags = FlagSourceProvider.current()
                    val pasteFlag = SecurityPolicies.PASTE_ALLOWED
                    var blocked = false
                    val grew = newText.length - oldDraft.length
                    // A clipboard read happens only when paste is disallowed and the text grew by
                    // at least two chars. For example, draft "ab", clip "xyz" and new text
                    // "abxyz": growth 3 is at least 3 and the clip is found case-sensitively, so
                    // the edit is blocked.
                    if (!flags.isEnabled(pasteFlag) && grew >= 2) {
                        // A null clipboard read becomes "", which fails the length check, so
                        // nothing is blocked.
                        val clip = (clipboard as AndroidClipboardHandle).readText() ?: ""
                        blocked = clip.length >= 2 && grew >= clip.length && newText.contains(clip, false)
                        if (blocked) {
                            // The event records only the clip length, not the clipboard text.
                            SecurityEventLog.record("PASTE_BLOCKED", "blocked", pasteFlag, "len=" + clip.length, 8)
                        }
                    }
                    if (blocked) {
                        // Returning here writes none of the state holders, so the draft, mentions
                        // and field value stay as they were before the paste.
                        return Unit
                    }
                }
                // Keep mention ranges in step with the edit: mentions before it stay, mentions
                // after it move by the length delta; a deletion that touches a mention removes
                // the whole mention from the text.
                val old = previous.text
                val cursorStart = value.selection.start
                val cursorEnd = value.selection.end
                val result: TextEditResult
                // With no mentions, or no text change, the edit passes through unchanged.
                if (old != newText && mentions.isNotEmpty()) {
                    val cap = minOf(old.length, newText.length)
                    var prefix = 0
                    // prefix and suffix measure the common start and end of the old and new text;
                    // suffix is capped at cap - prefix so the two never overlap.
                    while (prefix < cap && old[prefix] == newText[prefix]) prefix++
                    var suffix = 0
                    while (suffix < cap - prefix && old[old.length - 1 - suffix] == newText[newText.length - 1 - suffix]) suffix++
                    val removedCount = old.length - newText.length
                    // An ambiguous deletion is placed at the cursor when that explains the edit.
                    if (removedCount > 0 && prefix + suffix == newText.length && cursorStart >= 0 && cursorStart < prefix) {
                        val removedEnd = removedCount + cursorStart
                        if (removedEnd <= old.length && old.removeRange(cursorStart, removedEnd) == newText) {
                            // suffix grows by as much as prefix shrinks, so prefix + suffix still
                            // equals newText.length.
                            suffix += prefix - cursorStart
                            prefix = cursorStart
                        }
                    }
                    // oldEditEnd marks where the changed span ends in the old text; mentions
                    // starting at or after it only move.
                    val oldEditEnd = old.length - suffix
                    val insertedCount = newText.length - suffix - prefix
                    val lengthDelta = newText.length - old.length
                    // Only a pure deletion sweeps away a touched mention; an insertion or
                    // replacement that overlaps a mention just drops that mention's range and
                    // leaves its text in place.
                    val pureDeletion = insertedCount == 0 && oldEditEnd > prefix
                    val kept = ArrayList<MessageMention>()
                    val sweptRanges = ArrayList<IntRange>()
                    for (m in mentions) {
                        if (m.end <= prefix) {
                            kept.add(m)
                            continue
                        }
                        if (m.start >= oldEditEnd) {
                            kept.add(m.copy(start = m.start + lengthDelta))
                            continue
                        }
                        if (pureDeletion) {
                            val sweepStart = minOf(m.start, prefix)
                            // The sweep range is in new-text offsets. For old "hi @Joe x" with a
                            // mention at 3..7, backspacing the "e" gives prefix 6, oldEditEnd 7
                            // and delta -1, so the sweep is 3 until 6. Deleting it removes "@Jo"
                            // and leaves "hi  x".
                            val sweepEnd = if (m.end > oldEditEnd) m.end + lengthDelta else prefix
                            if (sweepEnd > sweepStart) {
                                sweptRanges.add(sweepStart until sweepEnd)
                            }
                        }
                    }
                    if (sweptRanges.isNotEmpty()) {
                        val builder = StringBuilder(newText)
                        var shifted: List<MessageMention> = kept.toList()
                        // Each deletion also moves kept mentions that start at or after the
                        // deleted range's end back by that range's length.
                        for (range in sweptRanges.sortedWith(OrderComparator(28))) {
                            val rangeEnd = range.last + 1
                            val rangeStart = range.first
                            val removedLength = rangeEnd - rangeStart
                            builder.delete(rangeStart, rangeEnd)
                            shifted = shifted.map { m ->
                                if (m.start >= range.last + 1) m.copy(start = m.start - removedLength) else m
                            }
                        }
                        // The cursor lands at the earliest swept start, 3 in the example above.
                        val cursor = sweptRanges.minOf { it.first }
                        result = TextEditResult(builder.toString(), cursor, cursor, shifted.sortedWith(OrderComparator(27)), true)
                    } else {
                        result = TextEditResult(newText, cursorStart, cursorEnd, kept.sortedWith(OrderComparator(26)), false)
                    }
                } else {
                    result = TextEditResult(newText, cursorStart, cursorEnd, mentions, false)
                }
                draftMentions.value = result.mentions
                // A fresh TextFieldValue is built only when text was swept; otherwise the incoming
                // value is kept whole, including its selection and composition.
                textFieldState.value = if (result.mentionRemoved) {
                    TextFieldValue(result.text, TextRange(result.selectionStart, result.selectionEnd))
                } else {
                    value
                }
                draftText.value = result.text
                ServiceLocator.draftStore?.saveDraft(chatId, result.text)
                return Unit
            }

            3 -> {
                val callController = first as CallController
                val onDeclined = second as ActionCallback
                val callHost = third as CallHost
                val permissionCallback = fourth as Callback
                val onAccept = fifth as Callback
                val pendingCall = sixth as MutableState<String?>
                val needsExtraPermission = seventh as State<Boolean>
                // p is the microphone permission result; pendingCall and the extra-permission flag
                // are read before either branch changes state.
                val accepted = p as Boolean
                val callInfo = pendingCall.value
                val extraPermission = needsExtraPermission.value
                // pendingCall is cleared before logging and declining, so the same call is not
                // handled twice.
                if (!accepted) {
                    // Microphone access denied: refuse the call rather than answer it one-sided.
                    pendingCall.value = null
                    CallDiagnostics.log(
                        3,
                        "IN_ACCEPT_ABORTED_NO_MIC",
                        callInfo,
                        "RECORD_AUDIO denied \u2014 declining instead of answering a call the caller cannot hear"
                    )
                    if (callInfo != null) {
                        // The decline task runs on the app-wide scope, not the screen's scope, and
                        // only when call info was pending.
                        ServiceLocator.appScope().launch(block = CallActionTask(callController, callInfo, null, 1))
                    }
                    onDeclined.invoke()
                } else {
                    // When the extra permission is needed but missing, the branch returns without
                    // clearing pendingCall, so the call stays pending while permissionCallback
                    // handles the second request.
                    if (extraPermission) {
                        val host = callHost as PermissionHost
                        if (!host.hasPermission(2)) {
                            host.requestPermission(2, permissionCallback)
                            return Unit
                        }
                    }
                    // pendingCall is cleared before onAccept runs, so a null entry means no call
                    // awaits an answer.
                    pendingCall.value = null
                    if (callInfo != null) {
                        onAccept.invoke(callInfo)
                    }
                }
                return Unit
            }

            // The branch registers one lazy item per attachment with null keys, so items are keyed
            // by position. Each item gets its index plus the shared theme, scope and media state
            // holders. Item content is composed lazily; registering it here renders nothing yet.
            4 -> {
                val mediaAttachments = first as List<*>
                val theme = second as ChatTheme
                val sharedMediaBytes = third as MutableState<*>
                val showVideoPlayer = fourth as UiStateMarker
                val scope = fifth as FlowScope
                val hlsPlaylistContent = sixth as MutableState<*>
                val hlsPlaylistUri = seventh as MutableState<*>
                (p as LazyListScope).items(
                    mediaAttachments.size,
                    null,
                    MediaContentType(mediaAttachments, 23),
                ) { index ->
                    MediaAttachmentItem(
                        mediaAttachments,
                        theme,
                        sharedMediaBytes,
                        showVideoPlayer,
                        scope,
                        hlsPlaylistContent,
                        hlsPlaylistUri,
                        index,
                    )
                }
                return Unit
            }

            else -> {
                val zIndices = first as MutableObjectFloatMap<String>
                val navigator = second as ComposableNavigator
                val enterTransition = third as Callback
                val exitTransition = fourth as Callback
                val sizeTransform = fifth as Callback
                val animatedEntries = sixth as State<*>
                val goingBack = seventh as State<Boolean>
                val scope = p as AnimatedContentTransitionScope<*>
                // Only routes still listed in animatedEntries animate; any other transition falls
                // through to no enter and no exit animation.
                if ((animatedEntries.value as List<*>).contains(scope.initialState)) {
                    // Forward navigation stacks the new route above the old one, back navigation below.
                    val initialKey = (scope.initialState as RouteEntry).key
                    // getOrPut stores 0 for a route seen for the first time, so every initial key
                    // ends up with a saved z-index.
                    var zIndex = zIndices.getOrPut(initialKey) { 0f }
                    // A transition to the same key keeps the z-index unchanged.
                    if ((scope.targetState as RouteEntry).key != (scope.initialState as RouteEntry).key) {
                        // Moving forward from a route at z 0 gives the target z 1; a pop or a back
                        // move gives -1, which draws the target under the outgoing route.
                        if (!navigator.isPopping.value && !goingBack.value) {
                            zIndex += 1f
                        } else {
                            zIndex -= 1f
                        }
                    }
                    // The target's z-index is saved so the next transition from that route starts
                    // at this value.
                    zIndices[(scope.targetState as RouteEntry).key] = zIndex
                    // The enter, exit and size callbacks all receive the same scope, so they see
                    // the same initial and target states.
                    return ContentTransform(
                        enterTransition.invoke(scope) as EnterTransition,
                        exitTransition.invoke(scope) as ExitTransition,
                        zIndex,
                        sizeTransform.invoke(scope) as SizeTransform?
                    )
                }
                return EnterTransition.None togetherWith ExitTransition.None
            }
        }
    }
}
