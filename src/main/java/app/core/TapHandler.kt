/*
 * Pointer input handler that tells single taps from double taps. A double tap records its position
 * and sets the pressed flag, while a single tap only runs the callback.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapHandler(val pressPosition: MutableState<Offset>, val isPressed: MutableState<Boolean>, val onTap: () -> Unit) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // Because onDoubleTap is set, onTap fires only after the double-tap timeout passes without
        // a second tap.
        detectTapGestures(
            onDoubleTap = { position ->
                pressPosition.value = position
                isPressed.value = true
            },
            onTap = { onTap() }
        )
    }
}
