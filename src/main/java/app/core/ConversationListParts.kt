package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/** Toolbar back arrow in the palette's primary text colour. */
@Composable
fun BackButton(onClick: () -> Unit, colors: AppPalette) {
    IconButton(onClick = onClick) {
        Icon(
            imageVector = AppIcons.back,
            contentDescription = stringResource(CommonStrings.back.value as StringResource),
            tint = colors.primaryText,
        )
    }
}

/** A toolbar action icon in the palette's primary text colour. */
@Composable
fun ToolbarIcon(icon: ImageVector, colors: AppPalette) {
    Icon(imageVector = icon, contentDescription = null, tint = colors.primaryText)
}

/** Toolbar title text, ellipsized after [maxLines] lines. */
@Composable
fun ToolbarTitle(text: String, maxLines: Int) {
    Text(
        text = text,
        color = LocalSentrixPalette.current.ink,
        style = MaterialTheme.typography.titleLarge,
        maxLines = maxLines,
        overflow = TextOverflow.Ellipsis,
    )
}

/**
 * A plain conversation row for the archived, broadcast and search lists: avatar, name, last
 * message and time. A tap runs [onClick], a long press [onLongClick].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationRow(
    conversation: ConversationSummary,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
) {
    val palette = LocalSentrixPalette.current
    Row(
        Modifier
            .fillMaxWidth()
            .background(palette.colors.appGround)
            .combinedClickable(onClick = onClick, onLongClick = onLongClick)
            .padding(horizontal = Dimens.lg, vertical = Dimens.sm),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.sm),
    ) {
        ProfileAvatar(
            conversation.id,
            conversation.name,
            conversation.avatarUrl,
            Dimens.avatar,
            14.sp,
            if (conversation.isGroup) 1 else 2,
            conversation.isGroup,
        )
        Column(Modifier.weight(1f)) {
            Text(
                text = conversation.name,
                color = palette.colors.textPrimary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.titleMedium,
            )
            Text(
                text = conversation.lastMessage,
                color = palette.colors.textSecondary,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Text(text = conversation.timestamp, color = palette.colors.muted, style = AppTextStyles.mono)
    }
}

/**
 * The main chat list: the chats header (search entry, filter pills, broadcast and archived
 * folders) and one row per conversation in [items]. [badges] holds the online user ids: a direct
 * chat with one of them gets the online dot. Row menu actions go to the callbacks with the conversation id; locking a chat goes to
 * [onConversationAction] as (id, "lock").
 */
@Composable
fun ConversationListBody(
    archivedCount: Int,
    broadcastCount: Int,
    searchActive: MutableState<Boolean>,
    showArchived: MutableState<Boolean>,
    selectedBroadcast: MutableState<BroadcastDetail?>,
    showBroadcastDetail: MutableState<Boolean>,
    showSnackbar: MutableState<Boolean>,
    items: List<ConversationSummary>,
    badges: Set<String>,
    filter: ChatFilter,
    scope: CoroutineScope,
    openBroadcasts: () -> Unit,
    onNewConversation: () -> Unit,
    onFilterChange: (ChatFilter) -> Unit,
    onConversationClick: (String) -> Unit,
    onConversationLongClick: (String) -> Unit,
    onPin: (String) -> Unit,
    onMute: (String, Long) -> Unit,
    onArchive: (String) -> Unit,
    onMarkRead: (String) -> Unit,
    onDelete: (String) -> Unit,
    onConversationAction: (String, String) -> Unit,
    colors: AppPalette,
) {
    LazyColumn(Modifier.fillMaxSize().background(colors.background).testTag("conversations_list")) {
        item {
            ChatsHeader(
                filter,
                onFilterChange,
                broadcastCount,
                openBroadcasts,
                archivedCount,
                { showArchived.value = true },
                onNewConversation,
                { searchActive.value = true },
            )
        }
        items(items, key = { it.id }) { conversation ->
            val id = conversation.id
            ConversationRow(
                item = conversation,
                onClick = {
                    onMarkRead(id)
                    onConversationClick(id)
                },
                showOnlineDot = !conversation.isGroup && id.removePrefix("dm~").split("~").any { it != ApiClient.getUserId() && it in badges },
                onUnmute = { onMute(id, 0L) },
                onMute = { onMute(id, it) },
                onPin = { onPin(id) },
                onPinned = { onConversationLongClick(id) },
                onUnpin = { onPin(id) },
                onArchive = { onArchive(id) },
                onLock = { onConversationAction(id, "lock") },
                onDelete = { onDelete(id) },
            )
        }
    }
}
