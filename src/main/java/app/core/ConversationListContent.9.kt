/*
 * Draws two pieces of the conversation list: a fixed-size avatar for a conversation row, and an
 * unselected filter chip showing a folder label with its count. Both take their colors from the
 * current theme palette.
 */
package app.core

import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The row avatar is always 40dp with 13sp initials, and the conversation title is what goes into
 * the email argument.
 */
@Composable
private fun ConversationRowAvatar(conversation: ConversationSummary) {
    // Two initials for a person, one for a group.
    ProfileAvatar(
        name = conversation.name,
        avatarUrl = conversation.avatarUrl,
        email = conversation.title,
        size = 40.dp,
        fontSize = 13.sp,
        initialsCount = when {
            !conversation.isGroup -> 2
            else                -> 1
        },
        isGroup = conversation.isGroup
    )
}

/** Unselected filter chip with a leading icon and a "label  count" text. */
@Composable
fun FolderPill(icon: ImageVector, label: String, count: Int, onClick: () -> Unit) {
    // The label color and the icon tint both use textMuted, so text and icon always match.
    val palette = LocalSentrixPalette.current
    // A transparent container means only the border outlines the chip.
    val colors = FilterChipDefaults.filterChipColors(
        containerColor = Color.Transparent,
        labelColor = palette.tokens.textMuted
    )
    // The border is built for the enabled, unselected state, which matches the chip's fixed
    // selected = false.
    val border = FilterChipDefaults.filterChipBorder(
        enabled = true,
        selected = false,
        borderColor = palette.tokens.border
    )
    // The chip never shows as selected, and a click only runs onClick. For example, label "Inbox"
    // with count 12 shows "Inbox  12", with two spaces.
    FilterChip(
        selected = false,
        onClick = onClick,
        label = {
            Text(
                text = "$label  $count",
                style = MaterialTheme.typography.bodySmall
            )
        },
        leadingIcon = {
            Icon(
                imageVector = icon,
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = palette.tokens.textMuted
            )
        },
        colors = colors,
        border = border
    )
}
