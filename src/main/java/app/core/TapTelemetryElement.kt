/*
 * A singleton modifier element: each create builds a TapTelemetryNode with its position reset to
 * zero. Because update does nothing, existing nodes keep their position across recompositions.
 */
package app.core

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.platform.InspectorInfo

internal data object TapTelemetryElement : ModifierNodeElement<TapTelemetryNode>() {
    override fun create(): TapTelemetryNode = TapTelemetryNode().apply { position = Offset.Zero }

    override fun update(node: TapTelemetryNode) {
    }

    override fun InspectorInfo.inspectableProperties() {
        name = "telemetryTaps"
    }
}
