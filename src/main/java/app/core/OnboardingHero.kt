/*
 * Draws a square in the given color at the centre of a 260 dp box, its side pulsing between 75%
 * and full box width while animation is on, with a mark on top for mode 0; helpers scale a point
 * and draw a centred square.
 */
package app.core

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

@Composable
fun OnboardingHero(mode: Int, baseColor: Color, animate: Boolean) {
    val pulse = rememberInfiniteTransition(label = "hero")
    // Eases from 0.75 to 1 over 2200 ms, then reverses, forever.
    val scale by pulse.animateFloat(
        initialValue = 0.75f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(
            tween(2200, easing = FastOutSlowInEasing),
            RepeatMode.Reverse
        ),
        label = "pulse"
    )
    val s = if (animate) scale else 1f
    val theme = ThemeLocals.current
    val dot = theme.tokens.ink
    val accent = theme.tokens.brandDot

    Box(Modifier.size(260.dp), contentAlignment = Alignment.Center) {
        Canvas(Modifier.size(260.dp)) {
            val cx = size.width / 2f; val cy = size.height / 2f
            // At scale 0.75 on a 260 dp canvas the side is 195 dp, placed so its centre stays at
            // the canvas centre.
            val pulseSize = size.width * s
            drawRect(
                color = baseColor,
                topLeft = Offset(cx - pulseSize / 2f, cy - pulseSize / 2f),
                size = androidx.compose.ui.geometry.Size(pulseSize, pulseSize)
            )
        }
        // Other modes show only the square.
        when (mode) {
            0 -> FlavorMark(size = 70.dp)
        }
    }
}

/** Returns the point (x, y) scaled by [scale]. */
fun scaledOffset(scale: Float, x: Float, y: Float): Offset = Offset(x * scale, y * scale)

/** Draws a square of the given side centred on (x, y), with position and side scaled by [scale]. */
fun DrawScope.drawCenteredSquare(scale: Float, x: Float, y: Float, side: Float, color: Color) {
    val half = side / 2f
    // The corner is taken before scaling, so position and side scale together: scale 2, centre
    // (10, 10), side 4 gives corner (16, 16), side 8.
    val topLeft = scaledOffset(scale, x - half, y - half)
    val scaledSide = scale * side
    drawRect(color = color, topLeft = topLeft, size = Size(scaledSide, scaledSide))
}
