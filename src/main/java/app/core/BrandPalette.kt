package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Single brand colours read from the enclosing theme. */
object BrandPalette {
    @Composable
    fun warning(): Color = LocalSentrixPalette.current.warning
}
