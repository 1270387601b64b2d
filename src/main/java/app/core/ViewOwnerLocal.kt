/*
 * Resolves a back-press dispatcher owner in three steps. It first uses the value supplied through
 * localOwner, then searches the view tree from LocalView through its parents, and finally unwraps
 * the Context chain. It returns null when all three fail.
 */
package app.core

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner
import android.content.ContextWrapper
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView

object ViewOwnerLocal {
    val localOwner = compositionLocalOf<OnBackPressedDispatcherOwner?> { null }

    val current: OnBackPressedDispatcherOwner?
        @Composable
        get() {
            return localOwner.current
                ?: run {
                    // Walk up the view hierarchy and take the first owner found on a view
                    generateSequence(LocalView.current) { it.parent as? View }
                        .map { it.findViewTreeOnBackPressedDispatcherOwner() }
                        .filterNotNull()
                        .firstOrNull()
                }
                ?: run {
                    // This context search runs only when no view in the parent chain has a
                    // registered owner.
                    var context = LocalContext.current
                    while (context is ContextWrapper) {
                        if (context is OnBackPressedDispatcherOwner) {
                            return context as? OnBackPressedDispatcherOwner
                        }
                        context = context.baseContext
                    }
                    return null
                }
        }
}
