/*
 * Renders one tappable attachment option as a 56dp icon box with a small gap above a text label,
 * all inside a column that is clipped to the theme's corner shape. Its colors come from the
 * palette tokens supplied through LocalSentrixPalette, so each tile matches whatever palette an
 * ancestor provides.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

// ═══════════════════════════════════════════════════════════════════════════════
// Local UI building blocks — attachment tile
// ═══════════════════════════════════════════════════════════════════════════════

@Composable fun GroupAttachmentTile(
    icon: ImageVector,
    label: String,
    onClick: () -> Unit,
) {
    val palette = LocalSentrixPalette.current
    val tokens = palette.tokens
    // The clip comes before clickable, so the press ripple stays inside the corner shape. The
    // padding comes after clickable, so the padded margin also counts as part of the tap area.
    Column(
        modifier = Modifier
            .clip(AppTheme.cornerShape)
            .clickable(onClick = onClick)
            .padding(horizontal = Dimens.tilePadding, vertical = Dimens.tilePadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Nothing clips this box, so its background and one-pixel-wide accent border draw as a
        // plain square. The icon has a null content description because the label text below names
        // the option.
        Box(
            modifier = Modifier
                .size(56.dp)
                .background(tokens.accentSoft)
                .border(1.dp, tokens.accentLine),
            contentAlignment = Alignment.Center,
        ) { Icon(icon, contentDescription = null, modifier = Modifier.size(Dimens.iconSize), tint = tokens.accentInk) }
        Spacer(Modifier.height(Dimens.smallSpacing))
        // The label uses the neutral ink color rather than the accent ink used for the icon.
        Text(label, color = tokens.ink, style = MaterialTheme.typography.labelMedium)
    }
}
