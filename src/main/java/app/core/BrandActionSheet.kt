/*
 * Shows a modal bottom sheet with one row per ActionSheetItem, built from the item's icon, label,
 * destructive flag, optional test tag and click action. The caller owns visibility. The sheet
 * reports dismissal through onDismiss, both for swipes and outside taps and before any item's
 * action runs. sheetHandle draws a drag handle in the palette's line2 colour.
 */
package app.core

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

/**
 * Bottom sheet of actions, headed by an optional [content] (an avatar) and [title]. Tapping an
 * entry closes the sheet and then runs the entry's action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BrandActionSheet(
    items: List<ActionSheetItem>,
    onDismiss: () -> Unit,
    title: String = "",
    content: (@Composable () -> Unit)? = null,
) {
    val b = ThemeLocals.current.tokens
    // The state is remembered, so the sheet keeps its expanded or dragged position across
    // recompositions.
    val sheetState = rememberModalBottomSheetState()

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = b.appSurface,
        contentColor = b.ink
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
                .navigationBarsPadding()
        ) {
            // The header row appears when either part is present; with content but an empty title,
            // the Text is still placed and shows nothing.
            if (content != null || title.isNotEmpty()) {
                Row(
                    modifier = Modifier.padding(start = 4.dp, top = 4.dp, bottom = 8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    content?.invoke()
                    Text(
                        text = title,
                        style = MaterialTheme.typography.titleSmall,
                        fontWeight = FontWeight.SemiBold,
                        color = b.ink2,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                }
            }
            // Rows follow list order; an empty list leaves only the header, or an empty sheet when
            // there is no header either.
            items.forEach { item ->
                val color = if (item.destructive) b.danger else b.ink
                // The test tag is added only when the item has one. Because clickable comes before
                // padding, the padded area is part of the touch target.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .then(if (item.testTag != null) Modifier.testTag(item.testTag) else Modifier)
                        .clickable {
                            // onDismiss runs before the action, so the caller can drop the sheet
                            // before the action opens anything else, such as a dialog.
                            onDismiss()
                            item.onClick()
                        }
                        .padding(horizontal = 4.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The icon has no content description because the label beside it already
                    // names the action.
                    Icon(item.icon, contentDescription = null, modifier = Modifier.size(22.dp), tint = color)
                    Text(text = item.label, style = MaterialTheme.typography.bodyLarge, color = color)
                }
            }
        }
    }
}

/** The action sheet's drag handle, in the palette's line colour. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun sheetHandle(palette: AppPalette): Any = androidx.compose.material3.BottomSheetDefaults.DragHandle(color = palette.line2)
