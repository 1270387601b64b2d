package app.core

import androidx.compose.ui.graphics.vector.ImageVector

/** One entry of a [BrandActionSheet]: a labelled, icon-led action; destructive entries are drawn in the error colour. */
class ActionSheetItem(
    val label: String,
    val icon: ImageVector,
    val destructive: Boolean = false,
    val testTag: String? = null,
    val onClick: () -> Unit,
)
