/*
 * Runs tap detection for a pointer input modifier and hands each tap to a TapCallback built from
 * key and pressedState. Variant 0 passes 0 to the callback; every other variant passes 1.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TapGestureHandler(
    val key: Long,
    val pressedState: MutableState<Boolean>,
    val variant: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        when (variant) {
            0.toByte() -> detectTapGestures(
                onTap = TapCallback(0, key, pressedState),
            )
            else -> detectTapGestures(
                onTap = TapCallback(1, key, pressedState),
            )
        }
    }
}
