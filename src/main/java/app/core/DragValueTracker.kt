/*
 * Works as a pointer-input handler that scrubs a voice-message slider. It follows one gesture from
 * the first down until that pointer lifts or disappears. While the finger moves, it writes the
 * horizontal fraction to sliderFraction and raises isPressed. When the gesture ends, it seeks the
 * VoicePlayer's ExoPlayer to that fraction and updates the playback state.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.media3.exoplayer.ExoPlayer

internal class DragValueTracker(
    private val onValueChange: VoicePlayer?,
    private val isPressed: MutableState<Boolean>,
    private val sliderFraction: MutableState<Float>,
) : suspend (AwaitPointerEventScope) -> Unit {
    // The pointer scope restricts suspension to itself, so the body runs as a lambda with it as receiver.
    private val body: suspend AwaitPointerEventScope.() -> Unit = { track() }

    override suspend fun invoke(p1: AwaitPointerEventScope) = body(p1)

    suspend fun AwaitPointerEventScope.track() {
        val scope = this
        // Passing requireUnconsumed = false lets the gesture start even if another handler already
        // consumed the down. Consuming it here keeps other handlers from reacting to it.
        val down = awaitFirstDown(requireUnconsumed = false)
        down.consume()

        // The fraction is x divided by width, clamped to 0..1. For example, x=150 on a 300-px-wide
        // area gives 0.5, and x=-20 gives 0.
        var seekFraction = (down.position.x / scope.size.width).coerceIn(0f, 1f)
        var started = false

        try {
        while (true) {
            val event = awaitPointerEvent()
            // Only the original pointer is followed. If it is missing from an event, the loop ends
            // and the last fraction is still committed.
            val change = event.changes.firstOrNull { it.id == down.id } ?: break
            seekFraction = (change.position.x / scope.size.width).coerceIn(0f, 1f)
            // When the first event is already a release, as in a plain tap, isPressed never
            // becomes true, but the seek still happens.
            if (!change.pressed) {
                change.consume()
                break
            }
            if (!started) {
                isPressed.value = true
                started = true
            }
            sliderFraction.value = seekFraction
            change.consume()
        }
        } finally {
            // Clear the pressed state even if the pointer stream is interrupted.
            isPressed.value = false
        }

        // Commit the seek once finger is lifted
        val voice = onValueChange
        // The nullable cast means a missing player skips the commit.
        val activePlayer = voice?.player as ExoPlayer?
        if (voice != null && activePlayer != null) {
            val durationMs = activePlayer.duration
            if (durationMs > 0L) {
                // For example, a 60000 ms duration at a fraction of 0.25 seeks to 15000 ms. A
                // non-positive duration, such as an unknown one, skips both the seek and the state
                // update.
                val seekToMs = (durationMs * seekFraction).toLong()
                activePlayer.seekTo(seekToMs)
                voice.playbackState.value =
                    AudioPlayerState.copy(voice.playbackState.value, false, seekFraction, 0L, 5)
            }
        }
    }
}
