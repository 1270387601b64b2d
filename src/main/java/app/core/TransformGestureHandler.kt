/*
 * Feeds Compose transform gestures into three mutable states. Each pan, zoom and rotation event
 * that detectTransformGestures reports goes through updateTransformGesture, which folds it into
 * the stored values. The stored values persist across separate gestures.
 */
package app.core

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

class TransformGestureHandler(
    private val scale: MutableState<Float>,
    private val rotation: MutableState<Float>,
    private val offset: MutableState<Offset>,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        // The centroid argument is ignored, so only the pan, zoom and rotation deltas reach the
        // states.
        detectTransformGestures { _, pan, zoom, rot -> updateTransformGesture(scale, offset, rotation, pan, zoom, rot) }
    }
}

/** Applies one transform event: the zoom multiplies the scale; the rotation and the pan add up. */
internal fun updateTransformGesture(
    scale: MutableState<Float>,
    offset: MutableState<Offset>,
    rotation: MutableState<Float>,
    pan: Offset,
    zoom: Float,
    rotationDelta: Float,
) {
    // Zoom is a factor, so it compounds: from 1.0, two events of 1.1 give 1.21, with no bounds
    // applied here.
    scale.value = scale.value * zoom
    rotation.value = rotation.value + rotationDelta
    // Offsets add component-wise, so (10, 5) plus a pan of (3, -2) gives (13, 3).
    offset.value = offset.value + pan
}
