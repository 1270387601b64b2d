/*
 * Draws one conversation list row with its long-press menu and follow-up dialogs, and a vault
 * entry card with a mapping to a file attachment. ConversationRow shows avatar, title, time,
 * preview and badges from a ConversationSummary. A long press sets showMenu, which builds an
 * action sheet whose entries either call the caller's callbacks or raise showMuteDialog or
 * showDeleteConfirm, and those flags then show a duration picker or a delete confirmation. All
 * three flags are remembered locally, so they start false again if the row leaves composition.
 * VaultEntryCard renders a VaultEntryData as a tappable row, and toAttachment copies its file
 * fields into an AdaptiveVaultFileAttachment for a given uri.
 */
package app.core

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Description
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.core.generated.resources.*

import com.welrotra.domain.model.GroupInfo

import org.jetbrains.compose.resources.stringResource

/**
 * Every action callback defaults to a no-op, so a caller that passes none gets a working menu
 * whose entries do nothing beyond opening this row's own picker and dialog.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ConversationRow(
    item: ConversationSummary,
    onClick: () -> Unit,
    showOnlineDot: Boolean = false,
    onUnmute: () -> Unit = {},
    onMute: (Long) -> Unit = {},
    onPin: () -> Unit = {},
    onPinned: () -> Unit = {},
    onUnpin: () -> Unit = {},
    onArchive: () -> Unit = {},
    onLock: () -> Unit = {},
    onDelete: () -> Unit = {},
) {
    val c = ThemeLocals.current
    // Set true by a long press and back to false by the action sheet's dismiss callback; the sheet
    // is composed only while it is true.
    var showMenu by remember { mutableStateOf(false) }
    val haptics = LocalHapticFeedback.current

    // Set from the action sheet's mute and delete entries.
    val showMuteDialog = remember { mutableStateOf(false) }
    // Cleared by both the confirm and the dismiss callbacks of the delete dialog, so the dialog
    // closes either way.
    val showDeleteConfirm = remember { mutableStateOf(false) }

    Box {
        // Background comes before the click handler and padding after it, so the whole padded row,
        // not just its content, responds to taps and long presses.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(c.appGround)
                .testTag("conversation_row")
                .combinedClickable(
                    onLongClick = {
                        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                        showMenu = true
                    },
                    onClick = onClick,
                )
                .padding(horizontal = Dimens.xl, vertical = Dimens.lg),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.lg),
        ) {
            Box {
                // The action sheet header repeats this exact avatar call, so a change to these
                // arguments should be made in both places.
                ProfileAvatar(
                    item.id,
                    item.title,
                    item.avatarKey,
                    Dimens.avatarSize,
                    14.sp,
                    if (item.isGroup) 1 else 2,
                    item.isGroup,
                )
                // An 11dp dot pinned to the avatar's bottom-end corner; its 2dp border in the row
                // background colour keeps it visually apart from the avatar.
                if (showOnlineDot) {
                    Box(
                        modifier = Modifier
                            .size(11.dp)
                            .align(Alignment.BottomEnd)
                            .background(c.accent, AppShapes.pill)
                            .border(2.dp, c.appGround, AppShapes.pill),
                    )
                }
            }
            // Weight 1f gives the text column all width left after the avatar and the row spacing.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The title takes the leftover width of its line, so the pin icon and time
                    // keep their size and a long title is cut to one ellipsized line.
                    Text(
                        text = item.title,
                        style = MaterialTheme.typography.titleMedium,
                        color = c.ink,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.sm),
                    ) {
                        if (item.isPinned) {
                            Icon(
                                imageVector = AppIcons.pin,
                                contentDescription = stringResource(Res.string.pinned),
                                modifier = Modifier.size(12.dp),
                                tint = c.muted,
                            )
                        }
                        // Highlighted only when there is something unread, e.g. unreadCount 3
                        // gives accentInk, 0 gives muted.
                        Text(
                            text = item.timeLabel,
                            style = AppTextStyles.mono,
                            color = if (item.unreadCount > 0) c.accentInk else c.muted,
                        )
                    }
                }
                Spacer(Modifier.height(Dimens.xs))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Typing state replaces the last message text and its colour with the
                    // localized typing label.
                    val previewText = if (item.isTyping) {
                        stringResource(Res.string.typing)
                    } else {
                        item.lastMessage
                    }
                    val previewColor = if (item.isTyping) c.accentInk else c.ink2
                    // Icon precedence: typing shows none; otherwise the last media type's icon; if
                    // that is null and hasAttachment is true, the document icon; else none.
                    val previewIcon = if (item.isTyping) {
                        null
                    } else {
                        item.lastMediaType?.icon
                            ?: if (item.hasAttachment) Icons.Outlined.Description else null
                    }
                    IconLabel(
                        icon = previewIcon,
                        text = previewText,
                        textStyle = MaterialTheme.typography.bodySmall,
                        color = previewColor,
                        modifier = Modifier.weight(1f),
                    )
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.sm),
                    ) {
                        // Shown beside the badges whenever the chat is muted, independent of the
                        // unread count.
                        if (item.isMuted) {
                            Icon(
                                imageVector = AppIcons.mute,
                                contentDescription = stringResource(Res.string.muted),
                                modifier = Modifier.size(14.dp),
                                tint = c.muted,
                            )
                        }
                        if (item.hasMention) {
                            // The badge only draws an "@", so the localized label is attached as
                            // its accessibility description.
                            val mentionLabel = stringResource(Res.string.mention)
                            Box(
                                modifier = Modifier
                                    .size(18.dp)
                                    .background(c.surface3, AppShapes.pill)
                                    .semantics { contentDescription = mentionLabel }
                                    .testTag("conv_mention_badge"),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = "@",
                                    style = MaterialTheme.typography.labelSmall,
                                    color = c.field,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                        // A muted chat gets the success background with ink2 text, an unmuted one
                        // surface3 with field text; the count is printed in full with toString
                        // inside a fixed 18dp box, e.g. 1234 stays 1234.
                        if (item.unreadCount > 0) {
                            val badgeColor = if (item.isMuted) c.success else c.surface3
                            val badgeTextColor = if (item.isMuted) c.ink2 else c.field
                            Box(
                                modifier = Modifier
                                    .size(18.dp)
                                    .background(badgeColor, AppShapes.pill),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = item.unreadCount.toString(),
                                    style = MaterialTheme.typography.labelSmall,
                                    color = badgeTextColor,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                        }
                    }
                }
            }
        }

        if (showMenu) {
            // Labels follow the current state, e.g. a muted chat offers Unmute and a pinned chat
            // offers Unpin.
            val muteLabel = stringResource(if (item.isMuted) Res.string.unmute else Res.string.mute)
            val pinLabel = stringResource(if (item.isPinned) Res.string.unpin else Res.string.pin)
            val archiveLabel = stringResource(Res.string.archive)
            val lockLabel = stringResource(Res.string.lock)
            val deleteLabel = stringResource(Res.string.delete)

            // In a group only its admins and its creator may delete it.
            val canDelete = run {
                // Direct chats, and groups not found in the cache or with no cache present, fall
                // through to true below.
                if (item.isGroup) {
                    val group: GroupInfo? = ServiceLocator.cryptoProviderCache?.findGroup(item.id)
                    if (group != null) {
                        // Each admin id and the creator id are compared with both the user id and
                        // the username, so a group that stores either form matches.
                        val userId = ApiClient.getUserId() ?: ""
                        val userHandle = ApiClient.username
                        // Any single match allows deletion, e.g. adminIds [a, b] and creatorId c
                        // with user id b gives true.
                        return@run (group.adminIds + group.creatorId).any {
                            it == userId || (userHandle != null && it == userHandle)
                        }
                    }
                }
                true
            }

            // Entries appear in a fixed order: mute or unmute, pin or unpin, archive, lock, then
            // delete only when allowed, so the sheet holds four or five items.
            val actions = buildList {
                // Unmuting calls back immediately, while muting needs a duration and so only opens
                // the picker below.
                if (item.isMuted) {
                    add(
                        ActionSheetItem(
                            label = muteLabel,
                            icon = AppIcons.unmute,
                            testTag = "conv_menu_mute",
                            onClick = { onUnmute() },
                        ),
                    )
                } else {
                    add(
                        ActionSheetItem(
                            label = muteLabel,
                            icon = AppIcons.mute,
                            testTag = "conv_menu_mute",
                            onClick = { showMuteDialog.value = true },
                        ),
                    )
                }
                if (item.isPinned) {
                    add(
                        ActionSheetItem(
                            label = pinLabel,
                            icon = AppIcons.pin,
                            testTag = "conv_menu_pin",
                            onClick = { onUnpin() },
                        ),
                    )
                } else {
                    // Pinning calls onPin and then onPinned, in that order.
                    add(
                        ActionSheetItem(
                            label = pinLabel,
                            icon = AppIcons.pin,
                            testTag = "conv_menu_pin",
                            onClick = {
                                onPin()
                                onPinned()
                            },
                        ),
                    )
                }
                add(
                    ActionSheetItem(
                        label = archiveLabel,
                        icon = AppIcons.archive,
                        testTag = "conv_menu_archive",
                        onClick = { onArchive() },
                    ),
                )
                add(
                    ActionSheetItem(
                        label = lockLabel,
                        icon = AppIcons.lock,
                        testTag = "conv_menu_lock",
                        onClick = { onLock() },
                    ),
                )
                // Even when offered, delete only opens the confirmation dialog; onDelete runs from
                // that dialog, not from here.
                if (canDelete) {
                    add(
                        ActionSheetItem(
                            label = deleteLabel,
                            icon = AppIcons.delete,
                            destructive = true,
                            testTag = "conv_menu_delete",
                            onClick = { showDeleteConfirm.value = true },
                        ),
                    )
                }
            }

            // The sheet gets the actions, a dismiss lambda that clears showMenu, the chat title
            // and the avatar as its header content.
            BrandActionSheet(actions, { showMenu = false }, item.title) {
                ProfileAvatar(
                    item.id,
                    item.title,
                    item.avatarKey,
                    Dimens.avatarSize,
                    14.sp,
                    if (item.isGroup) 1 else 2,
                    item.isGroup,
                )
            }
        }

        // The Mute entry's picker: how long the chat stays quiet, in milliseconds.
        if (showMuteDialog.value) {
            // Durations in milliseconds: 8 × 3,600,000 = 28,800,000 for eight hours, 7 ×
            // 86,400,000 = 604,800,000 for one week, and Long.MAX_VALUE for always.
            val choices = listOf(28_800_000L to ButtonStrings.eightHoursLabel, 604_800_000L to ButtonStrings.oneWeekLabel, Long.MAX_VALUE to ButtonStrings.alwaysLabel)
            // Option keys are the millisecond values as strings, and the chosen key is parsed back
            // with toLong for onMute, e.g. "604800000" becomes 604800000L.
            OptionPickerSheet(
                stringResource(ButtonStrings.durationPickerTitle.value),
                choices.map { (millis, label) -> millis.toString() to stringResource(label.value) },
                "",
                { onMute(it.toLong()) },
                { showMuteDialog.value = false },
            )
        }
        // The Delete entry's confirmation: the chat is deleted only once confirmed.
        if (showDeleteConfirm.value) {
            // Confirm calls onDelete and then clears the flag; dismiss only clears it, so nothing
            // is deleted without confirming.
            BrandDialog(stringResource(ButtonStrings.conversationDialogTitle.value), stringResource(ButtonStrings.conversationDialogMessage.value), stringResource(AboutStrings.confirmLabel.value),
                { onDelete(); showDeleteConfirm.value = false }, { showDeleteConfirm.value = false }, stringResource(AboutStrings.dismissLabel.value), AppIcons.dialogIcon, true)
        }
    }
}

/**
 * The whole row is one button-role click target held at least at the minimum tap height.
 */
