@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

/** The steps of a layout node's setup that hand-driven composable bodies share. */
object NodeUpdates {
    /**
     * Stores the composite key hash on the node being set up, when it is new or changed since the
     * last pass, and returns the modifier setter, the step that follows.
     */
    internal fun setCompositeKeyHash(
        companion: ComposeUiNode.Companion,
        composer: Composer,
        keyHash: Int,
        updater: Composer,
    ): ComposeUiNode.(Modifier) -> Unit {
        if (composer.inserting || composer.rememberedValue() != keyHash) {
            composer.updateRememberedValue(keyHash)
            updater.apply(keyHash, companion.SetCompositeKeyHash)
        }
        return companion.SetModifier
    }
}
