package app.core

import androidx.compose.material3.SnackbarHostState
import org.jetbrains.compose.resources.getString

internal class ShowSnackbarJob(
    private val snackbarHostState: SnackbarHostState,
    private val variant: Byte
) {
    suspend fun run() {
        // Variant 2 shows a different message; all other variants share one.
        val message = if (variant == 2.toByte()) CommonStrings.snackbarMessage.value else ButtonStrings.snackbarMessage.value
        // showSnackbar suspends until the snackbar is dismissed, so run() returns only then.
        snackbarHostState.showSnackbar(getString(message))
    }
}
