/*
 * Shapes created once, on first use of the object, and shared by every screen that reads them.
 */
package app.core

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** Shapes shared by the screens. */
object AppShapes {
    /** The shared rounded-corner shape of AppTheme.kt. */
    val cornerShape: Shape = app.core.cornerShape
    val rounded: Shape = RoundedCornerShape(Dimens.r)
    val card: Shape = RoundedCornerShape(Dimens.cardRadius)
    val button: Shape = RoundedCornerShape(Dimens.r)
    val chip: Shape = RoundedCornerShape(8.dp)
    /**
     * The 50 is a percent: each corner takes half the shorter side, giving fully round ends.
     */
    val pill: Shape = RoundedCornerShape(50)
    val round: Shape = CircleShape
}
