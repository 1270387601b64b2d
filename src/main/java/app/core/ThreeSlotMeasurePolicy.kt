/*
 * Stacks three children as top, middle and bottom, aiming to place the top of the middle slot
 * level with the anchor's top, then clamps the stack between the insets plus margin. A gap is
 * added only next to a slot with nonzero height. The vertical offsets go to PlacementAction, and
 * horizontalPosition gives an x that keeps a child inside the margins, aligned to the anchor's
 * start or, when flipped, its end.
 */
package app.core

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class ThreeSlotMeasurePolicy(
    val anchorBounds: Rect,
    val origin: Long,
    val gap: Int,
    val topInset: Int,
    val margin: Int,
    val bottomInset: Int,
    val flipped: Boolean,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Dropping the minimums lets top and bottom take their natural size while the parent's
        // maximums still cap them.
        val looseConstraints = constraints.copy(minWidth = 0, minHeight = 0)
        val top = measurables[0].measure(looseConstraints)
        val bottom = measurables[2].measure(looseConstraints)
        // The middle slot is capped at 45% of the available height, so 1000 px allows at most 450
        // px.
        val middleMaxHeight = (constraints.maxHeight * 0.45f).roundToInt()
        val middle = measurables[1].measure(
            Constraints(maxWidth = constraints.maxWidth, maxHeight = middleMaxHeight)
        )
        val width = constraints.maxWidth
        val height = constraints.maxHeight
        // origin packs the x and y float bits into one long
        val originX = Float.fromBits((origin shr 32).toInt())
        val left = (anchorBounds.left - originX).roundToInt()
        val right = (anchorBounds.right - originX).roundToInt()
        // The low 32 bits hold y, so anchorTop is the anchor's top measured from this layout's
        // origin.
        val anchorTop = (anchorBounds.top - Float.fromBits((origin and 0xffffffffL).toInt())).roundToInt()
        val topGap = if (top.height > 0) gap else 0
        val bottomGap = if (bottom.height > 0) gap else 0
        val middleY = top.height + topGap
        val bottomY = middle.height + middleY + bottomGap
        val totalHeight = bottom.height + bottomY
        val minY = topInset + margin
        val maxY = height - bottomInset - margin - totalHeight
        // Align the middle slot with the anchor's top, kept within the insets
        var y = anchorTop - top.height - topGap
        // When the stack is taller than the room between the insets, maxY drops below minY and
        // minY wins, so the top stays visible; for example, minY 40 and maxY -100 give y 40.
        val upperY = max(maxY, minY)
        if (y > upperY) {
            y = upperY
        }
        val clampedY = if (y < minY) minY else y
        return layout(
            width,
            height,
            placementBlock = PlacementAction(
                top, clampedY, middle, left, topGap, bottom, bottomGap, flipped, right, width, margin
            ),
        )
    }

    companion object {
        @JvmStatic
        fun horizontalPosition(
            flipped: Boolean,
            anchorEnd: Int,
            containerWidth: Int,
            margin: Int,
            anchorStart: Int,
            width: Int,
        ): Int {
            if (flipped) {
                val x = min(anchorEnd - width, containerWidth - margin - width)
                if (x < margin) {
                    return margin
                }
                return x
            }
            val x = max(anchorStart, margin)
            val limit = max(margin, containerWidth - margin - width)
            if (x > limit) {
                return limit
            }
            return x
        }
    }
}
