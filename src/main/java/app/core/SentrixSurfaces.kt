package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

// ─────────────────────────────────────────────────────────────────────────────
// Surface helpers.
//
// Both helpers attach as `Modifier` extensions. Use [sentrixCard] for a
// card surface; [brandFlare] paints the brand glow behind its content.
// ─────────────────────────────────────────────────────────────────────────────

/**
 * Standard card surface: rounded corners + 1.dp hairline border in
 * `tokens.appLine` + drop shadow when [elevation] is non-zero.
 *
 * Surface fill is [fill], or `tokens.appSurface` when none is given.
 */
fun Modifier.sentrixCard(
    radius: Dp = 12.dp,
    fill: Color? = null,
    elevation: Dp = 0.dp,
): Modifier = composed {
    // composed reads the theme and shape at each use site, so a palette change restyles every
    // card.
    val colors = ThemeLocals.palette.current
    val shape = RoundedCornerShape(radius)
    val surface = fill ?: colors.tokens.appSurface
    // Zero elevation adds no shadow. Light palettes halve the elevation, with a 1.dp floor, and
    // use fainter shadow colours: 8.dp gives 4.dp, and 1.dp gives 1.dp, not 0.5.dp. Dark palettes
    // keep the full elevation with denser shadow colours.
    val elevated = if (elevation == 0.dp) Modifier
    else if (colors.isLight) Modifier.shadow(
        elevation = (elevation / 2).coerceAtLeast(1.dp),
        shape = shape,
        ambientColor = Color(0x14000000),
        spotColor = Color(0x1F000000),
    ) else Modifier.shadow(
        elevation = elevation,
        shape = shape,
        ambientColor = Color(0x59000000),
        spotColor = Color(0x73000000),
    )
    // The shadow comes first so it sits under the fill, and the border comes last so it draws over
    // the fill's edge.
    this
        .then(elevated)
        .background(surface, shape)
        .border(1.dp, colors.tokens.appLine, shape)
}

/**
 * Brand-tinted glow painted via `drawBehind`, so it doesn't affect layout.
 */
fun Modifier.brandFlare(): Modifier = composed {
    val colors = ThemeLocals.palette.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val glow = sentrixHeroGlow()
    // The drawer is rebuilt only when the glow brush, the direction or the brand colour changes.
    drawBehind(remember(glow, isRtl, colors.tokens.brand) { SelectionHandleDrawer(glow, isRtl, colors.tokens.brand.value.toLong()) as androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit })
}

/** Filled vertical gradient for primary CTAs. */
@Composable
fun sentrixCtaGradient(): Brush {
    val colors = ThemeLocals.palette.current
    return Brush.verticalGradient(
        listOf(colors.tokens.accentInk, colors.tokens.accentHover),
    )
}

/**
 * Radial glow in `tokens.glow`, paired with a copy at 35% of its alpha;
 * the layout direction is passed on to the brush.
 */
@Composable
fun sentrixHeroGlow(): Brush {
    val colors = ThemeLocals.palette.current
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    // An alpha of 0.8 gives a faint copy at 0.28.
    val faint = colors.tokens.glow.copy(alpha = colors.tokens.glow.alpha * 0.35f)
    return RadialGlowBrush(colors.tokens.glow, faint, isRtl)
}
