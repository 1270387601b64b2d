package app.core

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset

/** Node of [DismissKeyboardElement]: remembers where the current press went down. */
class TapToDismissFocusNode : Modifier.Node() {
    var downPosition: Offset = Offset.Zero
}
