/*
 * Finds an activity-result registry owner for composables: a value supplied through localActivity
 * wins, otherwise the current Context is unwrapped until a layer implements the owner interface.
 * If nothing matches, callers get null.
 */
package app.core

import android.content.ContextWrapper
import androidx.activity.result.ActivityResultRegistryOwner as ActivityResultOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext

object ActivityLocal {
    val localActivity = compositionLocalOf<ActivityResultOwner?> { null }

    val current: ActivityResultOwner?
        @Composable
        get() {
            return localActivity.current
                ?: run {
                    var context = LocalContext.current
                    // The loop ends at the first layer that is not a ContextWrapper, so a chain
                    // that never implements the owner falls through to null.
                    while (context is ContextWrapper) {
                        if (context is ActivityResultOwner) {
                            return context as? ActivityResultOwner
                        }
                        context = context.baseContext
                    }
                    return null
                }
        }
}
