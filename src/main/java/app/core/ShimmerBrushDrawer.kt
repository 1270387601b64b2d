package app.core

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

/**
 * Draws the content, then a band of [color] fading to transparent on both sides,
 * 60% of the width wide, centred at [progress] times the width.
 */
class ShimmerBrushDrawer(
    private val color: Color,
    private val progress: State<Float>
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        scope.drawContent()
        // Example: width 100 and progress 0.5 give a band from x=20 to x=80.
        val shimmerWidth = scope.size.width * 0.6f
        val centerX = progress.value * scope.size.width
        // The end point is at full height, so the band runs diagonally. At progress 0 only its
        // right half is visible.
        val brush = Brush.linearGradient(
            colors = listOf(Color.Transparent, color, Color.Transparent),
            start = Offset(centerX - shimmerWidth / 2f, 0f),
            end = Offset(centerX + shimmerWidth / 2f, scope.size.height)
        )
        scope.drawRect(brush = brush)
    }
}
