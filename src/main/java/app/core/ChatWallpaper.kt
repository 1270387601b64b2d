package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager

// The chat wallpaper behind a conversation's messages: a solid ground and a faint pattern on it.

/** The ground colour of wallpaper [id] ([WallpaperState.wallpapers]); "default" is the palette's. */
fun wallpaperBackground(id: String, palette: AppPalette): Color = when (id) {
    "navy_dark" -> Color(0xFF0F1B2D)
    "pure_dark" -> Color(0xFF000000)
    "pure_light" -> Color(0xFFFFFFFF)
    "teal_tint" -> Color(0xFFE3F2F0)
    "warm_beige" -> Color(0xFFF4ECDF)
    else -> palette.appGround
}

/** The pattern ink of wallpaper [id]: the palette's pattern ink on the default ground, none on a plain one. */
fun wallpaperPatternInk(id: String, palette: AppPalette): Color =
    if (id == "default") palette.patternInk else Color.Transparent

/** A faint diagonal wash of [ink] over the ground, remembered per ink. */
@Composable
fun rememberChatPatternBrush(ink: Color): Brush = remember(ink) {
    Brush.linearGradient(listOf(ink.copy(alpha = 0f), ink.copy(alpha = ink.alpha * 0.08f), ink.copy(alpha = 0f)))
}

/** A tap on this element's free space clears focus, which closes the keyboard. */
fun Modifier.dismissKeyboardOnTouch(): Modifier = composed {
    val focusManager = LocalFocusManager.current
    pointerInput(focusManager) { detectTapGestures { focusManager.clearFocus() } }
}
