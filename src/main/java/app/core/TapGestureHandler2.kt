/*
 * Installs tap detection on a pointer input scope, handing pressedState to a PressHandler that
 * serves as the onPress callback for every press.
 */
package app.core

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

internal class TapGestureHandler2(
    private val pressedState: MutableState<Boolean>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures(
            onPress = PressHandler(pressedState, null),
        )
    }
}
