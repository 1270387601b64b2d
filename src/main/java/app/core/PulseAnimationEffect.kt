/*
 * Animates a Float Animatable, either down to 0 over 200 ms or up to 1 over 180 ms with
 * fast-out-slow-in easing, suspending until the animation ends.
 */
package app.core

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween

suspend fun fadeTo(animatable: Animatable<Float, *>) {
    animatable.animateTo(0f, tween(durationMillis = 200))
}

suspend fun pulseTo(
    animatable: Animatable<Float, *>,
) {
    animatable.animateTo(1f, tween(durationMillis = 180, easing = FastOutSlowInEasing))
}
