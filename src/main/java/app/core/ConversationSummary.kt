package app.core

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Image
import androidx.compose.material.icons.outlined.Mic
import androidx.compose.material.icons.outlined.Videocam
import androidx.compose.ui.graphics.vector.ImageVector
import com.welrotra.domain.model.MediaType

/**
 * One row of the chat list: a conversation with its last message preview and its row flags.
 * [timestamp] is the already formatted time label of the last message.
 */
data class ConversationSummary(
    val id: String,
    val name: String,
    val lastMessage: String = "",
    val timestamp: String = "",
    val unreadCount: Int = 0,
    val isGroup: Boolean = false,
    val avatarUrl: String? = null,
    val isPinned: Boolean = false,
    val isMuted: Boolean = false,
    val isTyping: Boolean = false,
    val hasMention: Boolean = false,
    val lastMediaType: MediaType? = null,
    val hasAttachment: Boolean = false,
    /** Epoch milliseconds of the last message, the sort key of the list; 0 when unknown. */
    val lastMessageTimestamp: Long = 0L,
) {
    /** The row title: the conversation's name. */
    val title: String get() = name

    /** The time label shown at the row's end. */
    val timeLabel: String get() = timestamp

    /** The avatar picture reference handed to ProfileAvatar. */
    val avatarKey: String? get() = avatarUrl
}

/** The small icon a chat row shows before a media message preview. */
val MediaType.icon: ImageVector
    get() = when (this) {
        MediaType.IMAGE -> Icons.Outlined.Image
        MediaType.VIDEO -> Icons.Outlined.Videocam
        MediaType.AUDIO -> Icons.Outlined.Mic
    }
