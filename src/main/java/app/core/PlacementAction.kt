package app.core

import androidx.compose.ui.layout.Placeable

/**
 * Places the three slots of [ThreeSlotMeasurePolicy] one under the other, starting at [y]: each
 * slot's x comes from [ThreeSlotMeasurePolicy.horizontalPosition], and the gaps are those the
 * policy measured (0 after an empty slot).
 */
class PlacementAction(
    private val top: Placeable,
    private val y: Int,
    private val middle: Placeable,
    private val anchorStart: Int,
    private val topGap: Int,
    private val bottom: Placeable,
    private val bottomGap: Int,
    private val flipped: Boolean,
    private val anchorEnd: Int,
    private val containerWidth: Int,
    private val margin: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            val middleY = y + top.height + topGap
            top.place(x(top), y)
            middle.place(x(middle), middleY)
            bottom.place(x(bottom), middleY + middle.height + bottomGap)
        }
    }

    private fun x(slot: Placeable): Int =
        ThreeSlotMeasurePolicy.horizontalPosition(flipped, anchorEnd, containerWidth, margin, anchorStart, slot.width)
}
