package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Reply
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.icons.filled.Person
import androidx.compose.material3.Icon
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.welrotra.domain.model.Message
import com.welrotra.domain.model.MessageContent
import com.welrotra.domain.model.MessageStatus
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import org.jetbrains.compose.resources.StringResource
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

/** A **bold** span of a message text; group 1 is the text between the double asterisks. */
@JvmField
val boldPattern: Regex = Regex("\\*\\*(.+?)\\*\\*")


/** Text messages longer than this are cut until expanded. */
private const val COLLAPSED_LENGTH = 700

/**
 * One message bubble: sender name (group chats), the forwarded label, quoted reply, content (a
 * deleted message's placeholder, a text's link preview), time with the edited, pinned and starred
 * marks and an own message's delivery state, and the reactions. A tap runs [onClick] (selection mode),
 * else opens MessageContextOverlay with the actions given below, and a long press [onLongClick]; a
 * tap on the quote runs [onReplyQuoteClick] with the quoted id, a tap on a reaction
 * [onReactionSelected] with that emoji, a tap on the link preview opens LinkInterstitialDialog for its
 * url, and a media or file message opens through [onOpenImage]; an own message that failed to send offers [onRetry].
 * The per-message actions (reply, forward, edit, copy, delete, pin, star, info) are null in
 * selection mode, where the top bar offers them.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageBubble(
    message: Message,
    isOwnMessage: Boolean,
    isGroupChat: Boolean = false,
    senderName: String? = null,
    isHighlighted: Boolean = false,
    isSelected: Boolean = false,
    isStarred: Boolean = false,
    replyToMessage: Message? = null,
    onForward: ((Message) -> Unit)? = null,
    onReply: ((Message) -> Unit)? = null,
    onEdit: ((Message) -> Unit)? = null,
    onCopy: ((Message) -> Unit)? = null,
    onDelete: ((Message) -> Unit)? = null,
    isPinned: Boolean = false,
    onTogglePin: ((Message) -> Unit)? = null,
    onToggleStar: ((Message) -> Unit)? = null,
    onReactionSelected: ((Message, String) -> Unit)? = null,
    onReplyQuoteClick: (String) -> Unit = {},
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
    onShowInfo: ((Message) -> Unit)? = null,
    isSingleSelection: Boolean = false,
    showAvatar: Boolean = false,
    readReceipts: Boolean = false,
    isExpanded: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {},
    mentionNames: Map<String, String> = emptyMap(),
    onMentionClick: (String) -> Unit = {},
    mediaNamesById: Map<String, String> = emptyMap(),
    onOpenImage: (String) -> Unit = {},
    onRetry: ((Message) -> Unit)? = null,
) {
    val palette = LocalSentrixPalette.current
    var menu by remember { mutableStateOf(false) }
    var bounds by remember { mutableStateOf(Rect.Zero) }
    var link by remember { mutableStateOf<ExtractedLink?>(null) }
    link?.let { LinkInterstitialDialog(it, onDismiss = { link = null }) }
    val hasActions = listOf(onForward, onReply, onEdit, onCopy, onDelete, onTogglePin, onToggleStar, onShowInfo).any { it != null }
    if (menu) {
        MessageContextOverlay(
            anchor = bounds,
            mine = isOwnMessage,
            myReaction = message.reactions.entries.firstOrNull { (ApiClient.getUserId() ?: "self") in it.value }?.key ?: "",
            onReact = onReactionSelected?.let { react -> { emoji: String? -> if (emoji != null) react(message, emoji) } },
            actions = listOfNotNull(
                messageAction(LazyRegistry3.cdReply.value as StringResource, AppIcons.replyIcon, "reply", message, onReply),
                messageAction(Res.string.forward_selected, AppIcons.forward, "forward", message, onForward),
                // Only one's own messages can be edited, in a group as in a 1:1 chat.
                messageAction(Res.string.edit_message, AppIcons.edit, "edit", message, onEdit?.takeIf { isOwnMessage }),
                messageAction(Res.string.copy_message, AppIcons.copy, "copy", message, onCopy),
                messageAction(if (isPinned) Res.string.unpin_message else Res.string.pin_message, AppIcons.pin, "pin", message, onTogglePin),
                messageAction(if (isStarred) Res.string.unstar_selected else Res.string.star_selected, AppIcons.star, "star", message, onToggleStar),
                messageAction(LazyRegistry3.chatActionInfo.value as StringResource, AppIcons.Info, "info", message, onShowInfo),
                messageAction(Res.string.delete, AppIcons.delete, "delete", message, onDelete, destructive = true),
            ),
            onAction = { menu = false },
        ) {
            MessageBubble(
                message, isOwnMessage, isGroupChat, senderName, isStarred = isStarred, replyToMessage = replyToMessage, isPinned = isPinned,
                readReceipts = readReceipts, isExpanded = isExpanded, mentionNames = mentionNames, mediaNamesById = mediaNamesById,
            )
        }
    }
    val background = when {
        isSelected || isHighlighted -> palette.highlight
        isOwnMessage -> palette.bubbleOut
        else -> palette.bubbleIn
    }
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = if (isOwnMessage) Arrangement.End else Arrangement.Start,
    ) {
        Surface(
            modifier = Modifier
                .widthIn(max = 300.dp)
                .onGloballyPositioned { bounds = it.boundsInWindow() }
                .combinedClickable(onClick = { if (onClick != null) onClick() else menu = hasActions }, onLongClick = onLongClick),
            shape = AppTheme.cornerShape,
            color = background,
            contentColor = palette.ink,
        ) {
            Column(modifier = Modifier.padding(horizontal = 10.dp, vertical = 6.dp)) {
                if (isGroupChat && !isOwnMessage && senderName != null) {
                    Text(senderName, color = palette.accentInk, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
                }
                if (message.isForwarded) {
                    Text(stringResource(LazyRegistry2.bubbleForwarded.value as StringResource), color = palette.muted, style = MaterialTheme.typography.labelSmall)
                }
                if (replyToMessage != null) {
                    Text(
                        text = snippetOf(replyToMessage),
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(palette.accentSoft, AppTheme.cornerShape)
                            .clickable { onReplyQuoteClick(replyToMessage.id) }
                            .padding(6.dp),
                        color = palette.muted,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                when (val content = message.content) {
                    is MessageContent.Text -> {
                        // Mentions are shown by name: "@<id>" becomes "@<name>" for known ids.
                        val body = mentionNames.entries.fold(content.body) { text, (id, name) -> text.replace("@$id", "@$name") }
                        val long = body.length > COLLAPSED_LENGTH
                        Text(if (long && !isExpanded) body.take(COLLAPSED_LENGTH) + "…" else body, style = MaterialTheme.typography.bodyMedium)
                        if (long) {
                            Text(
                                text = if (isExpanded) "−" else "…",
                                modifier = Modifier.clickable { onExpandedChange(!isExpanded) },
                                color = palette.accentInk,
                            )
                        }
                        // A fetched link preview shows as the embedded card under the text (its image, site,
                        // title and description); a tap on it opens the link's safety check
                        // (LinkInterstitialDialog), whose Open opens the link.
                        content.linkPreview?.let { preview ->
                            EmbeddedLinkPreviewCard(preview, onClick = { link = ExtractedLink(preview.url, null, 0, preview.url.length) })
                        }
                    }
                    is MessageContent.Media, is MessageContent.File -> {
                        Text(
                            text = snippetOf(message),
                            modifier = Modifier.clickable { fileIdOf(message)?.let(onOpenImage) },
                            color = palette.accentInk,
                            style = MaterialTheme.typography.bodyMedium,
                        )
                    }
                    is MessageContent.Deleted -> Text(stringResource(LazyRegistry2.getBubbleDeleted()), color = palette.muted, style = MaterialTheme.typography.bodyMedium)
                    else -> Text(snippetOf(message), color = palette.muted, style = MaterialTheme.typography.bodyMedium)
                }
                Row(
                    modifier = Modifier.align(Alignment.End),
                    horizontalArrangement = Arrangement.spacedBy(4.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    if (isPinned) Text("📌", style = MaterialTheme.typography.labelSmall)
                    if (isStarred) Text("★", color = palette.starred, style = MaterialTheme.typography.labelSmall)
                    if (message.isEdited) Text(stringResource(LazyRegistry2.bubbleEdited.value as StringResource), color = palette.muted, style = MaterialTheme.typography.labelSmall)
                    // A self-destructing message counts down to its expiry, over the time it was given.
                    message.expiresAt?.let { SelfDestructTimer(it, it - message.timestamp) }
                    val time = message.timestamp.toLocalDateTime(TimeZone.currentSystemDefault())
                    Text(
                        text = "%02d:%02d".format(time.hour, time.minute),
                        color = palette.muted,
                        style = MaterialTheme.typography.labelSmall,
                    )
                    // Own messages show their delivery state while read receipts are on.
                    if (isOwnMessage && readReceipts) {
                        val read = message.status == MessageStatus.READ || message.readAt != null
                        val state = stringResource(
                            when {
                                read -> LazyRegistry2.getBubbleStatusRead()
                                message.status == MessageStatus.DELIVERED -> LazyRegistry2.getBubbleStatusDelivered()
                                message.status == MessageStatus.SENDING -> LazyRegistry2.getBubbleStatusSending()
                                message.status == MessageStatus.FAILED -> LazyRegistry2.getBubbleStatusFailed()
                                else -> LazyRegistry2.getBubbleStatusSent()
                            },
                        )
                        Text(
                            if (read || message.status == MessageStatus.DELIVERED) "✓✓" else "✓",
                            modifier = Modifier.semantics { contentDescription = state },
                            color = if (read) palette.accentInk else palette.muted,
                            style = MaterialTheme.typography.labelSmall,
                        )
                    }
                }
                // An own message that failed to send offers its retry, which sends it again through [onRetry].
                if (isOwnMessage && message.status == MessageStatus.FAILED && onRetry != null) {
                    Text(
                        stringResource(LazyRegistry2.getBubbleRetrySending()),
                        modifier = Modifier.align(Alignment.End).clickable { onRetry(message) },
                        color = palette.danger,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                if (message.reactions.isNotEmpty()) {
                    Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                        message.reactions.forEach { (emoji, users) ->
                            Text(
                                text = "$emoji ${users.size}",
                                modifier = Modifier
                                    .background(palette.surface2, AppTheme.cornerShape)
                                    .clickable { onReactionSelected?.invoke(message, emoji) }
                                    .padding(horizontal = 6.dp, vertical = 2.dp),
                                style = MaterialTheme.typography.labelSmall,
                            )
                        }
                    }
                }
            }
        }
    }
}

/** The overlay's item for one of the bubble's actions, tagged "msg_action_[tag]"; null when [run] is. */
@Composable
private fun messageAction(label: StringResource, icon: ImageVector, tag: String, message: Message, run: ((Message) -> Unit)?, destructive: Boolean = false): ActionSheetItem? =
    run?.let { ActionSheetItem(stringResource(label), icon, destructive, "msg_action_$tag") { it(message) } }

