/*
 * Draws two Compose screens pieces: a row for an archived conversation that opens an action sheet
 * on long press, and a full-screen view of a broadcast's title and body with a back button. In the
 * row, a remembered boolean is the only state; a long press sets it, the sheet is composed while
 * it is true, and dismissing the sheet clears it. The sheet's one item hands control to the caller
 * through onUnarchive. The broadcast view reads only its detail argument and reports back presses
 * through onBack.
 */
package app.core

import app.core.generated.resources.Res
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Unarchive
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.StringResource

/**
 * Each row keeps its own sheet flag, because remember ties the flag to that row's place in the
 * composition.
 */
@Composable
fun ArchivedConversationRow(
    summary: ConversationSummary,
    onClick: () -> Unit,
    onUnarchive: () -> Unit,
) {
    val palette = LocalSentrixPalette.current
    // Captured during composition so the long-press lambda, which runs later, can trigger
    // feedback.
    val haptic = LocalHapticFeedback.current
    // Whether the action sheet for this row is shown.
    val menu = remember { mutableStateOf(false) }
    // Stacks the row (with its optional sheet) above a divider.
    Column {
        // The sheet is composed inside this Box next to the row, so it exists only while the row
        // itself is composed.
        Box(contentAlignment = Alignment.TopStart) {
            // Modifier order matters: the background is drawn before the click handler, and the
            // padding comes after it, so the padded area is clickable and colored too.
            Row(
                Modifier
                    .fillMaxWidth()
                    .background(palette.colors.appGround)
                    .testTag("archived_conversation_row")
                    .combinedClickable(
                        onClick = onClick,
                        // A long press opens the action sheet.
                        onLongClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            menu.value = true
                        },
                    )
                    .padding(horizontal = Dimens.lg, vertical = Dimens.sm),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Dimens.sm),
            ) {
                // The avatar gets the conversation's id, name and image URL. Group and one-to-one
                // chats pass different values in the sixth argument. The sheet header repeats the
                // same call at 40.dp and 13.sp.
                ProfileAvatar(
                    summary.id,
                    summary.name,
                    summary.avatarUrl,
                    Dimens.avatar,
                    14.sp,
                    if (summary.isGroup) 1 else 2,
                    summary.isGroup,
                )
                // weight(1f) gives this column only the width left after the avatar and timestamp.
                // A long name or message is cut with an ellipsis and never pushes the timestamp
                // out.
                Column(Modifier.weight(1f)) {
                    Text(
                        text = summary.name,
                        color = palette.colors.textPrimary,
                        fontWeight = FontWeight.Normal,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(Modifier.height(Dimens.xs))
                    Text(
                        text = summary.lastMessage,
                        color = palette.colors.textSecondary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                // The timestamp text is shown exactly as the summary supplies it; no formatting
                // happens here.
                Text(
                    text = summary.timestamp,
                    color = palette.colors.muted,
                    style = AppTextStyles.mono,
                )
            }
            // Reading menu.value here makes the Box recompose when the flag changes. That is what
            // shows and hides the sheet.
            if (menu.value) {
                val label = summary.name
                // The unarchive label's resource comes from UiStrings.convUnarchive.value, cast to
                // StringResource before lookup. The conversation name is used as the sheet title.
                BrandActionSheet(
                    items = listOf(
                        ActionSheetItem(
                            stringResource(UiStrings.convUnarchive.value as StringResource),
                            Icons.Outlined.Unarchive,
                            onClick = { onUnarchive() },
                        ),
                    ),
                    onDismiss = { menu.value = false },
                    title = label,
                    content = {
                        ProfileAvatar(
                            summary.id,
                            summary.name,
                            summary.avatarUrl,
                            40.dp,
                            13.sp,
                            if (summary.isGroup) 1 else 2,
                            summary.isGroup,
                        )
                    },
                )
            }
        }
        // The divider starts 78.dp from the leading edge and is 0.5.dp thick, so it does not span
        // the full row width.
        HorizontalDivider(
            modifier = Modifier.padding(start = 78.dp),
            thickness = 0.5.dp,
            color = palette.colors.line,
        )
    }
}

// ---- Broadcast detail overlay ----------------------------------------

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BroadcastDetailOverlay(
    detail: BroadcastDetail,
    onBack: () -> Unit,
) {
    val palette = LocalSentrixPalette.current
    // These insets are passed as contentWindowInsets, so the Scaffold pads its content by them.
    val insets = stableScaffoldInsets()
    // The Scaffold's padding is applied before verticalScroll, so the scrolling area stays clear
    // of the top bar. The Dimens.md padding comes after the scroll, so it scrolls along with the
    // text as an inner margin.
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(stringResource(Res.string.broadcast_detail_title)) },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The back icon is labeled with the shared CommonStrings.back text for
                        // accessibility.
                        Icon(
                            AppIcons.back,
                            contentDescription = stringResource(CommonStrings.back.value),
                            tint = palette.colors.textPrimary,
                        )
                    }
                },
                colors = AppBars.appToolbarColors(),
            )
        },
        containerColor = palette.colors.appGround,
        contentWindowInsets = insets,
    ) { padding ->
        Column(
            Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(Dimens.md),
        ) {
            // The title is one Text with no line limit, so a long title wraps instead of being cut
            // off.
            Text(
                text = detail.title,
                color = palette.colors.textStrong,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
            )
            Spacer(Modifier.height(Dimens.sm))
            // The body is plain text with no line limit. The surrounding scroll lets long
            // broadcasts be read in full.
            Text(
                text = detail.body,
                color = palette.colors.textPrimary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}
