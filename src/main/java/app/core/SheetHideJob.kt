/*
 * Closes a Material 3 bottom sheet from a coroutine: it hides the sheet, then clears the
 * visibility state and calls onHidden.
 */
package app.core

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
class SheetHideJob(
    val onHidden: () -> Any?,
    val sheetState: SheetState,
    val visible: MutableState<Boolean>,
    val variant: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) {
        try {
            sheetState.hide()
        } catch (e: Throwable) {
            // A failed or interrupted hide still closes the sheet below.
        }
        // The state is cleared before onHidden runs, so the callback already sees the sheet as not
        // visible.
        visible.value = false
        onHidden.invoke()
    }
}
