/*
 * Renders one entry of a lazy list as a fixed-size rounded cell showing the entry's text. Touch
 * input on the cell goes to a GestureHandler that is given the shared selection list and the
 * active-item state.
 */
package app.core

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class ItemRowContent(
    private val items: List<String>,
    private val selectedItems: SnapshotStateList<String>,
    private val activeItem: MutableState<String?>,
) : QueuedContent {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be within items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // Keyed on the item, so recompositions that keep the same item at this index reuse the
        // handler, and a different item gets a new one.
        val handler = remember(item) { GestureHandler(selectedItems, item, activeItem) }
        // The handler serves as the pointer input block, keyed on item and handler, so input
        // handling restarts when either changes.
        Box(contentAlignment = Alignment.Center, modifier = Modifier.size(44.dp).clip(AppShapes.rounded).background(Color(0xFF26222B)).pointerInput(item, handler)) {
            Text(text = item, fontSize = 24.sp)
        }
    }
}
