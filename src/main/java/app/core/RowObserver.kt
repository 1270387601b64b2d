package app.core

import android.content.Context
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Refreshes the granted flags of the guide's steps (OemRestrictionScreen) each time the screen
 * resumes, e.g. on the way back from a settings screen: flag i takes the result of step i's
 * isGranted check; a step without a check keeps its flag. kind only tells the call sites apart.
 */
class RowObserver(
    private val steps: List<*>,
    private val context: Context,
    private val grantedStates: SnapshotStateList<*>,
    private val kind: Byte,
) : LifecycleEventObserver {
    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event != Lifecycle.Event.ON_RESUME) return
        val flags = grantedStates as SnapshotStateList<Boolean>
        steps.forEachIndexed { index, step ->
            val check = (step as StepItem).isGranted ?: return@forEachIndexed
            if (index < flags.size) flags[index] = check(context)
        }
    }
}
