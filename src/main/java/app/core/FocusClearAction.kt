/*
 * Clears focus only when isMobile and hasInput are both true; in any other case it runs escAction
 * instead.
 */
package app.core

import androidx.compose.ui.focus.FocusManager

class FocusClearAction(
    private val isMobile: Boolean,
    private val hasInput: Boolean,
    private val focusManager: FocusManager,
    private val escAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (isMobile && hasInput) {
            focusManager.clearFocus()
        } else {
            escAction()
        }
    }
}
