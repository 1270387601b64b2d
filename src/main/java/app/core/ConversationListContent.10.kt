/*
 * Exposes the conversation list's row composables through @JvmStatic wrappers on a single object,
 * and draws the row for a locked conversation. Most wrappers pass their arguments straight to the
 * matching composable. showConversationRow fills unset callbacks with empty lambdas, and
 * updateSearchEntryField defaults the modifier to Modifier. LockedConversationRow shows a lock
 * icon, the title, a fixed italic preview, an optional unread badge and the time label, with a
 * divider beneath. A long press gives haptic feedback and flips local state that opens an action
 * sheet whose one item calls onUnlock.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LockOpen
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.jetbrains.compose.resources.stringResource

object ConversationListContent {

    // Java restart lambdas (ComposableContentLambda) and list renderers reach the rows through
    // these public forms.
    @JvmStatic
    @Composable
    fun showArchivedConversationRow(item: ConversationSummary, onClick: () -> Unit, onUnarchive: () -> Unit) =
        ArchivedConversationRow(item, onClick, onUnarchive)

    /**
     * LockedConversationRow is private, so this wrapper is the only route to it from outside the
     * object; the three arguments are passed unchanged.
     */
    @JvmStatic
    @Composable
    fun updateLockedConversationRow(item: ConversationSummary, onClick: () -> Unit, onUnlock: () -> Unit) =
        LockedConversationRow(item, onClick, onUnlock)

    // ComposeLambda3's restart of a folder pill.
    @JvmStatic
    @Composable
    fun ShowFolderPill(icon: ImageVector, label: String, count: Int, onClick: () -> Unit) =
        FolderPill(icon, label, count, onClick)

    // ImageVectorContent's folder kind: a folder pill's leading icon, as FolderPill draws it.
    @JvmStatic
    @Composable
    fun folderPillLambda(icon: ImageVector, palette: AppPalette): Any = Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        tint = palette.tokens.textMuted
    )

    // ComposeSlotLambda's restart of the search entry field, with its default modifier.
    @JvmStatic
    @Composable
    fun updateSearchEntryField(onClick: () -> Unit, modifier: Modifier = Modifier) = SearchEntryField(onClick, modifier)

    // ChipComposable's restart of a conversation row, with the row's defaults.
    @JvmStatic
    @Composable
    fun showConversationRow(
        conversation: ConversationSummary,
        isSelected: Boolean = false,
        onClick: () -> Unit,
        onConfirm: () -> Unit = {},
        onDurationSelected: (Any?) -> Unit = {},
        onLongClick: () -> Unit = {},
        onAvatarClick: () -> Unit = {},
        onToggleRead: () -> Unit = {},
        onSwipeAction: () -> Unit = {},
        onTogglePin: () -> Unit = {},
        onMoreClick: () -> Unit = {},
    ) = ConversationRow(
        conversation, isSelected, onClick, onConfirm, onDurationSelected, onLongClick, onAvatarClick,
        onToggleRead, onSwipeAction, onTogglePin, onMoreClick,
    )

    /**
     * Row for a locked conversation. It shows no message preview; a long press
     * opens an action sheet offering to unlock the conversation.
     */
    @Composable
    private fun LockedConversationRow(
        item: ConversationSummary,
        onClick: () -> Unit,
        onUnlock: () -> Unit
    ) {
        // Resolved from the composition local on each composition; every colour in the row, badge
        // and divider comes from this palette.
        val palette = LocalSentrixPalette.current
        // Captured here because the long-click lambda below runs outside composition and cannot
        // read composition locals itself.
        val feedback = LocalHapticFeedback.current
        // Held per row with remember, starting false so the sheet is hidden. It survives
        // recomposition but is lost when the row leaves composition, since it is not saved state.
        var menuVisible by remember { mutableStateOf(false) }
        // Keyed on feedback, so the same lambda instance is reused across recompositions until the
        // haptic object changes. It writes menuVisible through the delegate, which triggers the
        // recomposition that shows the sheet.
        val longClick: () -> Unit = remember(feedback) {
            {
                feedback.performHapticFeedback(HapticFeedbackType.LongPress)
                menuVisible = true
            }
        }

        // Stacks the clickable row above its divider, so the divider sits outside the click and
        // long-press area.
        Column {
            // Wraps the row together with the conditional action sheet, so opening the sheet does
            // not add a sibling to the Column.
            Box {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(palette.colors.appGround)
                        .testTag("locked_conversation_row")
                        .combinedClickable(onClick = onClick, onLongClick = longClick)
                        .padding(
                            horizontal = Dimens.paddingHorizontal,
                            vertical = Dimens.gap
                        ),
                    horizontalArrangement = Arrangement.spacedBy(Dimens.gap),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Lock icon box
                    Box(
                        modifier = Modifier
                            .size(Dimens.iconBoxSize)
                            .background(
                                palette.colors.surface3,
                                AppShapes.cornerShape
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        // Uses the same string resource as the sheet title below, so the icon's
                        // spoken label matches the sheet's heading.
                        Icon(
                            imageVector = AppIcons.locked,
                            contentDescription = stringResource(ButtonStrings.lockedChat.value),
                            modifier = Modifier.size(22.dp),
                            tint = palette.colors.muted
                        )
                    }

                    // weight(1f) gives the text column whatever width is left after the icon box,
                    // badge and time label. With maxLines 1 and an ellipsis, a long title is cut
                    // instead of pushing the time off the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = item.title,
                            color = palette.colors.ink,
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Normal,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis
                        )
                        Spacer(modifier = Modifier.height(Dimens.spacerHeight))
                        // A fixed resource string stands in for the preview, so nothing from the
                        // conversation other than its title, unread count and time is drawn.
                        Text(
                            text = stringResource(ContactStrings.previewLockedChat.value),
                            color = palette.colors.muted,
                            style = MaterialTheme.typography.bodySmall,
                            fontStyle = FontStyle.Italic
                        )
                    }

                    // The badge appears only for a positive count, so zero hides it. For
                    // unreadCount = 3 it draws "3" in an 18dp box. The box stays 18dp whatever the
                    // number of digits.
                    if (item.unreadCount > 0) {
                        Box(
                            modifier = Modifier
                                .size(18.dp)
                                .background(
                                    palette.colors.muted,
                                    AppShapes.cornerShape
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            // Drawn in the ground colour on the muted box, which inverts the muted
                            // text colour used elsewhere in the row.
                            Text(
                                text = item.unreadCount.toString(),
                                color = palette.colors.appGround,
                                style = MaterialTheme.typography.labelSmall,
                                fontWeight = FontWeight.Bold
                            )
                        }
                    }
                    // Last child of the Row, so the time sits at the end, after the badge when one
                    // is shown.
                    Text(
                        text = item.timeLabel,
                        color = palette.colors.muted,
                        style = AppTextStyles.mono
                    )
                }

                // Composed only while menuVisible is true. The item's onClick is onUnlock exactly
                // as passed, and here only onDismiss sets menuVisible back to false.
                if (menuVisible) {
                    BrandActionSheet(
                        title = stringResource(ButtonStrings.lockedChat.value),
                        items = listOf(
                            ActionSheetItem(
                                label = stringResource(CommonStrings.convUnlockChat.value),
                                icon = Icons.Outlined.LockOpen,
                                onClick = onUnlock
                            )
                        ),
                        onDismiss = { menuVisible = false }
                    )
                }
            }
            // Indented at the start by a fixed offset and drawn 0.5dp thick in the palette's line
            // colour; it is drawn for every row, whether or not the sheet is open.
            HorizontalDivider(
                modifier = Modifier.padding(start = 78.dp),
                thickness = 0.5.dp,
                color = palette.colors.line
            )
        }

    }

}
