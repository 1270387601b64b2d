/*
 * One callback class covers four selection uses, picked by the kind byte, and each passes the
 * captured Density and MutableState with the argument to a selection manager function. Kinds 0 and
 * 1 go to SelectionManager_androidKt, and kind 2 and any other value go to
 * TextFieldSelectionManager_androidKt. Kind 0 and the default take a DpSize, and kinds 1 and 2
 * take an ActionCallback.
 */
package app.core;

import androidx.compose.foundation.text.selection.SelectionManager_androidKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;

public final class SelectionLambda implements Callback {
    public final byte kind;
    public final Density density;
    public final MutableState state;

    public SelectionLambda(Density density, MutableState mutableState, byte b) {
        this.kind = b;
        this.density = density;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The caller must pass the argument type its kind expects, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                DpSize it = (DpSize) obj;
                return SelectionManager_androidKt.b(this.density, this.state, it);
            case 1:
                ActionCallback cursorPosition = (ActionCallback) obj;
                return SelectionManager_androidKt.j(this.density, this.state, cursorPosition);
            case 2:
                ActionCallback textFieldCursorPosition = (ActionCallback) obj;
                return TextFieldSelectionManager_androidKt.j(this.density, this.state, textFieldCursorPosition);
            // Any kind outside 0 to 2 lands here, so an unexpected kind is treated as a DpSize
            // request.
            default:
                DpSize size = (DpSize) obj;
                return TextFieldSelectionManager_androidKt.f(this.density, this.state, size);
        }
    }
}
