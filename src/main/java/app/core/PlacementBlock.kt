/*
 * Places children in a totalWidth × totalHeight box. Start items go at the top and end items sit
 * on the bottom edge, one at each side, and reversed swaps the two sides.
 */
package app.core

import androidx.compose.ui.layout.Placeable

private class PlacementBlock(
    private val startItems: ArrayList<Placeable>,
    private val endItems: ArrayList<Placeable>,
    private val reversed: Boolean,
    private val totalWidth: Int,
    private val totalHeight: Int,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            for (item in startItems) {
                // Example: with totalWidth 100, a 30-wide item placed reversed lands at x 70.
                val x = if (reversed) totalWidth - item.width else 0
                item.place(x, 0)
            }

            for (item in endItems) {
                val x = if (reversed) 0 else totalWidth - item.width
                item.place(x, totalHeight - item.height)
            }
        }
    }

}
