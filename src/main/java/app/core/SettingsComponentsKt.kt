/*
 * Draws a 34dp square settings icon tile that one tint color styles: a faint 8% alpha fill, a 32%
 * alpha one-dp border and the icon at full strength.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

@Composable
fun SettingsIconTile(
    icon: ImageVector,
    tint: Color,
) {
    Box(
        Modifier
            .size(34.dp)
            .background(tint.copy(alpha = 0.08f))
            .border(1.dp, tint.copy(alpha = 0.32f)),   // hairline frame
        contentAlignment = Alignment.Center,
    ) {
        // The 19dp icon is centered by the Box, and its null content description marks it as
        // decorative for accessibility services.
        Icon(icon, null, Modifier.size(19.dp), tint = tint)
    }
}
