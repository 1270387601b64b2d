package app.core

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset

/**
 * The press callback of [TapGestureHandler2] (the same body as pressScaleEffect's): the flag is set
 * while the pointer is down and cleared on release or cancel.
 */
class PressHandler(
    private val pressedState: MutableState<Boolean>,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(scope: PressGestureScope, offset: Offset) {
        pressedState.value = true
        // tryAwaitRelease returns on both release and cancel, so the flag always resets.
        scope.tryAwaitRelease()
        pressedState.value = false
    }
}
