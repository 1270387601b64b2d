/*
 * Supplies one shared modifier element that creates a TapToDismissFocusNode with its down position
 * set to zero.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

/**
 * Modifier element behind dismissKeyboardOnTap; creates a [TapToDismissFocusNode].
 */
private object DismissKeyboardElement : ModifierNodeElement<TapToDismissFocusNode>() {
    override fun create() = TapToDismissFocusNode().also { it.downPosition = Offset.Zero }
    override fun update(node: TapToDismissFocusNode) {}
    override fun hashCode() = 1647173201
    /**
     * All instances compare equal and update does nothing, so Compose keeps the existing node on
     * recomposition instead of creating a new one.
     */
    override fun equals(other: Any?) = other is DismissKeyboardElement
    override fun InspectorInfo.inspectableProperties() { name = "dismissKeyboardOnTap" }
    override fun toString() = "DismissKeyboardElement"
}
