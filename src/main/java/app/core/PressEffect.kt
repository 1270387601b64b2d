/*
 * Gives a pressed element a brief shrink: a remembered flag set by the press detector drives an
 * animated scale that is applied through a graphics layer.
 */
package app.core

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput

/** Shrinks the element slightly while it is pressed. */
fun Modifier.pressScaleEffect(): Modifier = composed {
    val isPressed = remember { mutableStateOf(false) }
    val scale by animateFloatAsState(
        targetValue = if (isPressed.value) 0.97f else 1f,
        animationSpec = tween(100),
        label = "pressScale",
    )
    // Scaling in graphicsLayer changes only drawing, not layout, so neighbouring elements do not
    // move while this one shrinks.
    Modifier.graphicsLayer { scaleX = scale; scaleY = scale }
        .pointerInput(Unit) {
            // tryAwaitRelease returns on both release and cancel, so the flag is cleared either
            // way and the scale animates back to 1 over 100 ms.
            detectTapGestures(
                onPress = {
                    isPressed.value = true
                    tryAwaitRelease()
                    isPressed.value = false
                }
            )
        }
}
