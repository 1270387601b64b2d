/*
 * Measures a header in two subcomposition passes and stacks the results at the origin. First, the
 * flavor content is measured at the incoming width with unbounded height, and the tallest result
 * sets the header's height. Second, a band is measured to exactly the full width and a height that
 * is capped by that header height. The band's pixel height is handed back to its content as Dp
 * along with the two flags.
 */
package app.core

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class FlavorHeaderMeasurePolicy(
    private val bandHeightDp: Float,
    private val flavorSource: @Composable () -> Unit,
    private val bandContent: @Composable (Dp, Boolean, Boolean) -> Unit,
    private val isEnabled: Boolean,
    private val isCompact: Boolean
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    override fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        val measurables = scope.subcompose(
            slotId = "flavor-header-content",
            content = flavorSource,
        ).map { measurable ->
            measurable.measure(
                Constraints(
                    minWidth = constraints.minWidth,
                    maxWidth = constraints.maxWidth,
                    minHeight = 0,
                    maxHeight = Constraints.Infinity,
                ),
            )
        }

        val surfaceHeight = measurables.maxOfOrNull { it.height } ?: 0
        // Capping keeps the band within the content, e.g. 48dp at density 2 is 96px, and content
        // 80px tall gives a band 80px tall; with no content the band is 0.
        val bandHeight = with(scope) { bandHeightDp.dp.roundToPx() }.coerceAtMost(surfaceHeight)
        val band = scope.subcompose(
            slotId = "flavor-header-band",
            content = { bandContent(with(scope) { bandHeight.toDp() }, isEnabled, isCompact) },
        ).first().measure(
            Constraints(
                minWidth = constraints.maxWidth,
                maxWidth = constraints.maxWidth,
                minHeight = bandHeight,
                maxHeight = bandHeight,
            ),
        )

        // Width is always the incoming maximum, whatever width the content measured at.
        return scope.layout(constraints.maxWidth, surfaceHeight) {
            for (measurable in measurables) {
                measurable.place(0, 0)
            }
            // Placed after the content, so at equal z-index the band draws on top of it.
            band.place(0, 0)
        }
    }
}
