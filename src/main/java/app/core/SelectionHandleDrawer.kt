/*
 * Draws either a selection handle or a dotted background, depending on which public constructor
 * built the instance. The brush constructor selects mode 1, which fills the scope with the brush
 * and then lays a grid of small dots in the given color that fade with distance from the top
 * corner on the isStart side. The other constructor selects mode 0, which forwards the color,
 * visibility lambda, side and CacheDrawScope to a static lambda in Compose foundation's
 * selection-handle code.
 */
package app.core

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class SelectionHandleDrawer private constructor(
    private val mode: Byte,
    private val color: Long,
    private val content: Any?,
    private val isStart: Boolean
) : Function1<Any?, Any?> {

    constructor(brush: Brush, isStart: Boolean, color: Long) : this(1, color, brush, isStart)

    constructor(color: Long, iconVisible: () -> Boolean, isStart: Boolean) : this(0, color, iconVisible, isStart)

    override fun invoke(receiver: Any?): Any? {
        when (mode.toInt()) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val iconVisible = content as () -> Boolean
                return LibraryLambdas.invokeStatic("androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt\$drawSelectionHandle\$1", "invoke\$lambda\$3\$lambda\$2", color, iconVisible, isStart, receiver as CacheDrawScope)
            }
            else -> {
                val brush = content as Brush
                val scope = receiver as DrawScope
                scope.drawRect(brush)
                // Dot grid whose alpha fades with the distance from the top start or top end corner.
                val dotSpacing = with(scope) { 5.dp.toPx() }
                val dotRadius = with(scope) { 0.7f.dp.toPx() }
                // Each distance is divided by this value, and dots at 1 or beyond are skipped. For
                // example, a 100 by 200 px area gives max(95, 140) = 140.
                val maxDistance = maxOf(scope.size.width * 0.95f, scope.size.height * 0.7f)
                val origin = Offset(if (isStart) 0f else scope.size.width, 0f)
                // Starting half a spacing in centres each dot in its cell and keeps dots off the
                // edges.
                val firstDot = dotSpacing / 2f
                var y = firstDot
                while (y < scope.size.height) {
                    var x = firstDot
                    while (x < scope.size.width) {
                        val distance = (Offset(x, y) - origin).getDistance() / maxDistance
                        if (distance < 1f) {
                            val fade = 1f - distance
                            // Alpha is 0.16 times fade squared. A dot halfway out (distance 0.5)
                            // gets 0.16 × 0.25 = 0.04.
                            scope.drawCircle(
                                color = Color(color.toULong()).copy(alpha = 0.16f * fade * fade),
                                radius = dotRadius,
                                center = Offset(x, y)
                            )
                        }
                        x += dotSpacing
                    }
                    y += dotSpacing
                }
                return Unit
            }
        }
    }
}