/** One line standing for [message]: the text, the file name of media and files, or empty. */
private fun snippetOf(message: Message): String = when (val content = message.content) {
    is MessageContent.Text -> content.body
    is MessageContent.Media -> content.caption.ifBlank { content.fileName }
    is MessageContent.File -> content.fileName
    else -> ""
}

private fun fileIdOf(message: Message): String? = when (val content = message.content) {
    is MessageContent.Media -> content.fileId
    is MessageContent.File -> content.fileId
    else -> null
}

/** A text bubble's column: [senderName] when not blank, then [text] with "@<id>" shown as "@<name>" from [mentionNames]. */
@Composable
fun messageBubbleScope(palette: AppPalette, mentionNames: Map<String, String>, text: String, senderName: String, column: ColumnScope): Any {
    if (senderName.isNotBlank()) {
        Text(senderName, color = palette.accentInk, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)
    }
    return Text(mentionNames.entries.fold(text) { body, (id, name) -> body.replace("@$id", "@$name") }, style = MaterialTheme.typography.bodyMedium)
}

/** Fixed pieces of a bubble's rows, written from their names: marks, labels and icons. */
object ChatBubbleContents {
    @JvmStatic
    @Composable
    fun RowScope.bubbleTimeContent(): Any =
        Text("✎", color = LocalSentrixPalette.current.muted, style = MaterialTheme.typography.labelSmall)

    @JvmStatic
    @Composable
    fun RowScope.bubbleTextContent(): Any =
        Text(stringResource(Res.string.bubble_you), color = LocalSentrixPalette.current.accentInk, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.labelMedium)

    @JvmStatic
    @Composable
    fun RowScope.bubbleStatusContent(): Any =
        Text(stringResource(LazyRegistry2.getBubbleStatusSent()), color = LocalSentrixPalette.current.muted, style = MaterialTheme.typography.labelSmall)

    @JvmStatic
    @Composable
    fun RowScope.bubbleAvatarContent(): Any = Icon(Icons.Filled.Person, contentDescription = null)

    @JvmStatic
    @Composable
    fun RowScope.bubbleReplyContent(): Any = Icon(Icons.AutoMirrored.Filled.Reply, contentDescription = null)

    @JvmStatic
    @Composable
    fun RowScope.bubbleMenuContent(): Any = Icon(Icons.Filled.MoreVert, contentDescription = null)

    @JvmStatic
    @Composable
    fun RowScope.bubbleReactionContent(): Any =
        Text(stringResource(LazyRegistry2.getBubbleReactionsTitle()), style = MaterialTheme.typography.labelSmall)
}
