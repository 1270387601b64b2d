@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

/**
 * The restart scope of AddContactScreen: runs the screen again with the same callbacks and the
 * caller's flags, bit 0 set so the run is not skipped.
 */
class ScopeUpdate(
    private val onAdded: () -> Unit,
    private val onSendRequest: (String) -> Unit,
    private val onBack: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        AddContactScreen(onAdded, onSendRequest, onBack, composer, updateChangedFlags(changed or 1))
    }
}
