/*
 * Draws the front layer of a chat row and, while its menu flag is set, the row's action sheet.
 * Taps go to separate targets: the row, the avatar, the unread badge and the more button each have
 * their own callback. The sheet and the two follow-up prompts are driven only through MutableState
 * flags the caller owns, so the caller sees every change. The function never clears
 * showDurationPicker or showDialog itself.
 */
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.core.generated.resources.Res
import org.jetbrains.compose.resources.stringResource

/**
 * Foreground of the swipeable [ConversationRow]: avatar, title, time and preview of [conversation].
 * A long press ticks the haptics, opens the row's action sheet ([menuExpanded]) and calls
 * [onLongClick]. The sheet raises [showDurationPicker] for mute and [showDialog] for delete; the
 * dialog and the picker themselves are drawn by [ConversationRow].
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationRowContent(
    theme: AppPalette,
    feedback: HapticFeedback,
    onClick: () -> Unit,
    conversation: ConversationSummary,
    menuExpanded: MutableState<Boolean>,
    isSelected: Boolean,
    onLongClick: () -> Unit,
    onToggleRead: () -> Unit,
    onAvatarClick: () -> Unit,
    onMoreClick: () -> Unit,
    onSwipeAction: () -> Unit,
    onTogglePin: () -> Unit,
    showDurationPicker: MutableState<Boolean>,
    showDialog: MutableState<Boolean>,
    scope: RowScope,
) {
    val c = theme.tokens
    // A selected row is drawn on accentSoft instead of appGround. A long press runs the haptic
    // tick, then opens the sheet, then calls onLongClick, so menuExpanded is already true when the
    // caller's callback runs.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isSelected) c.accentSoft else c.appGround)
            .testTag("conversation_row")
            .combinedClickable(
                onLongClick = {
                    feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                    menuExpanded.value = true
                    onLongClick()
                },
                onClick = onClick,
            )
            .padding(horizontal = Dimens.xl, vertical = Dimens.lg),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.lg),
    ) {
        // The avatar has its own clickable that takes the tap. A tap on the picture therefore runs
        // onAvatarClick, not the row's onClick.
        Box(Modifier.clickable(onClick = onAvatarClick)) {
            ProfileAvatar(
                conversation.id,
                conversation.title,
                conversation.avatarKey,
                Dimens.avatarSize,
                14.sp,
                if (conversation.isGroup) 1 else 2,
                conversation.isGroup,
            )
        }
        // weight(1f) lets the title and preview take the width left after the avatar, the time
        // column and the more button. Both ellipsize after one line.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = conversation.title,
                style = MaterialTheme.typography.titleMedium,
                color = c.ink,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            Text(
                text = conversation.lastMessage,
                style = MaterialTheme.typography.bodySmall,
                color = c.ink2,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        Column(horizontalAlignment = Alignment.End) {
            // The time turns accentInk whenever anything is unread. With unreadCount 3 it is
            // accent-coloured and the badge shows 3; with 0 it is muted and no badge is drawn.
            Text(
                text = conversation.timeLabel,
                style = AppTextStyles.mono,
                color = if (conversation.unreadCount > 0) c.accentInk else c.muted,
            )
            // Tapping the unread badge marks the conversation read.
            if (conversation.unreadCount > 0) {
                // The badge is a fixed 18 dp pill with its own click target, so tapping it does
                // not open the conversation.
                Box(
                    modifier = Modifier
                        .size(18.dp)
                        .background(c.surface3, AppShapes.pill)
                        .clickable(onClick = onToggleRead),
                    contentAlignment = Alignment.Center,
                ) {
                    Text(
                        text = conversation.unreadCount.toString(),
                        style = MaterialTheme.typography.labelSmall,
                        color = c.field,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
        // The more button only calls onMoreClick. It does not set menuExpanded here, so whether it
        // opens the sheet is up to the caller.
        IconButton(onClick = onMoreClick) {
            Icon(AppIcons.extraAction, stringResource(Res.string.cd_more), tint = c.muted)
        }
    }
    // The sheet exists only while menuExpanded is true. Its labels are resolved with
    // stringResource during composition, so the list is rebuilt on each recomposition and follows
    // the current pin state.
    if (menuExpanded.value) {
        // A pinned chat gets the unpin label, but the same onTogglePin runs either way. Mute and
        // delete do not act at once; they only raise the picker or dialog flag.
        val actions = listOf(
            ActionSheetItem(
                label = stringResource(if (conversation.isPinned) Res.string.unpin else Res.string.pin),
                icon = AppIcons.pin,
                testTag = "conv_menu_pin",
                onClick = onTogglePin,
            ),
            ActionSheetItem(
                label = stringResource(Res.string.mute),
                icon = AppIcons.mute,
                testTag = "conv_menu_mute",
                onClick = { showDurationPicker.value = true },
            ),
            ActionSheetItem(
                label = stringResource(ButtonStrings.swipeActionLabel.value),
                icon = AppIcons.swipeActionIcon,
                testTag = "conv_menu_archive",
                onClick = onSwipeAction,
            ),
            ActionSheetItem(
                label = stringResource(Res.string.delete),
                icon = AppIcons.delete,
                destructive = true,
                testTag = "conv_menu_delete",
                onClick = { showDialog.value = true },
            ),
        )
        // Dismissing the sheet clears menuExpanded, which removes the sheet on the next
        // recomposition. The conversation title is handed to the sheet as well.
        BrandActionSheet(actions, { menuExpanded.value = false }, conversation.title)
    }
}
