/*
 * Turns pointer input on a vertical track into a 0..1 value passed to onDrag, reading the track's
 * pixel height from shared state at each event. Type 0 reports one value per tap, while other
 * types stream values during a drag and keep isDragging true until the drag ends.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Pointer handler for a vertical control: type 0 reacts to taps, any other type to vertical drags. */
class GestureInputHandler(
    private val onDrag: (Float) -> Unit,
    private val trackHeight: MutableState<Int>,
    private val isDragging: MutableState<Boolean>,
    private val type: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (type.toInt()) {
            0 -> detectTapGestures(
                onTap = { offset ->
                    onDrag(fractionAt(offset.y))
                    isDragging.value = false
                }
            )
            else -> detectVerticalDragGestures(
                onDragStart = { offset ->
                    isDragging.value = true
                    onDrag(fractionAt(offset.y))
                },
                onDragEnd = { isDragging.value = false },
                onVerticalDrag = { change, _ ->
                    if (isDragging.value) {
                        // Consuming the change keeps parent handlers, such as a scrolling list,
                        // from also acting on this drag.
                        change.consume()
                        onDrag(fractionAt(change.position.y))
                    }
                }
            )
        }
    }

    // Maps a vertical position to 0..1, bottom to top
    private fun fractionAt(y: Float): Float {
        val height = trackHeight.value
        // For example, a height of 200 and y = 50 give 1 - 0.25 = 0.75. Points above or below the
        // track clamp to 1 or 0, and an unmeasured height of 0 yields 0.
        return if (height > 0) (1f - y / height).coerceIn(0f, 1f) else 0f
    }
}
