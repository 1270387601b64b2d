package app.core

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.stringResource

/** A sheet's back icon, in the palette's secondary ink. */
object SheetStateUpdater {
    @JvmStatic
    @Composable
    fun BackIcon(palette: AppPalette): Any = Icon(AppIcons.back, stringResource(ButtonStrings.back), tint = palette.ink2)
}
