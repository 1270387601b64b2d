/*
 * Moves a seekable navigation transition from a coroutine. A positive target progress seeks to
 * that fraction, and exactly zero snaps the transition to the held back-stack entry.
 */
package app.core

import androidx.compose.animation.core.SeekableTransitionState
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.CoroutineScope

class SeekTransitionJob(
    val targetProgress: Float,
    val transitionState: SeekableTransitionState<NavBackStackEntry>,
    val stateHolder: NavBackStackEntry,
) : suspend (CoroutineScope) -> Unit {

    /** The launch-block form Java builds: the three values and the (unused) completion. */
    constructor(
        targetProgress: Float,
        transitionState: SeekableTransitionState<NavBackStackEntry>,
        stateHolder: NavBackStackEntry,
        completion: kotlin.coroutines.Continuation<*>?,
    ) : this(targetProgress, transitionState, stateHolder)

    override suspend fun invoke(p1: CoroutineScope) {
        // 0.4 seeks to 0.4. -0.1 passes neither test and changes nothing, and the two tests can
        // never both hold.
        if (targetProgress > 0.0f) {
            transitionState.seekTo(targetProgress)
        }
        if (targetProgress == 0.0f) {
            transitionState.snapTo(stateHolder)
        }
    }
}