@Composable
private fun VaultEntryCard(
    entry: VaultEntryData,
    onClick: () -> Unit,
) {
    val c = ThemeLocals.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = Dimens.minTapTarget)
            .clickable(
                role = androidx.compose.ui.semantics.Role.Button,
                onClick = onClick,
            )
            .padding(horizontal = Dimens.xl, vertical = Dimens.xxs),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.md),
    ) {
        // A square-cornered 40dp tile; its icon has no description because the entry name beside
        // it already labels the row.
        Box(
            modifier = Modifier
                .size(40.dp)
                .background(c.surface2, RoundedCornerShape(0.dp)),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                imageVector = entry.icon,
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = c.ink,
            )
        }
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(Dimens.xs),
        ) {
            Text(
                text = entry.name,
                style = MaterialTheme.typography.labelLarge,
                color = c.ink,
                fontWeight = FontWeight.SemiBold,
            )
            // The domain line reuses the pin icon as its marker.
            IconLabel(
                icon = AppIcons.pin,
                text = entry.domain,
                textStyle = MaterialTheme.typography.bodySmall,
                color = c.muted,
            )
        }
        // The trailing chevron carries the localized open-entry description for accessibility.
        Icon(
            imageVector = AppIcons.chevronRight,
            contentDescription = stringResource(Res.string.open_entry),
            modifier = Modifier.size(16.dp),
            tint = c.muted,
        )
    }
}

/**
 * Only file fields are copied: the file name comes from entryName, which may be null, while name,
 * domain, icon and categoryLabel are left out.
 */
private fun VaultEntryData.toAttachment(uri: String): AdaptiveVaultFileAttachment = AdaptiveVaultFileAttachment(
    uri = uri,
    fileName = entryName,
    mimeType = mimeType,
    sizeBytes = sizeBytes,
    classificationLabel = classificationLabel,
    classificationColorKey = classificationColorKey,
)

data class VaultEntryData(
    val name: String,
    val domain: String,
    val icon: ImageVector,
    val categoryLabel: String = "",
    val entryName: String? = null,
    val mimeType: String = "*/*",
    val sizeBytes: Long = 0L,
    val classificationLabel: String? = null,
    val classificationColorKey: String? = null,
)
