/*
 * Draws one of three square line-art icons into a Compose DrawScope, chosen by an integer mode.
 * Every shape is laid out on a 240-unit grid. invoke derives one unit from the canvas's shorter
 * side and passes it to the chosen routine. That routine feeds grid coordinates through
 * scaledOffset and multiplies sizes and radii by the unit. Stroke widths come from dp instead, so
 * line thickness does not change with icon size. Colours and the alpha factor are fixed at
 * construction, and every small node or marker dot goes through drawPulseDot.
 */
package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

/**
 * The class is a (DrawScope) -> Unit, so an instance can be passed wherever a draw lambda is
 * expected. The alpha argument multiplies only the faint outer layers; the other layers use fixed
 * opacities.
 */
class SecurityIconPainter(
    private val mode: Int,
    private val baseColor: Color,
    private val alpha: Float,
    private val accentColor: Color,
    private val highlightColor: Color,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // The grid is fitted to the shorter side: a 480×300 px canvas gives minDimension 300, so
        // one unit is 1.25 px and the 240-unit grid spans 300 px.
        val unit = scope.size.minDimension / 240f
        // Mode 0 draws the beacon and 1 the network; any other value, negatives included, falls
        // through to the seal.
        when (mode) {
            0 -> drawBeaconIcon(scope, unit)
            1 -> drawNetworkIcon(scope, unit)
            else -> drawSealIcon(scope, unit)
        }
    }

    /**
     * Draws three nested squares, the outer two faded by alpha, plus four corner brackets, a
     * padlock with a keyhole and one highlight dot on the right edge.
     */
    private fun drawSealIcon(scope: DrawScope, u: Float) {
        val stroke1 = Stroke(width = with(scope) { 1.dp.toPx() })
        scope.drawRect(
            color = baseColor.copy(alpha = alpha * 0.14f),
            topLeft = scaledOffset(u, 20f, 20f),
            size = androidx.compose.ui.geometry.Size(200f * u, 200f * u),
            style = stroke1,
        )
        scope.drawRect(
            color = baseColor.copy(alpha = alpha * 0.24f),
            topLeft = scaledOffset(u, 50f, 50f),
            size = androidx.compose.ui.geometry.Size(140f * u, 140f * u),
            style = stroke1,
        )
        // The centre square is filled first and then outlined by the next call, so the outline is
        // drawn over the fill.
        scope.drawRect(
            color = baseColor.copy(alpha = 0.06f),
            topLeft = scaledOffset(u, 80f, 80f),
            size = androidx.compose.ui.geometry.Size(80f * u, 80f * u),
        )
        scope.drawRect(
            color = baseColor.copy(alpha = 0.4f),
            topLeft = scaledOffset(u, 80f, 80f),
            size = androidx.compose.ui.geometry.Size(80f * u, 80f * u),
            style = stroke1,
        )
        val stroke2 = Stroke(width = with(scope) { 2.dp.toPx() })
        val listOf1 = listOf(14f to 34f, 14f to 14f, 34f to 14f)
        val listOf2 = listOf(206f to 14f, 226f to 14f, 226f to 34f)
        val listOf3 = listOf(226f to 206f, 226f to 226f, 206f to 226f)
        val listOf4 = listOf(34f to 226f, 14f to 226f, 14f to 206f)
        // zipWithNext turns each three-point list into two segments. For example,
        // (14,34)→(14,14)→(34,14) draws the L-shaped top-left bracket.
        listOf(listOf1, listOf2, listOf3, listOf4).forEach { points ->
            points.zipWithNext().forEach { (start, end) ->
                scope.drawLine(
                    color = baseColor,
                    start = scaledOffset(u, start.first, start.second),
                    end = scaledOffset(u, end.first, end.second),
                    strokeWidth = stroke2.width,
                    cap = StrokeCap.Square,
                )
            }
        }
        // Draws the padlock body, which spans x 104–136 and y 116–140 in grid units.
        val stroke3 = Stroke(width = with(scope) { 2.2f.dp.toPx() })
        scope.drawRect(
            color = baseColor,
            topLeft = scaledOffset(u, 104f, 116f),
            size = Size(32f * u, 24f * u),
            style = stroke3,
        )
        // The arc's box runs from y 98 to 118, so its centre is at y 108. Starting at 180° and
        // sweeping 180° draws the upper half, which forms the shackle.
        scope.drawArc(
            color = baseColor,
            startAngle = 180f,
            sweepAngle = 180f,
            useCenter = false,
            topLeft = scaledOffset(u, 110f, 98f),
            size = Size(20f * u, 20f * u),
            style = stroke3,
        )
        // The shackle legs drop from the arc's ends at y 108 to the body's top edge at y 116.
        scope.drawLine(
            color = baseColor,
            start = scaledOffset(u, 110f, 108f),
            end = scaledOffset(u, 110f, 116f),
            strokeWidth = stroke3.width,
        )
        scope.drawLine(
            color = baseColor,
            start = scaledOffset(u, 130f, 108f),
            end = scaledOffset(u, 130f, 116f),
            strokeWidth = stroke3.width,
        )
        // Draws the keyhole, a 4×8 filled bar centred on x 120.
        scope.drawRect(
            color = baseColor,
            topLeft = scaledOffset(u, 118f, 124f),
            size = Size(4f * u, 8f * u),
        )
        drawPulseDot(scope, u, 220f, 120f, 8f, highlightColor.copy(alpha = 0.7f))
    }

    /**
     * Draws three rings around the grid centre (120,120) with radii 118, 88 and 58, plus dashed
     * lines and two end dots.
     */
    private fun drawBeaconIcon(scope: DrawScope, u: Float) {
        val c = scaledOffset(u, 120f, 120f)
        scope.drawCircle(
            color = baseColor.copy(alpha = alpha * 0.14f),
            radius = 118f * u,
            center = c,
            style = Stroke(width = with(scope) { 1.dp.toPx() }),
        )
        scope.drawCircle(
            color = baseColor.copy(alpha = alpha * 0.22f),
            radius = 88f * u,
            center = c,
            style = Stroke(width = with(scope) { 1.dp.toPx() }),
        )
        scope.drawCircle(
            color = baseColor.copy(alpha = 0.06f),
            radius = 58f * u,
            center = c,
        )
        scope.drawCircle(
            color = baseColor.copy(alpha = 0.35f),
            radius = 58f * u,
            center = c,
            style = Stroke(width = with(scope) { 1.dp.toPx() }),
        )
        // The dash intervals are multiplied by the unit, so the pattern stays 3 units on and 4
        // units off at any size.
        val dash = PathEffect.dashPathEffect(floatArrayOf(3f * u, 4f * u))
        // The dashed lines stop at the inner ring: 120 − 58 = 62 on the left and 120 + 58 = 178 on
        // the right.
        scope.drawLine(
            color = baseColor.copy(alpha = 0.45f),
            start = scaledOffset(u, 20f, 120f),
            end = scaledOffset(u, 62f, 120f),
            strokeWidth = with(scope) { 1.dp.toPx() },
            pathEffect = dash,
        )
        scope.drawLine(
            color = baseColor.copy(alpha = 0.45f),
            start = scaledOffset(u, 178f, 120f),
            end = scaledOffset(u, 220f, 120f),
            strokeWidth = with(scope) { 1.dp.toPx() },
            pathEffect = dash,
        )
        drawPulseDot(scope, u, 16f, 120f, 8f, baseColor)
        drawPulseDot(scope, u, 224f, 120f, 8f, accentColor.copy(alpha = 0.35f))
    }

    /**
     * Draws spokes from the hub to six outer nodes, two rim edges, three hub circles and a dot on
     * each node.
     */
    private fun drawNetworkIcon(scope: DrawScope, u: Float) {
        val stroke1 = Stroke(width = with(scope) { 1.dp.toPx() })
        val core = scaledOffset(u, 120f, 120f)
        val points = listOf(
            26f to 54f,
            218f to 44f,
            232f to 150f,
            166f to 214f,
            44f to 196f,
            4f to 128f,
        )
        points.forEach { (x, y) ->
            scope.drawLine(
                color = baseColor.copy(alpha = 0.35f),
                start = core,
                end = scaledOffset(u, x, y),
                strokeWidth = stroke1.width,
            )
        }
        // The two rim edges join the first and last points, and the third and fourth points.
        scope.drawLine(
            color = baseColor.copy(alpha = 0.35f),
            start = scaledOffset(u, 26f, 54f),
            end = scaledOffset(u, 4f, 128f),
            strokeWidth = stroke1.width,
        )
        scope.drawLine(
            color = baseColor.copy(alpha = 0.35f),
            start = scaledOffset(u, 232f, 150f),
            end = scaledOffset(u, 166f, 214f),
            strokeWidth = stroke1.width,
        )
        scope.drawCircle(
            color = baseColor.copy(alpha = alpha * 0.35f),
            radius = 22f * u,
            center = core,
            style = stroke1,
        )
        scope.drawCircle(
            color = baseColor,
            radius = 10f * u,
            center = core,
            style = Stroke(width = with(scope) { 2.dp.toPx() }),
        )
        scope.drawCircle(
            color = baseColor,
            radius = 4f * u,
            center = core,
        )
        points.forEachIndexed { index, (x, y) ->
            val dotColor = when (index) {
                // The nodes at (232,150) and (44,196) get the faded accent colour; all other nodes
                // use the base colour.
                2, 4 -> accentColor.copy(alpha = 0.4f)
                else -> baseColor
            }
            drawPulseDot(scope, u, x, y, 8f, dotColor)
        }
        // Draws one extra, smaller highlight dot of side 6 in the bottom-right corner.
        drawPulseDot(scope, u, 236f, 214f, 6f, highlightColor.copy(alpha = 0.6f))
    }

    /** A brand dot: a square of [side] units centred on (x, y), scaled by [u] like the rest. */
    private fun drawPulseDot(scope: DrawScope, u: Float, x: Float, y: Float, side: Float, color: Color) =
        scope.drawCenteredSquare(u, x, y, side, color)
}
