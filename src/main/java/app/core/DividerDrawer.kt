/*
 * Draws a divider or a row of vertical bars into a DrawScope. Kinds 0 and 1 pass strokeWidth,
 * color and the scope to library divider lambdas through LibraryLambdas. Any other kind draws the
 * bars itself.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class DividerDrawer(
  val strokeWidth: Float,
  val color: Long,
  val kind: Byte,
) : (DrawScope) -> Unit {
  override fun invoke(scope: DrawScope) {
    when (kind) {
      0.toByte() -> LibraryLambdas.invokeStatic("androidx.compose.material3.DividerKt", "HorizontalDivider_9IZ8Weo\$lambda\$1\$lambda\$0", strokeWidth, color, scope)
      1.toByte() -> LibraryLambdas.invokeStatic("androidx.compose.material3.DividerKt", "VerticalDivider_9IZ8Weo\$lambda\$4\$lambda\$3", strokeWidth, color, scope)
      else -> {
        val markWidth = with(scope) { 2.5.dp.toPx() }
        val gap = with(scope) { 2.0.dp.toPx() }
        val step = gap + markWidth
        // At density 2 a bar is 5 px and a gap is 4 px, so a 100 px width gives (100 + 4) / 9 = 11
        // bars, and never fewer than 1.
        val count = ((scope.size.width + gap) / step).toInt().coerceAtLeast(1)
        // Here strokeWidth works as the opaque fraction: 0.5 over 11 bars gives threshold 5, so
        // bars 0 to 4 are opaque and the rest get alpha 0.32.
        val threshold = (strokeWidth * count).toInt()
        for (index in 0 until count) {
          // Heights follow a fixed pattern, for example 18 dp for bar 0 and 19 dp for bar 1. Each
          // is capped at the scope height and centred vertically.
          val height = minOf(with(scope) { ((index * 137 + 31) % 17 + 4).dp.toPx() }, scope.size.height)
          val opacity = if (index < threshold) 1f else 0.32f
          scope.drawRect(
            color = Color(color.toULong()).copy(alpha = opacity),
            topLeft = Offset(index * step, (scope.size.height - height) / 2f),
            size = Size(markWidth, height),
          )
        }
      }
    }
  }
}
