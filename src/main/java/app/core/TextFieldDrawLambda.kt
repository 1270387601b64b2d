/*
 * Acts as a single function object whose behavior is picked by kind: 0 and 1 forward the stored
 * value and the input to named static lambdas through LibraryLambdas, 2 and the default case test
 * a Long input or an entry's createdAt against the stored value, and 3 draws corner brackets. The
 * color field thus serves both as a packed color and as a comparison threshold.
 */
package app.core

import com.welrotra.crypto.chat.SenderKeyEntry
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.unit.Dp

class TextFieldDrawLambda(
    val color: Long,
    val kind: Byte
) : Function1<Any, Any> {
    override fun invoke(input: Any): Any {
        return when (kind.toInt()) {
            0 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.AndroidCursorHandle_androidKt\$drawCursorHandle\$1", "invoke\$lambda\$4\$lambda\$3", color, input as CacheDrawScope)
            1 -> LibraryLambdas.invokeStatic("androidx.compose.foundation.text.CoreTextFieldKt", "TextFieldCursorHandle\$lambda\$54\$lambda\$53", color, input as SemanticsPropertyReceiver)
            // Returns a Boolean; the input must be a Long or the cast throws.
            2 -> (input as Long) < color
            3 -> {
                // Draws four corner brackets around the drawing area.
                val scope = input as DrawScope
                val inset = with(scope) { Dp(18.0f).toPx() }
                val strokeWidth = with(scope) { Dp(2.0f).toPx() }
                // Strokes are centered on their path, so offsetting by half the width keeps each
                // line fully inside the bounds.
                val halfStroke = strokeWidth / 2.0f
                val size = scope.size
                val right = size.width - halfStroke
                val bottom = size.height - halfStroke
                val topLeft = listOf(
                    Offset(halfStroke, inset),
                    Offset(halfStroke, halfStroke),
                    Offset(inset, halfStroke)
                )
                // Example at a density of 2 on a 200 px wide area: inset 36, stroke 4, halfStroke
                // 2, right 198, rightStart 164, so the arm spans 164–198, matching the 2–36 arm on
                // the left.
                val rightStart = right - inset + halfStroke
                val topRight = listOf(
                    Offset(rightStart, halfStroke),
                    Offset(right, halfStroke),
                    Offset(right, inset)
                )
                val bottomStart = bottom - inset + halfStroke
                val bottomRight = listOf(
                    Offset(right, bottomStart),
                    Offset(right, bottom),
                    Offset(rightStart, bottom)
                )
                val bottomLeft = listOf(
                    Offset(inset, bottom),
                    Offset(halfStroke, bottom),
                    Offset(halfStroke, bottomStart)
                )
                for (corner in listOf(topLeft, topRight, bottomRight, bottomLeft)) {
                    // Three points per corner give two joined segments, one vertical and one
                    // horizontal arm.
                    for ((start, end) in corner.zipWithNext()) {
                        scope.drawLine(
                            color = Color(color.toULong()),
                            start = start,
                            end = end,
                            strokeWidth = strokeWidth,
                            cap = StrokeCap.Square
                        )
                    }
                }
                Unit
            }
            else -> (input as SenderKeyEntry).createdAt < color
        }
    }
}
