package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** The node TapTelemetryElement creates: the position of the last tap it saw. */
internal class TapTelemetryNode : Modifier.Node() {
    var position: Offset = Offset.Zero
}
