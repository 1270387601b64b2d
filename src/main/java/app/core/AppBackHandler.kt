package app.core

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * System back for the shared screens; on Android it is NavSystemBackHandler (the activity's back
 * dispatcher), a compiled composable, so it is handed this composition's composer.
 */
@Composable
fun AppBackHandler(enabled: Boolean = true, onBack: () -> Unit) {
    NavSystemBackHandlerKt.NavSystemBackHandler(enabled, onBack, currentComposer, 0)
}
