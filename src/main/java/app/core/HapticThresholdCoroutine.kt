package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

/**
 * Applies the drag delta to [swipeProgress], clamped to 0..120, and performs one haptic tick
 * the first time the progress reaches 80 (latched by [hapticFired]).
 */
private suspend fun HapticThresholdCoroutine(
    swipeToRemove: Boolean,
    dragAmount: Float,
    swipeProgress: Animatable<Float, AnimationVector1D>,
    haptic: HapticFeedback,
    hapticFired: MutableState<Boolean>,
) {
    // In remove mode a negative drag raises progress.
    val signed = if (swipeToRemove) -dragAmount else dragAmount
    // Example: progress 110 plus a delta of 30 gives 120, not 140.
    val target = (swipeProgress.value + signed).coerceIn(0f, 120f)
    swipeProgress.snapTo(target)
    // hapticFired is never reset here, so crossing 80 again gives no second tick.
    if (!hapticFired.value && target >= 80f) {
        hapticFired.value = true
        haptic.performHapticFeedback(HapticFeedbackType.VirtualKey)
    }
}
