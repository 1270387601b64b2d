/*
 * On the first pointer press, clears focus and hides the software keyboard when one is present.
 */
package app.core

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.SoftwareKeyboardController

class TapDismissFocus(
    private val focusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?
) {
    suspend fun AwaitPointerEventScope.dismiss() {
        // The Initial pass with requireUnconsumed false sees the press before children, even if
        // they consume it.
        awaitFirstDown(requireUnconsumed = false, pass = PointerEventPass.Initial)
        focusManager.clearFocus(force = true)
        keyboardController?.hide()
    }
}
