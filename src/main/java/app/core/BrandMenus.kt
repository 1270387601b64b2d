package app.core

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/*
 * Kotlin entry points to the brand dropdown menu of BrandMenuKt, which is written in its compiled
 * Java form and so takes the composer and the change masks itself. A change mask of 0 lets the
 * Java body compare every argument.
 */

/** The brand dropdown menu; [content] lays out its items. */
@Composable
fun BrandMenu(
    expanded: Boolean,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Class.cast, as Kotlin's cast to a function type checks the arity a composable lambda reports (its first, 2).
    BrandMenuKt.BrandMenu(expanded, onDismiss, modifier, Function3::class.java.cast(content), currentComposer, 0, 0)
}

/** One brand menu entry: icon and label; [color] overrides the label and icon colour. */
@Composable
fun BrandMenuItem(
    label: String,
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color? = null,
    enabled: Boolean = true,
    destructive: Boolean = false,
) {
    BrandMenuKt.BrandMenuItem_kbVaWH0(label, icon, onClick, modifier, color, enabled, destructive, currentComposer, 0, 0)
}
