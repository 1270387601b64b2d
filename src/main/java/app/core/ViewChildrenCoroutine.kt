/*
 * Yields a view, then its direct children if it is a view group.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

internal suspend fun SequenceScope<View>.emitViewChildren(view: View) {
    yield(view)
    if (view is ViewGroup) {
        yieldAll(view.children)
    }
}
