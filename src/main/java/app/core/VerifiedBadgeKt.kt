/*
 * Draws a small square badge with the app's corner shape, a palette-filled background and a
 * coloured outline, with the verified icon centred inside. Its size, outline colour and
 * accessibility text are set by the caller.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun VerifiedBadge(
    contentDescription: String,
    modifier: Modifier = Modifier,
    size: Dp = 15.dp,
    color: Color = ThemeLocals.palette.current.tokens.textColor,
) {
    val palette = ThemeLocals.palette.current
    val shape = AppTheme.cornerShape
    // Clip, background and border share one shape, so the fill and the 1.5 dp outline follow the
    // same corners.
    Box(
        modifier = modifier
            .size(size)
            .clip(shape)
            .background(palette.tokens.badgeBackground)
            .border(1.5.dp, color, shape),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = AppIcons.Verified,
            contentDescription = contentDescription,
            modifier = Modifier.padding(2.dp),
            tint = palette.tokens.badgeIconTint,
        )
    }
}
