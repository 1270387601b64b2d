package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

/** The theme entry points, shapes, fonts and palette as the screens name them. */
object AppTheme {
    /** The shared rounded-corner shape of AppTheme.kt. */
    @JvmField val cornerShape: Shape = app.core.cornerShape

    /** A tighter corner for thumbnails and small tiles. */
    @JvmField val smallCornerShape: Shape = RoundedCornerShape(6.dp)

    @JvmField val localTheme: ProvidableCompositionLocal<AppPalette> = LocalSentrixPalette

    /** The palette of the enclosing theme. */
    val current: AppPalette
        @Composable get() = LocalSentrixPalette.current

    val colors: AppPalette
        @Composable get() = LocalSentrixPalette.current

    val palette: AppPalette
        @Composable get() = LocalSentrixPalette.current

    val appFont: FontFamily
        @JvmStatic @Composable get() = AppFont

    val displayFont: FontFamily
        @JvmStatic @Composable get() = DisplayFont

    val monoFont: FontFamily
        @JvmStatic @Composable get() = MonoFont

    /** [app.core.SentrixTheme]; a brand cover is always dark. */
    @Composable
    fun SentrixTheme(brandCover: Boolean = false, content: @Composable () -> Unit) {
        app.core.SentrixTheme(darkOverride = if (brandCover) true else null, content = content)
    }

    /** Material content under a given colour scheme, keeping the theme's shapes and type. */
    @JvmStatic
    @Composable
    fun themeContent(colorScheme: ColorScheme, content: @Composable () -> Unit) {
        MaterialTheme(colorScheme = colorScheme, shapes = MaterialTheme.shapes, typography = MaterialTheme.typography, content = content)
    }
}
